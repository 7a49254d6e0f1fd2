/*
 * Exposes the UIModuleActionListener binding declared on BookingDetailsModule to Dagger. get()
 * resolves a BookingDetailsPresenter and hands it to the static helper. The helper asks the
 * module's shared INSTANCE for the listener and rejects a null result. The presenter is the only
 * input, so the listener is whatever the module derives from that presenter.
 */
package com.jaldavia.tiqetsapp.checkout.di;

import com.jaldavia.tiqetsapp.checkout.BookingDetailsPresenter;
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BookingDetailsModule_ProvideUiModuleActionListenerFactory implements Factory<UIModuleActionListener> {
  private final Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider;

  public BookingDetailsModule_ProvideUiModuleActionListenerFactory(
      Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider) {
    this.bookingDetailsPresenterProvider = bookingDetailsPresenterProvider;
  }

  @Override
  public UIModuleActionListener get() {
    return provideUiModuleActionListener(bookingDetailsPresenterProvider.get());
  }

  public static BookingDetailsModule_ProvideUiModuleActionListenerFactory create(
      Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider) {
    return new BookingDetailsModule_ProvideUiModuleActionListenerFactory(bookingDetailsPresenterProvider);
  }

  public static UIModuleActionListener provideUiModuleActionListener(
      BookingDetailsPresenter bookingDetailsPresenter) {
    // A null from the module method throws NullPointerException with this message here, instead of
    // handing null to code that expects a listener.
    return Objects.requireNonNull(BookingDetailsModule.INSTANCE.provideUiModuleActionListener(bookingDetailsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
