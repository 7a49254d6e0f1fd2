/*
 * Exposes RiskifiedHelperImpl as RiskifiedHelper, returning the given instance unchanged.
 */
package com.jaldavia.tiqetsapp.riskified

class RiskifiedModule {

    fun provideRiskifiedHelper(helper: RiskifiedHelperImpl): RiskifiedHelper = helper

}
