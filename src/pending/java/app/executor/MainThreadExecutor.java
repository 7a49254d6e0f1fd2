/*
 * Executor that posts each runnable to the owning dispatcher's main-looper Handler, so the work
 * runs later on the main thread.
 */
package app.executor;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public final DefaultTaskDispatcher dispatcher;

    public MainThreadExecutor(DefaultTaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.dispatcher.mainHandler.post(runnable);
    }
}
