/*
 * Produces AccountNavigation objects from an AccountActivity and an ErrorNavigation. The class
 * implements b_2<AccountNavigation>, keeps two a_2 holders, and reads each through its get() only
 * when its own get() runs, building a new AccountNavigation every time.
 */
package com.jaldavia.tiqetsapp.account;

import com.jaldavia.tiqetsapp.account.view.AccountActivity;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;

import ic.b_2;

import ld.a_2;

public final class AccountNavigation_Factory implements b_2<AccountNavigation> {
  private final a_2<AccountActivity> activityProvider;

  private final a_2<ErrorNavigation> errorNavigationProvider;

  public AccountNavigation_Factory(a_2<AccountActivity> activityProvider,
      a_2<ErrorNavigation> errorNavigationProvider) {
    this.activityProvider = activityProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  public static AccountNavigation_Factory create(a_2<AccountActivity> activityProvider,
      a_2<ErrorNavigation> errorNavigationProvider) {
    return new AccountNavigation_Factory(activityProvider, errorNavigationProvider);
  }

  /**
   * Callers that already have both objects use this directly; get() delegates here after resolving
   * both holders.
   */
  public static AccountNavigation newInstance(AccountActivity activity,
      ErrorNavigation errorNavigation) {
    return new AccountNavigation(activity, errorNavigation);
  }

  @Override
  public AccountNavigation get() {
    return newInstance(activityProvider.get(), errorNavigationProvider.get());
  }
}
