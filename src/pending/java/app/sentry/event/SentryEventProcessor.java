/*
 * Processes an event in place and returns it. The throwable and its cause chain become a list of
 * gq.o_2 records. When iq.b_2.b accepts the hint, unset fields are filled from the options and a
 * gq.v_2 record of the current thread may be added. One e1_2 frame converter serves both the
 * exception path and the f1_2 thread processor. With options.r set, the processor uses the shared
 * l_2 that close shuts down.
 */
package app.sentry.event;

import app.sentry.event.b1_2;
import app.sentry.event.c1_2;
import app.sentry.event.e1_2;
import app.sentry.event.f1_2;
import app.sentry.event.h_2;
import app.sentry.event.i_2;
import app.sentry.event.l_2;
import app.sentry.event.z0_2;

import io.sentry.exception.ExceptionMechanismException;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SentryEventProcessor implements h_2, Closeable {
  public final c1_2 options;
  public final l_2 appContext;
  public final da.b_2 stackTraceFactory;
  public final f1_2 threadProcessor;

  public SentryEventProcessor(c1_2 options) {
    l_2 sharedContext;
    // l_2.i is created on first use and then reused, so processors built with options.r set share
    // it. With r unset, appContext stays null and the context steps in a are skipped.
    if (options.r) {
      if (l_2.i == null) {
        l_2.i = new l_2();
      }
      sharedContext = l_2.i;
    } else {
      sharedContext = null;
    }
    this.options = options;
    this.appContext = sharedContext;
    e1_2 stackTraceBuilder = new e1_2(options.m, options.n);
    this.stackTraceFactory = new da.b_2(stackTraceBuilder);
    this.threadProcessor = new f1_2(stackTraceBuilder, options);
  }

  @Override
  public void close() {
    // Calls shutdown on the context's f field. The l_2 instance is shared, so this also affects
    // other processors that hold it.
    l_2 context = this.appContext;
    if (context != null) {
      context.f.shutdown();
    }
  }

  @Override
  public z0_2 a(z0_2 event, i_2 hint) {
    if (event.h == null) {
      event.h = "java";
    }
    Throwable throwable = event.j;
    ArrayList threads = null;
    if (throwable != null) {
      ArrayDeque exceptions = new ArrayDeque<>();
      HashSet visited = new HashSet<>();
      // Walk the cause chain, stopping at cycles, outermost exception last
      for (; throwable != null && visited.add(throwable); throwable = throwable.getCause()) {
        Thread thread;
        boolean snapshot;
        gq.i_2 mechanism;
        // The wrapper's inner throwable b is reported, carrying the wrapper's mechanism, thread
        // and snapshot flag; getCause then continues from that inner throwable.
        if (throwable instanceof ExceptionMechanismException) {
          ExceptionMechanismException mechanismException = (ExceptionMechanismException) throwable;
          mechanism = mechanismException.a;
          throwable = mechanismException.b;
          thread = mechanismException.c;
          snapshot = mechanismException.d;
        } else {
          // Plain throwables are attributed to the thread running this method and have no
          // mechanism.
          thread = Thread.currentThread();
          mechanism = null;
          snapshot = false;
        }
        Package exceptionPackage = throwable.getClass().getPackage();
        String typeName = throwable.getClass().getName();
        gq.o_2 sentryException = new gq.o_2();
        String exceptionMessage = throwable.getMessage();
        if (exceptionPackage != null) {
          // For example, java.lang.IllegalStateException becomes IllegalStateException with module
          // java.lang. A class without a package keeps its full name and a null module.
          typeName = typeName.replace(exceptionPackage.getName() + ".", "");
        }
        String moduleName = exceptionPackage != null ? exceptionPackage.getName() : null;
        ArrayList frames = ((e1_2) this.stackTraceFactory.a).a(throwable.getStackTrace());
        // A stack trace is attached only when the converter returns frames. The wrapper's snapshot
        // flag is copied onto it as c.
        if (frames != null && !frames.isEmpty()) {
          gq.u_2 stackTrace = new gq.u_2(frames);
          if (snapshot) {
            stackTrace.c = Boolean.TRUE;
          }
          sentryException.e = stackTrace;
        }
        if (thread != null) {
          sentryException.d = thread.getId();
        }
        sentryException.a = typeName;
        sentryException.f = mechanism;
        sentryException.c = moduleName;
        sentryException.b = exceptionMessage;
        // For A caused by B the walk meets A, then B, and addFirst leaves [B, A].
        exceptions.addFirst(sentryException);
      }
      ArrayList exceptionList = new ArrayList<>(exceptions);
      event.s = new va.b_2(exceptionList);
    }
    this.options.getClass();
    // The block below runs only when iq.b_2.b accepts the hint. Otherwise only the exception
    // conversion above applies, and options.g.c receives event.a.
    if (iq.b_2.b(hint)) {
      if (event.f == null) {
        this.options.getClass();
        event.f = null;
      }
      if (event.g == null) {
        this.options.getClass();
        event.g = "production";
      }
      if (event.k == null) {
        this.options.getClass();
        event.k = null;
      }
      l_2 context = this.appContext;
      if (this.options.r && context != null && event.k == null) {
        // When c is earlier than the current time, compareAndSet on d lets only one caller run a,
        // even with concurrent events. event.k then takes the context's b.
        if (context.c < System.currentTimeMillis() && context.d.compareAndSet(false, true)) {
          context.a();
        }
        event.k = context.b;
      }
      if (event.l == null) {
        this.options.getClass();
        event.l = null;
      }
      if (event.c == null) {
        event.c = this.options.y;
      }
      Map<String, String> map = event.e;
      c1_2 currentOptions = this.options;
      // With no event map, a copy of options.z is used. Otherwise options entries are added only
      // for missing keys, so event values win: {a=1} with options {a=2, b=3} gives {a=1, b=3}.
      if (map == null) {
        event.e = new HashMap(new HashMap(currentOptions.z));
      } else {
        for (Map.Entry entry : (Set<Map.Entry>) currentOptions.z.entrySet()) {
          if (!event.e.containsKey(entry.getKey())) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (event.e == null) {
              event.e = new HashMap();
            }
            event.e.put(key, value);
          }
        }
      }
      currentOptions.getClass();
      va.b_2 threadsHolder = event.r;
      if ((threadsHolder != null ? (List) threadsHolder.b : null) == null) {
        va.b_2 exceptionsHolder = event.s;
        List exceptionList = exceptionsHolder == null ? null : (List) exceptionsHolder.b;
        if (exceptionList != null && !exceptionList.isEmpty()) {
          // Ids of threads on which an exception with a mechanism was raised
          List threadIds = null;
          for (gq.o_2 sentryException : (List<gq.o_2>) exceptionList) {
            if (sentryException.f != null && sentryException.d != null) {
              if (threadIds == null) {
                threadIds = new ArrayList();
              }
              threadIds.add(sentryException.d);
            }
          }
        }
        // Thread data is added only when the event has none, options.q is set, there are no
        // exceptions and iq.b_2.a rejects the hint for fq.b_2.
        if (currentOptions.q && (exceptionList == null || exceptionList.isEmpty()) && !iq.b_2.a(hint, fq.b_2.class)) {
          f1_2 processor = this.threadProcessor;
          HashMap stackTraces = new HashMap();
          Thread currentThread = Thread.currentThread();
          stackTraces.put(currentThread, currentThread.getStackTrace());
          Thread current = Thread.currentThread();
          if (!stackTraces.isEmpty()) {
            threads = new ArrayList();
            if (!stackTraces.containsKey(current)) {
              stackTraces.put(current, current.getStackTrace());
            }
            for (Map.Entry entry : (Set<Map.Entry>) stackTraces.entrySet()) {
              // Records the thread's name, priority, id, daemon flag and state name, and marks
              // whether it is the thread running this method.
              boolean isCurrent = (Thread) entry.getKey() == current;
              StackTraceElement[] elements = (StackTraceElement[]) entry.getValue();
              Thread thread = (Thread) entry.getKey();
              gq.v_2 sentryThread = new gq.v_2();
              sentryThread.c = thread.getName();
              sentryThread.b = thread.getPriority();
              sentryThread.a = thread.getId();
              sentryThread.g = thread.isDaemon();
              sentryThread.d = thread.getState().name();
              sentryThread.e = isCurrent;
              ArrayList frames = processor.a.a(elements);
              // Frames are attached only when the processor's options also have q set and frames
              // exist. The trace's c is set to TRUE, as for snapshot exceptions.
              if (processor.b.q && frames != null && !frames.isEmpty()) {
                gq.u_2 stackTrace = new gq.u_2(frames);
                stackTrace.c = Boolean.TRUE;
                sentryThread.h = stackTrace;
              }
              threads.add(sentryThread);
            }
          }
          event.r = new va.b_2(threads);
        }
      }
    } else {
      this.options.g.c(b1_2.DEBUG, "Event was cached so not applying data relevant to the current app execution/version: %s", event.a);
    }
    return event;
  }
}
