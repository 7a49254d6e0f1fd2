/*
 * Builds PdfTicketsUpdateSchedulerImpl objects, each from one Android Context taken from a
 * provider. get() resolves the context and hands it to newInstance, which can also be called
 * directly with an existing Context.
 */
package com.jaldavia.tiqetsapp.wallet.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfTicketsUpdateSchedulerImpl_Factory implements Factory<PdfTicketsUpdateSchedulerImpl> {
  private final Provider<Context> contextProvider;

  public PdfTicketsUpdateSchedulerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfTicketsUpdateSchedulerImpl get() {
    // The context is resolved on every call, and a new scheduler is built each time.
    return newInstance(contextProvider.get());
  }

  public static PdfTicketsUpdateSchedulerImpl_Factory create(Provider<Context> contextProvider) {
    return new PdfTicketsUpdateSchedulerImpl_Factory(contextProvider);
  }

  public static PdfTicketsUpdateSchedulerImpl newInstance(Context context) {
    return new PdfTicketsUpdateSchedulerImpl(context);
  }
}
