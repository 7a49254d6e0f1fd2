/*
 * Binds the activity_blurbs layout to typed fields for its FrameLayout root and eight named views.
 * One of those names, blurbsRootContainer, refers to the root itself. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up each child by ID and, once all seven
 * lookups succeed, passes them with the root to the private constructor. The first view not found
 * produces a NullPointerException naming its resource, and no binding is made.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBlurbsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept as a plain View, so any view class may carry this ID.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final LinearLayout blurbsContent;

  @NonNull
  public final RecyclerView blurbsRecyclerView;

  /**
   * The same object as rootView, exposed under the layout's own ID for that element.
   */
  @NonNull
  public final FrameLayout blurbsRootContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView pageLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * rootView and blurbsRootContainer receive the same instance from bind.
   */
  private ActivityBlurbsBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
      @NonNull LinearLayout blurbsContent, @NonNull RecyclerView blurbsRecyclerView,
      @NonNull FrameLayout blurbsRootContainer, @NonNull FrameLayout bottomContainer,
      @NonNull TextView pageLabel, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.blurbsContent = blurbsContent;
    this.blurbsRecyclerView = blurbsRecyclerView;
    this.blurbsRootContainer = blurbsRootContainer;
    this.bottomContainer = bottomContainer;
    this.pageLabel = pageLabel;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlurbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlurbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_blurbs, parent, false);
    // When this flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlurbsBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so a missing one can be reported.
    int id;
    // Each null lookup breaks out with id holding the ID that was not found, so the throw below
    // can name it.
    missingId: {
      id = R.id.backgroundView;
      // No cast here, so the only failure for this ID is absence.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.blurbsContent;
      LinearLayout blurbsContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (blurbsContent == null) {
        break missingId;
      }

      id = R.id.blurbsRecyclerView;
      RecyclerView blurbsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (blurbsRecyclerView == null) {
        break missingId;
      }

      // The root is the container itself, so it is taken by cast instead of searched for. The code
      // assigns no id here and has no null check, and a non-FrameLayout root throws
      // ClassCastException.
      FrameLayout blurbsRootContainer = (FrameLayout) rootView;

      id = R.id.bottomContainer;
      FrameLayout bottomContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.pageLabel;
      TextView pageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded. The root is passed twice, as rootView
      // and as blurbsRootContainer.
      return new ActivityBlurbsBinding((FrameLayout) rootView, backgroundView, blurbsContent,
          blurbsRecyclerView, blurbsRootContainer, bottomContainer, pageLabel, toolbar,
          toolbarContainer);
    }
    // For example, if pageLabel is missing after the four steps before it succeed, id =
    // R.id.pageLabel and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
