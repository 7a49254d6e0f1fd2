/*
 * Builds SearchAdapter instances from a presentation view, a SearchPresenter and an ImageLoader.
 * The three ld.a_2 references are stored once. Each get() reads all three in that order and passes
 * them to the SearchAdapter constructor through newInstance. SearchActivity_MembersInjector draws
 * its own SearchPresenter, so the adapter and the activity hold the same presenter only if that
 * provider returns one shared instance.
 */
package com.jaldavia.tiqetsapp.search.view;

import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.search.SearchPresentationModel;
import com.jaldavia.tiqetsapp.search.SearchPresenter;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;

public final class SearchAdapter_Factory implements ic.b_2<SearchAdapter> {
  private final ld.a_2<PresenterView<SearchPresentationModel>> viewProvider;

  private final ld.a_2<SearchPresenter> presenterProvider;

  private final ld.a_2<ImageLoader> imageLoaderProvider;

  public SearchAdapter_Factory(ld.a_2<PresenterView<SearchPresentationModel>> viewProvider,
      ld.a_2<SearchPresenter> presenterProvider, ld.a_2<ImageLoader> imageLoaderProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static SearchAdapter_Factory create(
      ld.a_2<PresenterView<SearchPresentationModel>> viewProvider,
      ld.a_2<SearchPresenter> presenterProvider, ld.a_2<ImageLoader> imageLoaderProvider) {
    return new SearchAdapter_Factory(viewProvider, presenterProvider, imageLoaderProvider);
  }

  public static SearchAdapter newInstance(PresenterView<SearchPresentationModel> view,
      SearchPresenter presenter, ImageLoader imageLoader) {
    return new SearchAdapter(view, presenter, imageLoader);
  }

  @Override
  public SearchAdapter get() {
    // A new adapter is created on every call, even when all three providers return the same
    // objects.
    return newInstance(viewProvider.get(), presenterProvider.get(), imageLoaderProvider.get());
  }
}
