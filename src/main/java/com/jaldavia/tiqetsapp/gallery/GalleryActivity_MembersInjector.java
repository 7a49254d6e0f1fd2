/*
 * Writes the given presenter straight into the activity's field and keeps no state of its own.
 */
package com.jaldavia.tiqetsapp.gallery;

/**
 * Fills the presenter field of a GalleryActivity.
 */
public final class GalleryActivity_MembersInjector {
  public static void injectPresenter(GalleryActivity instance, GalleryPresenter presenter) {
    instance.presenter = presenter;
  }
}
