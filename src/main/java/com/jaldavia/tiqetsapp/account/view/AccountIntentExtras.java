/*
 * Static helpers that read typed Parcelable extras from Intents for several screens, plus two
 * package-manager helpers for social login. Each reader calls the getParcelableExtra overload that
 * takes a class. That overload needs API 33 or later and returns null when the key is missing or
 * holds another type. The result is returned as Object, so callers must cast it.
 */
package com.jaldavia.tiqetsapp.account.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.ProductId;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.RedeemableDiscount;
import com.jaldavia.tiqetsapp.lightbox.LightboxActivity;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationData;

public final class AccountIntentExtras {
  public static Object AccountActivity_getLoginSource(Intent intent) {
    return intent.getParcelableExtra("EXTRA_LOGIN_SOURCE", Analytics.LoginSource.class);
  }

  /**
   * The key here is the generic EXTRA_RESULT, so the sending screen must store the discount under
   * exactly that key.
   */
  public static Object AddPersonalDetails_getRedeemableDiscount(
      Intent intent) {
    return intent.getParcelableExtra("EXTRA_RESULT", RedeemableDiscount.class);
  }

  public static Object AutoLoginActivity_getLightboxInput(
      Intent intent) {
    return intent.getParcelableExtra("EXTRA_INPUT", LightboxActivity.Input.class);
  }

  public static Object CompleteOnboardingActivity_getProductId(Intent intent) {
    return intent.getParcelableExtra("ARG_PRODUCT_ID", ProductId.class);
  }

  public static Object RescheduleConfirmationActivity_getRescheduleConfirmationData(Intent intent) {
    return intent.getParcelableExtra("EXTRA_CONFIRMATION_DATA", RescheduleConfirmationData.class);
  }

  public static Object SocialLoginActivity_getClientCallbackMessenger(Intent intent) {
    return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
  }

  /**
   * Builds flags with no bits set, which asks for the plain ApplicationInfo with no optional data.
   */
  public static PackageManager.ApplicationInfoFlags SocialLoginActivity_getApplicationInfoFlags() {
    return PackageManager.ApplicationInfoFlags.of(0L);
  }

  /**
   * The getPackageInfo result is thrown away; the call is made only for its NameNotFoundException,
   * which propagates to the caller when that package is not installed.
   */
  public static void SocialLoginActivity_requireGoogleServicesFramework(
      PackageManager packageManager, PackageManager.PackageInfoFlags flags) throws
      PackageManager.NameNotFoundException {
    packageManager.getPackageInfo("com.google.android.gsf", flags);
  }

  public AccountIntentExtras() {
  }
}
