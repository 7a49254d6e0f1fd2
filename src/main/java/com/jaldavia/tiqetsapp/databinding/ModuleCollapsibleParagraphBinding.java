/*
 * Binds module_collapsible_paragraph, a LinearLayout whose children include a FrameLayout text
 * container and three PreciseTextViews: collapsed text, expanded text and an expand/collapse
 * button. No text or visibility is set here; callers drive the views through the fields. Both
 * inflate paths run through bind, which validates all four children and throws on the first one
 * absent, so a constructed binding always has every field set.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleCollapsibleParagraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreciseTextView collapsedTextView;

  @NonNull
  public final PreciseTextView expandCollapseButton;

  @NonNull
  public final PreciseTextView expandedTextView;

  @NonNull
  public final FrameLayout textContainer;

  private ModuleCollapsibleParagraphBinding(@NonNull LinearLayout rootView,
      @NonNull PreciseTextView collapsedTextView, @NonNull PreciseTextView expandCollapseButton,
      @NonNull PreciseTextView expandedTextView, @NonNull FrameLayout textContainer) {
    this.rootView = rootView;
    this.collapsedTextView = collapsedTextView;
    this.expandCollapseButton = expandCollapseButton;
    this.expandedTextView = expandedTextView;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCollapsibleParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCollapsibleParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, which may be null, is only consulted for layout params; the view joins parent solely
    // through the addView below.
    View root = inflater.inflate(R.layout.module_collapsible_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCollapsibleParagraphBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before findChildViewById, and a null result breaks past the
    // constructor to the message code with id naming that view. For example, if collapsedTextView
    // and expandCollapseButton are found but expandedTextView is not, id equals
    // R.id.expandedTextView and textContainer is never looked up.
    missingId: {
      id = R.id.collapsedTextView;
      PreciseTextView collapsedTextView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTextView == null) {
        break missingId;
      }

      id = R.id.expandCollapseButton;
      PreciseTextView expandCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseButton == null) {
        break missingId;
      }

      id = R.id.expandedTextView;
      PreciseTextView expandedTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandedTextView == null) {
        break missingId;
      }

      id = R.id.textContainer;
      FrameLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      return new ModuleCollapsibleParagraphBinding((LinearLayout) rootView, collapsedTextView,
          expandCollapseButton, expandedTextView, textContainer);
    }
    // Resolving the name needs the root's Resources; the NullPointerException then reports that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
