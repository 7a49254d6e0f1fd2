/*
 * Injects the messaging service, the token-registration worker and the notification-action
 * receiver from one MessagingDependencies object. Factory.create wraps that object, and it is the
 * component's only state. Each inject call reads the values it needs from it again. Nothing is
 * cached, so every injected MessagingService gets a newly built FirebaseMessageHandler. Any getter
 * that returns null makes the injection throw NullPointerException with the message "Cannot return
 * null from a non-@Nullable component method".
 */
package com.jaldavia.tiqetsapp.messaging.di;

import android.content.Context;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.messaging.MessagingService;
import com.jaldavia.tiqetsapp.messaging.MessagingService_MembersInjector;
import com.jaldavia.tiqetsapp.messaging.RegisterMessagingTokenWorker;
import com.jaldavia.tiqetsapp.messaging.RegisterMessagingTokenWorker_MembersInjector;
import com.jaldavia.tiqetsapp.messaging.firebase.FirebaseMessageHandler;
import com.jaldavia.tiqetsapp.messaging.firebase.FirebaseNotificationActionReceiver;
import com.jaldavia.tiqetsapp.messaging.firebase.FirebaseNotificationActionReceiver_MembersInjector;
import com.jaldavia.tiqetsapp.messaging.repositories.MessagingApi;
import com.jaldavia.tiqetsapp.util.app.ActivityTracker;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.wallet.model.WalletRepository;

import java.util.Objects;

public final class DaggerMessagingComponent implements MessagingComponent {
  private final DaggerMessagingComponent messagingComponent = this;

  /**
   * This is the only source of injected values, and it is queried anew on each injection, never
   * memoized.
   */
  private final MessagingDependencies messagingDependencies;

  private DaggerMessagingComponent(MessagingDependencies messagingDependenciesParam) {
    this.messagingDependencies = messagingDependenciesParam;
  }

  public static MessagingComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(MessagingService messagingService) {
    injectMessagingService(messagingService);
  }

  @Override
  public void inject(RegisterMessagingTokenWorker registerMessagingTokenWorker) {
    injectRegisterMessagingTokenWorker(registerMessagingTokenWorker);
  }

  @Override
  public void inject(FirebaseNotificationActionReceiver firebaseNotificationActionReceiver) {
    injectFirebaseNotificationActionReceiver(firebaseNotificationActionReceiver);
  }

  /**
   * Builds a new handler on every call from six dependency getters. They are passed in the order
   * the handler's constructor takes them, and each getter is null-checked before construction
   * starts.
   */
  private FirebaseMessageHandler firebaseMessageHandler() {
    // requireNonNull turns a null from a getter into an immediate NullPointerException carrying
    // this message. A missing dependency then fails here, not later inside the handler.
    Context context = Objects.requireNonNull(messagingDependencies.getContext(), "Cannot return null from a non-@Nullable component method");
    WalletRepository walletRepository = Objects.requireNonNull(messagingDependencies.getWalletRepository(), "Cannot return null from a non-@Nullable component method");
    ImageLoader imageLoader = Objects.requireNonNull(messagingDependencies.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    ActivityTracker activityTracker = Objects.requireNonNull(messagingDependencies.getActivityTracker(), "Cannot return null from a non-@Nullable component method");
    Analytics analytics = Objects.requireNonNull(messagingDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    CrashlyticsLogger crashlyticsLogger = Objects.requireNonNull(messagingDependencies.getCrashlyticsLogger(), "Cannot return null from a non-@Nullable component method");
    return new FirebaseMessageHandler(context, walletRepository, imageLoader, activityTracker, analytics, crashlyticsLogger);
  }

  private FirebaseNotificationActionReceiver injectFirebaseNotificationActionReceiver(
      FirebaseNotificationActionReceiver instance) {
    // The receiver only gets analytics, which is read from the dependencies on each injection.
    FirebaseNotificationActionReceiver_MembersInjector.injectAnalytics(instance, Objects.requireNonNull(messagingDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MessagingService injectMessagingService(MessagingService instance) {
    // The fields are set in order: messaging-enabled flag, analytics, then handler. If a handler
    // dependency is null, the exception comes after the first two fields are already assigned, so
    // the instance is left partly injected.
    MessagingService_MembersInjector.injectIsMessagingEnabled(instance, messagingDependencies.isMessagingEnabled());
    MessagingService_MembersInjector.injectAnalytics(instance, Objects.requireNonNull(messagingDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    MessagingService_MembersInjector.injectFirebaseMessageHandler(instance, firebaseMessageHandler());
    return instance;
  }

  private RegisterMessagingTokenWorker injectRegisterMessagingTokenWorker(
      RegisterMessagingTokenWorker instance) {
    // The worker's only injected value is the messaging API, which is null-checked before
    // assignment.
    MessagingApi messagingApi = Objects.requireNonNull(messagingDependencies.getMessagingApi(), "Cannot return null from a non-@Nullable component method");
    RegisterMessagingTokenWorker_MembersInjector.injectMessagingApi(instance, messagingApi);
    return instance;
  }

  public static final class Factory implements MessagingComponent.Factory {
    /**
     * The private constructor means a Factory can only be obtained through
     * DaggerMessagingComponent.factory().
     */
    private Factory() {
    }

    @Override
    public MessagingComponent create(MessagingDependencies dependencies) {
      // A null dependencies object is rejected here, before any component exists.
      Objects.requireNonNull(dependencies);
      return new DaggerMessagingComponent(dependencies);
    }
  }
}
