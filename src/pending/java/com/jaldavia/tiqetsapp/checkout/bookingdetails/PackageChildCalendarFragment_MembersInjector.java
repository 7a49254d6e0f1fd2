package com.jaldavia.tiqetsapp.checkout.bookingdetails;

/**
 * Sets the presenter field on a PackageChildCalendarFragment that already exists. It does the same
 * thing as the other fragment injectors, but for the child calendar screen.
 */
public final class PackageChildCalendarFragment_MembersInjector implements nn.a_2<PackageChildCalendarFragment> {
  private final lq.a_2<PackageChildCalendarPresenter> presenterProvider;

  public PackageChildCalendarFragment_MembersInjector(
      lq.a_2<PackageChildCalendarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static nn.a_2<PackageChildCalendarFragment> create(
      lq.a_2<PackageChildCalendarPresenter> presenterProvider) {
    return new PackageChildCalendarFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PackageChildCalendarFragment instance) {
    // Takes a new presenter from the provider on every injection. Injecting again replaces the
    // fragment's current presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PackageChildCalendarFragment instance,
      PackageChildCalendarPresenter presenter) {
    instance.presenter = presenter;
  }
}
