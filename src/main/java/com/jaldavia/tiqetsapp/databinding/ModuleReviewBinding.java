/*
 * Binds the module_review layout: a ConstraintLayout root with PreciseTextViews avatarLetter,
 * body, bodyTitle, durationLabel, ratingText, subtitle and title, a RatingView, and six media
 * blocks. bind resolves each child by id in a fixed order. The six media roots are found as plain
 * Views and each is handed to ViewReviewMediaBinding.bind, so those fields hold nested bindings
 * rather than views. An instance exists only when all fourteen lookups succeed; otherwise bind
 * throws, naming the first absent id.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RatingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleReviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PreciseTextView avatarLetter;

  public final PreciseTextView body;

  public final PreciseTextView bodyTitle;

  public final PreciseTextView durationLabel;

  /**
   * media1 to media6 are nested bindings, numbered from 1, unlike the carousel's media0 to media3.
   * Reach the views inside each block through these objects.
   */
  public final ViewReviewMediaBinding media1;

  public final ViewReviewMediaBinding media2;

  public final ViewReviewMediaBinding media3;

  public final ViewReviewMediaBinding media4;

  public final ViewReviewMediaBinding media5;

  public final ViewReviewMediaBinding media6;

  public final RatingView ratingStars;

  public final PreciseTextView ratingText;

  public final PreciseTextView subtitle;

  public final PreciseTextView title;

  private ModuleReviewBinding(ConstraintLayout rootView, PreciseTextView avatarLetter,
      PreciseTextView body, PreciseTextView bodyTitle, PreciseTextView durationLabel,
      ViewReviewMediaBinding media1, ViewReviewMediaBinding media2, ViewReviewMediaBinding media3,
      ViewReviewMediaBinding media4, ViewReviewMediaBinding media5, ViewReviewMediaBinding media6,
      RatingView ratingStars, PreciseTextView ratingText, PreciseTextView subtitle,
      PreciseTextView title) {
    this.rootView = rootView;
    this.avatarLetter = avatarLetter;
    this.body = body;
    this.bodyTitle = bodyTitle;
    this.durationLabel = durationLabel;
    this.media1 = media1;
    this.media2 = media2;
    this.media3 = media3;
    this.media4 = media4;
    this.media5 = media5;
    this.media6 = media6;
    this.ratingStars = ratingStars;
    this.ratingText = ratingText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModuleReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleReviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout params because attachToRoot is false. Attaching
    // happens through addView, so bind always receives the module's own root.
    View root = inflater.inflate(R.layout.module_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleReviewBinding bind(View rootView) {
    int id;
    missingId: {
      // Order of checks: avatarLetter, body, bodyTitle, durationLabel, media1 to media6,
      // ratingStars, ratingText, subtitle, title. Only the first gap in this order is ever
      // reported.
      id = R.id.avatarLetter;
      PreciseTextView avatarLetter = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (avatarLetter == null) {
        break missingId;
      }

      id = R.id.body;
      PreciseTextView body = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bodyTitle;
      PreciseTextView bodyTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTitle == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      PreciseTextView durationLabel = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.media1;
      // No cast is applied to the media roots; the found View is handed unchanged to the nested
      // binding below.
      View media1 = ViewBindings.findChildViewById(rootView, id);
      if (media1 == null) {
        break missingId;
      }
      // The nested bind runs right away, before later ids are checked. Anything it throws for
      // media1 surfaces from this call even if, say, ratingStars is also absent, and nothing here
      // catches it.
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

      id = R.id.media4;
      View media4 = ViewBindings.findChildViewById(rootView, id);
      if (media4 == null) {
        break missingId;
      }
      ViewReviewMediaBinding binding_media4 = ViewReviewMediaBinding.bind(media4);

      id = R.id.media5;
      View media5 = ViewBindings.findChildViewById(rootView, id);
      if (media5 == null) {
        break missingId;
      }
      ViewReviewMediaBinding binding_media5 = ViewReviewMediaBinding.bind(media5);

      id = R.id.media6;
      View media6 = ViewBindings.findChildViewById(rootView, id);
      if (media6 == null) {
        break missingId;
      }
      ViewReviewMediaBinding binding_media6 = ViewReviewMediaBinding.bind(media6);

      // From here the checks return to top-level views. For example, a layout with all six media
      // blocks but no ratingText breaks after ratingStars, with id set to R.id.ratingText.
      id = R.id.ratingStars;
      RatingView ratingStars = (RatingView) ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.ratingText;
      PreciseTextView ratingText = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      PreciseTextView subtitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fourteen child references reach the constructor; the six media ones are the nested
      // bindings, not the Views they were built from.
      return new ModuleReviewBinding((ConstraintLayout) rootView, avatarLetter, body, bodyTitle,
          durationLabel, binding_media1, binding_media2, binding_media3, binding_media4,
          binding_media5, binding_media6, ratingStars, ratingText, subtitle, title);
    }
    // Only the first missing id is reported. Adding it to the layout and binding again may reveal
    // the next one further down the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
