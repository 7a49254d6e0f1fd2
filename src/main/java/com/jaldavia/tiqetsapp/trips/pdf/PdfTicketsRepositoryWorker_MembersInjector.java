/*
 * Fills the pdfTicketsRepository field of a PdfTicketsRepositoryWorker that already exists, so the
 * worker receives its repository after construction. injectMembers fetches one instance from the
 * provider and hands it to the static setter.
 */
package com.jaldavia.tiqetsapp.trips.pdf;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PdfTicketsRepositoryWorker_MembersInjector implements MembersInjector<PdfTicketsRepositoryWorker> {
    private final Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider;

    public PdfTicketsRepositoryWorker_MembersInjector(Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider) {
        this.pdfTicketsRepositoryProvider = pdfTicketsRepositoryProvider;
    }

    public static MembersInjector<PdfTicketsRepositoryWorker> create(Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider) {
        return new PdfTicketsRepositoryWorker_MembersInjector(pdfTicketsRepositoryProvider);
    }

    @Override
    public void injectMembers(PdfTicketsRepositoryWorker instance) {
        injectPdfTicketsRepository(instance, pdfTicketsRepositoryProvider.get());
    }

    /**
     * Writes the field directly, so that field must stay non-private and in this package; renaming
     * or hiding it breaks this setter.
     */
    public static void injectPdfTicketsRepository(PdfTicketsRepositoryWorker instance, PdfTicketsRepository pdfTicketsRepository) {
        instance.pdfTicketsRepository = pdfTicketsRepository;
    }
}
