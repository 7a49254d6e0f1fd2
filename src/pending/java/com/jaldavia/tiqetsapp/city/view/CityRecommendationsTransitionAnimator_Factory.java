/*
 * Dagger factory that builds CityRecommendationsTransitionAnimator from five providers: an
 * activity, a presenter, a list of image URLs, an ImageLoader and a RecyclerView. create only
 * stores the providers. Each get call asks every provider for a value, in constructor order, and
 * passes the values to newInstance, which calls the constructor directly. Nothing here caches the
 * result, so each get call runs the constructor again.
 */
package com.jaldavia.tiqetsapp.city.view;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.city.CityRecommendationsPresenter;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import java.util.List;

import javax.inject.Provider;
public final class CityRecommendationsTransitionAnimator_Factory implements Factory<CityRecommendationsTransitionAnimator> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<CityRecommendationsPresenter> presenterProvider;

  private final Provider<List<String>> imageUrlsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RecyclerView> recyclerViewProvider;

  public CityRecommendationsTransitionAnimator_Factory(
      Provider<AppCompatActivity> activityProvider,
      Provider<CityRecommendationsPresenter> presenterProvider,
      Provider<List<String>> imageUrlsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RecyclerView> recyclerViewProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.imageUrlsProvider = imageUrlsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.recyclerViewProvider = recyclerViewProvider;
  }

  @Override
  public CityRecommendationsTransitionAnimator get() {
    // Providers are queried in argument order: activity, presenter, image URLs, image loader,
    // RecyclerView. A provider that throws stops construction before the animator exists.
    return newInstance(activityProvider.get(), presenterProvider.get(), imageUrlsProvider.get(), imageLoaderProvider.get(), recyclerViewProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It performs no checks on the providers, so a
   * null provider fails only later, when get dereferences it.
   */
  public static CityRecommendationsTransitionAnimator_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<CityRecommendationsPresenter> presenterProvider,
      Provider<List<String>> imageUrlsProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RecyclerView> recyclerViewProvider) {
    return new CityRecommendationsTransitionAnimator_Factory(activityProvider, presenterProvider, imageUrlsProvider, imageLoaderProvider, recyclerViewProvider);
  }

  /**
   * Builds the animator from ready values without any providers, for callers that already hold the
   * dependencies.
   */
  public static CityRecommendationsTransitionAnimator newInstance(AppCompatActivity activity,
      CityRecommendationsPresenter presenter, List<String> imageUrls, ImageLoader imageLoader,
      RecyclerView recyclerView) {
    return new CityRecommendationsTransitionAnimator(activity, presenter, imageUrls, imageLoader, recyclerView);
  }
}
