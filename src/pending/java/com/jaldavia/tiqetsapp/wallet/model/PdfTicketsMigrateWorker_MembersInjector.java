/*
 * Assigns a PdfTicketsRepository to the field of an existing PdfTicketsMigrateWorker. The static
 * injectPdfTicketsRepository does the assignment, and injectMembers feeds it a repository taken
 * from the provider given at construction or through create.
 */
package com.jaldavia.tiqetsapp.wallet.model;

import j.a;

public final class PdfTicketsMigrateWorker_MembersInjector implements a<PdfTicketsMigrateWorker> {
    private final n.a.a<PdfTicketsRepository> pdfTicketsRepositoryProvider;

    public PdfTicketsMigrateWorker_MembersInjector(n.a.a<PdfTicketsRepository> pdfTicketsRepositoryProvider) {
        this.pdfTicketsRepositoryProvider = pdfTicketsRepositoryProvider;
    }

    public static a<PdfTicketsMigrateWorker> create(n.a.a<PdfTicketsRepository> pdfTicketsRepositoryProvider) {
        return new PdfTicketsMigrateWorker_MembersInjector(pdfTicketsRepositoryProvider);
    }

    public static void injectPdfTicketsRepository(PdfTicketsMigrateWorker pdfTicketsMigrateWorker, PdfTicketsRepository pdfTicketsRepository) {
        pdfTicketsMigrateWorker.pdfTicketsRepository = pdfTicketsRepository;
    }

    @Override // j.a
    public void injectMembers(PdfTicketsMigrateWorker pdfTicketsMigrateWorker) {
        // The provider is consulted on each injection and nothing is kept here, so the worker gets
        // what the provider yields at that moment.
        injectPdfTicketsRepository(pdfTicketsMigrateWorker, this.pdfTicketsRepositoryProvider.get());
    }
}
