/*
 * Creates PdfTicketsRepository objects from three collaborators: an OfflineFilesManager, the
 * PdfTicketsRepositoryScheduler and the TripsRepository. get() resolves all three providers at
 * call time and delegates to newInstance, which callers that already hold the instances can also
 * use directly.
 */
package com.jaldavia.tiqetsapp.trips.pdf;

import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.util.offline.OfflineFilesManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PdfTicketsRepository_Factory implements Factory<PdfTicketsRepository> {
    private final Provider<OfflineFilesManager> filesManagerProvider;
    private final Provider<PdfTicketsRepositoryScheduler> schedulerProvider;
    private final Provider<TripsRepository> tripsRepositoryProvider;

    public PdfTicketsRepository_Factory(Provider<OfflineFilesManager> filesManagerProvider, Provider<PdfTicketsRepositoryScheduler> schedulerProvider, Provider<TripsRepository> tripsRepositoryProvider) {
        this.filesManagerProvider = filesManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.tripsRepositoryProvider = tripsRepositoryProvider;
    }

    @Override
    public PdfTicketsRepository get() {
        // Each call queries every provider again, so whether two repositories share a scheduler or
        // files manager depends on how those providers are bound, not on this class.
        return newInstance(filesManagerProvider.get(), schedulerProvider.get(), tripsRepositoryProvider.get());
    }

    public static PdfTicketsRepository_Factory create(Provider<OfflineFilesManager> filesManagerProvider, Provider<PdfTicketsRepositoryScheduler> schedulerProvider, Provider<TripsRepository> tripsRepositoryProvider) {
        return new PdfTicketsRepository_Factory(filesManagerProvider, schedulerProvider, tripsRepositoryProvider);
    }

    /**
     * Argument order must match the PdfTicketsRepository constructor: files manager, then
     * scheduler, then trips repository.
     */
    public static PdfTicketsRepository newInstance(OfflineFilesManager filesManager, PdfTicketsRepositoryScheduler scheduler, TripsRepository tripsRepository) {
        return new PdfTicketsRepository(filesManager, scheduler, tripsRepository);
    }
}
