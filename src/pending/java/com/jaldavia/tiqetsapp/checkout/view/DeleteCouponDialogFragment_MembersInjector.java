package com.jaldavia.tiqetsapp.checkout.view;

import com.jaldavia.tiqetsapp.checkout.repositories.CouponRepository;

import hc.a_2;

/**
 * Gives a DeleteCouponDialogFragment its CouponRepository. Each injectMembers() call takes a
 * repository from the stored handle and writes it into the fragment's field.
 */
public final class DeleteCouponDialogFragment_MembersInjector implements a_2<DeleteCouponDialogFragment> {
  private final ld.a_2<CouponRepository> couponRepositoryProvider;

  public DeleteCouponDialogFragment_MembersInjector(
      ld.a_2<CouponRepository> couponRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  public static a_2<DeleteCouponDialogFragment> create(
      ld.a_2<CouponRepository> couponRepositoryProvider) {
    return new DeleteCouponDialogFragment_MembersInjector(couponRepositoryProvider);
  }

  @Override
  public void injectMembers(DeleteCouponDialogFragment instance) {
    injectCouponRepository(instance, couponRepositoryProvider.get());
  }

  /**
   * Public and static, so a caller holding a repository can set the field without building an
   * injector; no null check is made.
   */
  public static void injectCouponRepository(DeleteCouponDialogFragment instance,
      CouponRepository couponRepository) {
    instance.couponRepository = couponRepository;
  }
}
