/*
 * Builds a ReviewsModuleAdapter from the ReviewsActivity, a ReviewsPresenter, a
 * PresenterModuleActionListener and the default view-holder binders. get() resolves all four
 * providers and constructs a new adapter each time. The type it produces is the one
 * ReviewsActivity_MembersInjector takes for the activity's adapter field.
 */
package com.jaldavia.tiqetsapp.reviews;

import com.jaldavia.tiqetsapp.common.reviews.ReviewsPresenter;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A provider-creator class for {@link
 * ReviewsModuleAdapter}.
 */
public final class ReviewsModuleAdapter_Factory
    implements Factory<ReviewsModuleAdapter> {
  /**
   * This field is typed to the concrete ReviewsActivity, so only a ReviewsActivity can be
   * supplied. The search adapter's factory, by contrast, accepts any AppCompatActivity.
   */
  private final Provider<ReviewsActivity> activityProvider;
  private final Provider<ReviewsPresenter> presenterProvider;
  private final Provider<PresenterModuleActionListener> actionListenerProvider;
  private final Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  public ReviewsModuleAdapter_Factory(
      Provider<ReviewsActivity> activityProvider,
      Provider<ReviewsPresenter> presenterProvider,
      Provider<PresenterModuleActionListener> actionListenerProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.actionListenerProvider = actionListenerProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
  }

  @Override
  public ReviewsModuleAdapter get() {
    // Providers are read in constructor order with the activity first. The adapter is tied to
    // whichever activity instance that provider returns at call time.
    return newInstance(activityProvider.get(), presenterProvider.get(),
            actionListenerProvider.get(), defaultViewHolderBindersProvider.get());
  }

  public static ReviewsModuleAdapter_Factory create(
      Provider<ReviewsActivity> activityProvider,
      Provider<ReviewsPresenter> presenterProvider,
      Provider<PresenterModuleActionListener> actionListenerProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    return new ReviewsModuleAdapter_Factory(activityProvider, presenterProvider, actionListenerProvider, defaultViewHolderBindersProvider);
  }

  /**
   * Constructs the adapter from ready objects, with no null checks on any argument.
   */
  public static ReviewsModuleAdapter newInstance(ReviewsActivity activity,
      ReviewsPresenter presenter, PresenterModuleActionListener actionListener,
      DefaultViewHolderBinders defaultViewHolderBinders) {
    return new ReviewsModuleAdapter(activity, presenter, actionListener, defaultViewHolderBinders);
  }
}
