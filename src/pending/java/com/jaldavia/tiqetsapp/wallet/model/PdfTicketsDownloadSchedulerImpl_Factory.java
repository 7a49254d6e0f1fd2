/*
 * Builds PdfTicketsDownloadSchedulerImpl objects from a Context held behind contextProvider.
 * create wraps a provider in this factory, newInstance constructs directly from a Context, and get
 * chains the two.
 */
package com.jaldavia.tiqetsapp.wallet.model;

import android.content.Context;

import j.b.b;

import n.a.a;

public final class PdfTicketsDownloadSchedulerImpl_Factory implements b<PdfTicketsDownloadSchedulerImpl> {
    private final a<Context> contextProvider;

    public PdfTicketsDownloadSchedulerImpl_Factory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PdfTicketsDownloadSchedulerImpl_Factory create(a<Context> contextProvider) {
        return new PdfTicketsDownloadSchedulerImpl_Factory(contextProvider);
    }

    public static PdfTicketsDownloadSchedulerImpl newInstance(Context context) {
        return new PdfTicketsDownloadSchedulerImpl(context);
    }

    @Override // n.a.a
    public PdfTicketsDownloadSchedulerImpl get() {
        // Each call fetches a Context anew and constructs a fresh scheduler, so nothing is cached
        // between calls.
        return newInstance(this.contextProvider.get());
    }
}
