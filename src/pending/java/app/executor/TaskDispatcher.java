/*
 * Contract exposing a task scope, a main-thread executor and a serial executor, plus execute for
 * submitting work directly.
 */
package app.executor;

import serial.SerialTaskExecutor;

import scope.TaskScope;

public interface TaskDispatcher{
	
	public abstract void execute(Runnable command);
	
	public abstract TaskScope getCoroutineScope();
	
	public abstract MainThreadExecutor getMainExecutor();
	
	public abstract SerialTaskExecutor getSerialExecutor();
	
}
