/*
 * Fills four fields of a BookingDetailsFragment, namely presenter, safety-measures binder, locale
 * helper and idling resource, from four handles given at construction. injectMembers() calls get()
 * once on each handle, in that fixed order, and hands each value to a static setter. Each setter
 * writes the fragment's field directly, so those fields must be accessible from this package. The
 * setters are public so a single field can be set without the others.
 */
package com.jaldavia.tiqetsapp.checkout.view;

import com.jaldavia.tiqetsapp.checkout.BookingDetailsPresenter;
import com.jaldavia.tiqetsapp.uimodules.binders.SafetyMeasuresViewBinder;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.espresso.BookingDetailsIdlingResource;

import hc.a_2;

public final class BookingDetailsFragment_MembersInjector implements a_2<BookingDetailsFragment> {
  private final ld.a_2<BookingDetailsPresenter> presenterProvider;

  private final ld.a_2<SafetyMeasuresViewBinder> safetyMeasuresBinderProvider;

  private final ld.a_2<LocaleHelper> localeHelperProvider;

  private final ld.a_2<BookingDetailsIdlingResource> idlingResourceProvider;

  public BookingDetailsFragment_MembersInjector(ld.a_2<BookingDetailsPresenter> presenterProvider,
      ld.a_2<SafetyMeasuresViewBinder> safetyMeasuresBinderProvider,
      ld.a_2<LocaleHelper> localeHelperProvider,
      ld.a_2<BookingDetailsIdlingResource> idlingResourceProvider) {
    this.presenterProvider = presenterProvider;
    this.safetyMeasuresBinderProvider = safetyMeasuresBinderProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.idlingResourceProvider = idlingResourceProvider;
  }

  public static a_2<BookingDetailsFragment> create(
      ld.a_2<BookingDetailsPresenter> presenterProvider,
      ld.a_2<SafetyMeasuresViewBinder> safetyMeasuresBinderProvider,
      ld.a_2<LocaleHelper> localeHelperProvider,
      ld.a_2<BookingDetailsIdlingResource> idlingResourceProvider) {
    // Returns the interface type, so callers depend only on injectMembers().
    return new BookingDetailsFragment_MembersInjector(presenterProvider, safetyMeasuresBinderProvider, localeHelperProvider, idlingResourceProvider);
  }

  @Override
  public void injectMembers(BookingDetailsFragment instance) {
    // Each call pulls fresh values from the handles; calling it twice on one fragment overwrites
    // the earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectSafetyMeasuresBinder(instance, safetyMeasuresBinderProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectIdlingResource(instance, idlingResourceProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(BookingDetailsFragment instance,
      BookingDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSafetyMeasuresBinder(BookingDetailsFragment instance,
      SafetyMeasuresViewBinder safetyMeasuresBinder) {
    instance.safetyMeasuresBinder = safetyMeasuresBinder;
  }

  public static void injectLocaleHelper(BookingDetailsFragment instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  /**
   * Like the other setters, this overwrites any value already in the field.
   */
  public static void injectIdlingResource(BookingDetailsFragment instance,
      BookingDetailsIdlingResource idlingResource) {
    instance.idlingResource = idlingResource;
  }
}
