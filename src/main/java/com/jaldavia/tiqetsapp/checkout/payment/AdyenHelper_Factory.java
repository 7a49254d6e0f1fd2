/*
 * Builds AdyenHelper objects from five providers: an Activity, a launcher for the drop-in payment
 * contract, a BookingCalculator, a LocaleHelper and a MoneyFormat. create() only wraps the
 * providers. get() asks each provider for a value and hands the values to newInstance(), which
 * calls the AdyenHelper constructor. Nothing is cached, so every get() returns a new AdyenHelper.
 * Whether two of them share an Activity or a calculator depends only on what the providers return.
 */
package com.jaldavia.tiqetsapp.checkout.payment;

import android.app.Activity;

import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator;
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat;
import com.jaldavia.tiqetsapp.util.LocaleHelper;

import androidx.activity.result.ActivityResultLauncher;

import javax.inject.Provider;

import com.adyen.checkout.dropin.DropInResultContractParams;

import dagger.internal.Factory;

public final class AdyenHelper_Factory implements Factory<AdyenHelper> {
    /**
     * The factory holds only this provider, never an Activity itself; a fresh value is requested
     * on each get().
     */
    private final Provider<Activity> activityProvider;

    private final Provider<ActivityResultLauncher<DropInResultContractParams>> dropInLauncherProvider;

    private final Provider<BookingCalculator> bookingCalculatorProvider;

    private final Provider<LocaleHelper> localeHelperProvider;

    private final Provider<MoneyFormat> moneyFormatProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory creates no
     * AdyenHelper.
     */
    public AdyenHelper_Factory(Provider<Activity> activityProvider,
                               Provider<ActivityResultLauncher<DropInResultContractParams>> dropInLauncherProvider,
                               Provider<BookingCalculator> bookingCalculatorProvider,
                               Provider<LocaleHelper> localeHelperProvider,
                               Provider<MoneyFormat> moneyFormatProvider) {
        this.activityProvider = activityProvider;
        this.dropInLauncherProvider = dropInLauncherProvider;
        this.bookingCalculatorProvider = bookingCalculatorProvider;
        this.localeHelperProvider = localeHelperProvider;
        this.moneyFormatProvider = moneyFormatProvider;
    }

    public static AdyenHelper_Factory create(Provider<Activity> activityProvider,
                                             Provider<ActivityResultLauncher<DropInResultContractParams>> dropInLauncherProvider,
                                             Provider<BookingCalculator> bookingCalculatorProvider,
                                             Provider<LocaleHelper> localeHelperProvider,
                                             Provider<MoneyFormat> moneyFormatProvider) {
        return new AdyenHelper_Factory(activityProvider, dropInLauncherProvider, bookingCalculatorProvider, localeHelperProvider, moneyFormatProvider);
    }

    /**
     * Lets a caller that already holds all five values build an AdyenHelper without providers; the
     * argument order must match the AdyenHelper constructor.
     */
    public static AdyenHelper newInstance(Activity activity,
                                          ActivityResultLauncher<DropInResultContractParams> dropInLauncher,
                                          BookingCalculator bookingCalculator,
                                          LocaleHelper localeHelper,
                                          MoneyFormat moneyFormat) {
        return new AdyenHelper(activity, dropInLauncher, bookingCalculator, localeHelper, moneyFormat);
    }

    /**
     * Java evaluates the arguments left to right, so the providers are asked in field order. If
     * one throws, the providers after it are not called and no AdyenHelper is built.
     */
    @Override
    public AdyenHelper get() {
        return newInstance(activityProvider.get(), dropInLauncherProvider.get(), bookingCalculatorProvider.get(), localeHelperProvider.get(), moneyFormatProvider.get());
    }
}
