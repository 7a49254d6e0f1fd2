/*
 * Records A/B test exposure as a Leanplum user attribute named "ab_test_" plus the test's value,
 * with the variant's enum name as its value; every other Analytics call comes from
 * SimpleAnalytics.
 */
package com.jaldavia.tiqetsapp.leanplum

import com.leanplum.Leanplum
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.analytics.SimpleAnalytics

class LeanplumAnalytics : SimpleAnalytics() {

    override fun <E : Enum<E>> setAbTestExposure(abTest: Analytics.AbTest, variant: E) {
        Leanplum.setUserAttributes(
            mapOf(
                "ab_test_${abTest.value}" to variant.name,
            )
        )
    }
}
