/*
 * An Executor that adds no methods of its own.
 */
package app.executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor{}
