/*
 * Bundles the executors one component hands out: execute calls go to a SerialTaskExecutor wrapping
 * the given ExecutorService, the main executor posts to a Handler on the main looper, and the task
 * scope is built over that same serial executor.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import serial.SerialTaskExecutor;

import java.util.concurrent.ExecutorService;

import helpers.ViewFinder;
import scope.TaskScope;

public final class DefaultTaskDispatcher implements TaskDispatcher{
	
	public final TaskScope coroutineScope;
	public final Handler mainHandler;
	public final MainThreadExecutor mainThreadExecutor;
	public final SerialTaskExecutor serialExecutor;
	
	public DefaultTaskDispatcher(ExecutorService executorService){
		mainHandler = new Handler(Looper.getMainLooper());
		mainThreadExecutor = new MainThreadExecutor(this);
		
		SerialTaskExecutor ex = new SerialTaskExecutor(executorService);
		serialExecutor = ex;
		// Built from the same executor instance, so scoped work and execute calls share one
		// SerialTaskExecutor.
		coroutineScope = ViewFinder.scopeFor(ex);
	}
	
	@Override
	public final void execute(Runnable command){
		serialExecutor.execute(command);
	}
	
	@Override
	public final TaskScope getCoroutineScope(){
		return coroutineScope;
	}
	
	@Override
	public final MainThreadExecutor getMainExecutor(){
		return mainThreadExecutor;
	}
	
	@Override
	public final SerialTaskExecutor getSerialExecutor(){
		return serialExecutor;
	}
	
}
