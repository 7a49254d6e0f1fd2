/*
 * Sets the couponRepository field of an existing DeleteCouponDialogFragment. injectMembers takes
 * one repository from the provider per call and delegates the assignment to
 * injectCouponRepository.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeleteCouponDialogFragment_MembersInjector implements MembersInjector<DeleteCouponDialogFragment> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  public DeleteCouponDialogFragment_MembersInjector(
      Provider<CouponRepository> couponRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  public static MembersInjector<DeleteCouponDialogFragment> create(
      Provider<CouponRepository> couponRepositoryProvider) {
    return new DeleteCouponDialogFragment_MembersInjector(couponRepositoryProvider);
  }

  @Override
  public void injectMembers(DeleteCouponDialogFragment instance) {
    injectCouponRepository(instance, couponRepositoryProvider.get());
  }

  public static void injectCouponRepository(DeleteCouponDialogFragment instance,
      CouponRepository couponRepository) {
    // Writes the field directly, so it must stay visible within this package; injecting twice
    // replaces the first repository with the second.
    instance.couponRepository = couponRepository;
  }
}
