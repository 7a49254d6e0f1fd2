/*
 * Binds the module_review_media_carousel layout, whose ConstraintLayout root holds four media
 * blocks with ids media0 to media3. bind finds each block as a plain View and passes it to
 * ViewReviewMediaBinding.bind, storing the resulting nested bindings. It returns only when all
 * four are found; otherwise it throws, naming the first missing id.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleReviewMediaCarouselBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Numbered from 0, so index i in 0..3 maps to field media{i}; there is no fifth slot.
   */
  public final ViewReviewMediaBinding media0;

  public final ViewReviewMediaBinding media1;

  public final ViewReviewMediaBinding media2;

  public final ViewReviewMediaBinding media3;

  private ModuleReviewMediaCarouselBinding(ConstraintLayout rootView, ViewReviewMediaBinding media0,
      ViewReviewMediaBinding media1, ViewReviewMediaBinding media2, ViewReviewMediaBinding media3) {
    this.rootView = rootView;
    this.media0 = media0;
    this.media1 = media1;
    this.media2 = media2;
    this.media3 = media3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModuleReviewMediaCarouselBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleReviewMediaCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the carousel root, not parent, is what bind receives and what
    // getRoot later returns.
    View root = inflater.inflate(R.layout.module_review_media_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleReviewMediaCarouselBinding bind(View rootView) {
    int id;
    // Checks go media0, media1, media2, media3, and each block is bound as soon as it is found.
    // Example: with media2 absent, media0 and media1 are already bound when the block breaks,
    // those bindings are dropped, and the message names media2.
    missingId: {
      id = R.id.media0;
      View media0 = ViewBindings.findChildViewById(rootView, id);
      if (media0 == null) {
        break missingId;
      }
      ViewReviewMediaBinding binding_media0 = ViewReviewMediaBinding.bind(media0);

      id = R.id.media1;
      View media1 = ViewBindings.findChildViewById(rootView, id);
      if (media1 == null) {
        break missingId;
      }
      ViewReviewMediaBinding binding_media1 = ViewReviewMediaBinding.bind(media1);

      id = R.id.media2;
      View media2 = ViewBindings.findChildViewById(rootView, id);
      if (media2 == null) {
        break missingId;
      }
      ViewReviewMediaBinding binding_media2 = ViewReviewMediaBinding.bind(media2);

      id = R.id.media3;
      View media3 = ViewBindings.findChildViewById(rootView, id);
      if (media3 == null) {
        break missingId;
      }
      ViewReviewMediaBinding binding_media3 = ViewReviewMediaBinding.bind(media3);

      // The cast requires rootView to be the layout's ConstraintLayout root.
      return new ModuleReviewMediaCarouselBinding((ConstraintLayout) rootView, binding_media0,
          binding_media1, binding_media2, binding_media3);
    }
    // Reached only through a break, with id still holding the media id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
