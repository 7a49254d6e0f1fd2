/*
 * Binds view_additional_details, a layout whose contents are inflated straight into a parent
 * supplied by the caller, so the binding's root is that parent rather than a view of its own. Only
 * the two-argument inflate exists, because there must be a parent to receive the children. bind
 * then finds blocks, text and title under that parent by id, throwing a NullPointerException
 * naming the first missing one.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewAdditionalDetailsBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout blocks;

  @NonNull
  public final PreciseTextView text;

  @NonNull
  public final PreciseTextView title;

  private ViewAdditionalDetailsBinding(@NonNull View rootView, @NonNull LinearLayout blocks,
      @NonNull PreciseTextView text, @NonNull PreciseTextView title) {
    this.rootView = rootView;
    this.blocks = blocks;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so they
    // become parent's own descendants.
    inflater.inflate(R.layout.view_additional_details, parent);
    // Binding against parent rather than an inflated root means the lookups search the whole
    // parent, so any earlier descendant with the same id is also a candidate.
    return bind(parent);
  }

  @NonNull
  public static ViewAdditionalDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, and id still holds the one not found; the
    // order is blocks, text, title.
    missingId: {
      id = R.id.blocks;
      LinearLayout blocks = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (blocks == null) {
        break missingId;
      }

      id = R.id.text;
      PreciseTextView text = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No cast on rootView: the binding keeps the parent exactly as given.
      return new ViewAdditionalDetailsBinding(rootView, blocks, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
