package com.jaldavia.tiqetsapp.checkout.bookingdetails;

/**
 * Sets the presenter field on a PackageDatePickerFragment that already exists. The fragment has to
 * be created before this injector runs.
 */
public final class PackageDatePickerFragment_MembersInjector implements nn.a_2<PackageDatePickerFragment> {
  private final lq.a_2<PackageDatePickerPresenter> presenterProvider;

  public PackageDatePickerFragment_MembersInjector(
      lq.a_2<PackageDatePickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static nn.a_2<PackageDatePickerFragment> create(
      lq.a_2<PackageDatePickerPresenter> presenterProvider) {
    return new PackageDatePickerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PackageDatePickerFragment instance) {
    // Takes a presenter from the provider on every injection. Injecting again replaces the
    // fragment's current presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PackageDatePickerFragment instance,
      PackageDatePickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
