/*
 * Packages one DataPersistenceImpl.readFile call as a Callable so it can run later, for instance
 * on an executor. The constructor captures the persistence object, file name and target class,
 * which call then passes on.
 */
package com.jaldavia.tiqetsapp.util;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

public final class FileReadCallable implements Callable {
    public final DataPersistenceImpl dataPersistence;
    public final String fileName;
    public final Class type;

    public FileReadCallable(DataPersistenceImpl dataPersistenceImpl, String str, Class cls) {
        this.dataPersistence = dataPersistenceImpl;
        this.fileName = str;
        this.type = cls;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws FileNotFoundException {
        return DataPersistenceImpl.readFile(this.dataPersistence, this.fileName, this.type);
    }
}
