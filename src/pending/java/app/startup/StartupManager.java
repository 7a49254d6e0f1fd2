/*
 * Keeps one shared manager that picks initializer classes out of metadata and creates each through
 * initializeComponent, which builds dependencies first, caches every result in mInitialized so a
 * component is created once, and tracks classes in progress to detect cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import tracing.TracingState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Discovers the initializers listed in a metadata bundle and runs them in dependency order.
 */
public final class StartupManager {

   public static final Object LOCK = new Object();
   /**
    * Being volatile lets the unlocked first check in getInstance see a fully constructed instance
    * published by another thread.
    */
   public static volatile StartupManager sInstance;
   public final Context mContext;
   public final HashSet discoveredInitializers;
   /**
    * Maps each initializer class to what its create returned; a hit here skips construction.
    */
   public final HashMap mInitialized;

   public StartupManager(Context context) {

      mContext = context.getApplicationContext();
      discoveredInitializers = new HashSet();
      mInitialized = new HashMap();

   }

   /**
    * Retrieves an instance of {@link StartupManager}.
    *
    * @param context The context.
    * @return An instance of {@link StartupManager}.
    */
   public static StartupManager getInstance(Context context) {

      // The first check skips the lock once an instance exists; the second, under LOCK, stops two
      // racing threads from each building one.
      if (StartupManager.sInstance == null) {

         synchronized (LOCK) {

            if (StartupManager.sInstance == null) {

               StartupManager.sInstance = new StartupManager(context);

            }

         }

      }

      return StartupManager.sInstance;

   }

   public final void discoverInitializers(Bundle metadata) {

      // A metadata entry whose string value equals this resource string is treated as naming an
      // initializer class.
      String startupValue = mContext.getString(2132017216);

      if (metadata != null) {

         try {

            HashSet initializing = new HashSet();
            Iterator keys = metadata.keySet().iterator();

            String key;

            while (true) {

               if (!keys.hasNext()) {

                  // Initialization starts only after every key is scanned; classes kept from
                  // earlier calls are passed again but return their cached result if already
                  // created.
                  Iterator classes = discoveredInitializers.iterator();

                  while (classes.hasNext()) {

                     Class component = (Class) classes.next();
                     initializeComponent(component, initializing);

                  }

                  return;

               }

               key = (String) keys.next();

               if (startupValue.equals(metadata.getString(key, null))) {

                  Class candidate = Class.forName(key);
                  Class initializerClass = Initializer.class;

                  // Classes that do not implement Initializer are skipped silently, while an
                  // unknown class name fails the whole scan with a StartupException.
                  if (initializerClass.isAssignableFrom(candidate)) {

                     discoveredInitializers.add(candidate);

                  }

               }

            }

         } catch (ClassNotFoundException e) {

            throw new StartupException(e);

         }
      }

   }

   public final Object initializeComponent(Class component, HashSet initializing) {

      boolean traceEnabled = TracingState.isEnabled();

      try {
         if (traceEnabled) {
            Trace.beginSection(component.getSimpleName());
         }

         // A class already in the set is still being initialized further up the chain.
         if (initializing.contains(component)) {
            String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
            throw new IllegalStateException(message);
         }

         Object result;
         if (!mInitialized.containsKey(component)) {
            // Marked in progress before its dependencies run. Example: A depends on B and B on A;
            // A then B enter the set, B's dependency A is found there and throws
            // IllegalStateException, which B's and then A's catch each wrap in a StartupException.
            initializing.add(component);

            try {
               Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
               List dependencies = initializer.dependencies();
               if (!dependencies.isEmpty()) {
                  Iterator iterator = dependencies.iterator();

                  while (iterator.hasNext()) {
                     Class dependency = (Class) iterator.next();
                     if (!mInitialized.containsKey(dependency)) {
                        initializeComponent(dependency, initializing);
                     }
                  }
               }

               // Runs only after every dependency already has a result in mInitialized.
               result = initializer.create(mContext);
               initializing.remove(component);
               mInitialized.put(component, result);
            } catch (Throwable e) {
               throw new StartupException(e);
            }
         } else {
            result = mInitialized.get(component);
         }

         return result;
      } finally {
         Trace.endSection();
      }
   }
}
