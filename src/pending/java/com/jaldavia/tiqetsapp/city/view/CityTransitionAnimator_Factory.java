/*
 * Creates CityTransitionAnimator objects for a dependency graph. The constructor or create() only
 * stores five providers. Each get() then reads every provider once and hands the values to
 * newInstance(), which calls the animator's constructor. The factory keeps no other state, so
 * whether two get() calls share objects depends only on what the providers return.
 */
package com.jaldavia.tiqetsapp.city.view;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.city.CityPresenter;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import java.util.List;

import javax.inject.Provider;
/**
 * Factory for CityTransitionAnimator. It reads all five providers on each get().
 */
public final class CityTransitionAnimator_Factory implements Factory<CityTransitionAnimator> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<CityPresenter> presenterProvider;

  /**
   * The loader field sits before the URL list, following the parameter order that get() and
   * newInstance() pass on.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<List<String>> imageUrlsProvider;

  private final Provider<RecyclerView> recyclerViewProvider;

  public CityTransitionAnimator_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<CityPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<List<String>> imageUrlsProvider, Provider<RecyclerView> recyclerViewProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageUrlsProvider = imageUrlsProvider;
    this.recyclerViewProvider = recyclerViewProvider;
  }

  @Override
  public CityTransitionAnimator get() {
    // Here the image loader comes before the image URLs, matching this animator's constructor. The
    // recommendations factory uses the reverse order.
    return newInstance(activityProvider.get(), presenterProvider.get(), imageLoaderProvider.get(), imageUrlsProvider.get(), recyclerViewProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public static CityTransitionAnimator_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<CityPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<List<String>> imageUrlsProvider, Provider<RecyclerView> recyclerViewProvider) {
    // Gives the same result as calling the public constructor; the two exist side by side for
    // callers that prefer a static method.
    return new CityTransitionAnimator_Factory(activityProvider, presenterProvider, imageLoaderProvider, imageUrlsProvider, recyclerViewProvider);
  }

  /**
   * Lets callers build the animator from values they already hold, with no providers involved; it
   * adds no checks of its own before the constructor call.
   */
  public static CityTransitionAnimator newInstance(AppCompatActivity activity,
      CityPresenter presenter, ImageLoader imageLoader, List<String> imageUrls,
      RecyclerView recyclerView) {
    return new CityTransitionAnimator(activity, presenter, imageLoader, imageUrls, recyclerView);
  }
}
