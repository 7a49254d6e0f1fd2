/*
 * Provides a main-thread scheduler whose workers run zero-delay tasks at once when the caller is
 * already on the main thread. All other tasks are posted through a wrapped AndroidSchedulers
 * main-thread worker, and each SmartAndroidWorker shares that worker's disposed state.
 */
package com.jaldavia.tiqetsapp.base.rxjava

import com.jaldavia.tiqetsapp.util.LooperUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit

class SmartAndroidScheduler(
    private val looperUtil: LooperUtil
) : Scheduler() {

    override fun createWorker(): Scheduler.Worker =
        SmartAndroidWorker(looperUtil, AndroidSchedulers.mainThread().createWorker())

    class SmartAndroidWorker(
        private val looperUtil: LooperUtil,
        private val worker: Scheduler.Worker
    ) : Scheduler.Worker() {

        override fun dispose() {
            worker.dispose()
        }

        override fun isDisposed(): Boolean {
            return worker.isDisposed()
        }

        override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
            // A disposed worker drops the task without running it.
            if (!worker.isDisposed) {
                // Already on the main thread: run immediately instead of posting
                if (delay <= 0 && looperUtil.isMainThread()) {
                    // An exception from an inline task goes to the RxJavaPlugins error handler
                    // rather than propagating to the caller of schedule.
                    try {
                        run.run()
                    } catch (throwable: Throwable) {
                        RxJavaPlugins.onError(throwable)
                    }
                } else {
                    return worker.schedule(run, delay, unit)
                }
            }
            // Inline runs and dropped tasks both get the empty disposable, since there is nothing
            // left to cancel.
            return EmptyDisposable.INSTANCE
        }
    }
}
