/*
 * Turns the module's provideRiskifiedHelper method into a provider of the RiskifiedHelper
 * interface. get() first obtains an implementation from helperProvider, passes it to the module
 * instance, and returns whatever the module hands back.
 */
package com.jaldavia.tiqetsapp.riskified;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * A provider-creator class for {@link
 * RiskifiedModule#provideRiskifiedHelper(RiskifiedHelperImpl)}.
 */
public final class RiskifiedModule_ProvideRiskifiedHelperFactory
    implements Factory<RiskifiedHelper> {
  private final RiskifiedModule module;
  private final Provider<RiskifiedHelperImpl> helperProvider;

  public RiskifiedModule_ProvideRiskifiedHelperFactory(RiskifiedModule module,
      Provider<RiskifiedHelperImpl> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public RiskifiedHelper get() {
    return provideRiskifiedHelper(module, helperProvider.get());
  }

  public static RiskifiedModule_ProvideRiskifiedHelperFactory create(RiskifiedModule module,
      Provider<RiskifiedHelperImpl> helperProvider) {
    return new RiskifiedModule_ProvideRiskifiedHelperFactory(module, helperProvider);
  }

  public static RiskifiedHelper provideRiskifiedHelper(RiskifiedModule instance,
      RiskifiedHelperImpl helper) {
    RiskifiedHelper riskifiedHelper = instance.provideRiskifiedHelper(helper);
    // If the module method returns null, this throws a NullPointerException, so the null never
    // reaches the code that asked for a RiskifiedHelper.
    Preconditions.checkNotNull(riskifiedHelper);
    return riskifiedHelper;
  }
}
