/*
 * Fills the pdfTicketsRepository field of an already constructed PdfTicketsDownloadWorker instead
 * of building one. injectMembers pulls a repository from the stored provider and hands it to the
 * static injectPdfTicketsRepository, which callers holding a repository can also use directly.
 */
package com.jaldavia.tiqetsapp.wallet.model;

import j.a;

public final class PdfTicketsDownloadWorker_MembersInjector implements a<PdfTicketsDownloadWorker> {
    private final n.a.a<PdfTicketsRepository> pdfTicketsRepositoryProvider;

    public PdfTicketsDownloadWorker_MembersInjector(n.a.a<PdfTicketsRepository> pdfTicketsRepositoryProvider) {
        this.pdfTicketsRepositoryProvider = pdfTicketsRepositoryProvider;
    }

    public static a<PdfTicketsDownloadWorker> create(n.a.a<PdfTicketsRepository> pdfTicketsRepositoryProvider) {
        return new PdfTicketsDownloadWorker_MembersInjector(pdfTicketsRepositoryProvider);
    }

    public static void injectPdfTicketsRepository(PdfTicketsDownloadWorker pdfTicketsDownloadWorker, PdfTicketsRepository pdfTicketsRepository) {
        pdfTicketsDownloadWorker.pdfTicketsRepository = pdfTicketsRepository;
    }

    @Override // j.a
    public void injectMembers(PdfTicketsDownloadWorker pdfTicketsDownloadWorker) {
        // A repository is fetched on every call, so injecting the same worker twice overwrites the
        // field with whatever the provider returns the second time.
        injectPdfTicketsRepository(pdfTicketsDownloadWorker, this.pdfTicketsRepositoryProvider.get());
    }
}
