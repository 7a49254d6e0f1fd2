/*
 * Binds module_date_picker, a ConstraintLayout holding a Barrier, a header and a clear button
 * (both PreciseTextView) and a RecyclerView. Construction goes through inflate or bind, and bind
 * looks up the four children in order before calling the private constructor, so each public field
 * refers to a view found in this root. No adapter or listener is set here; callers configure the
 * RecyclerView and the button through the fields.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper rather than content, yet bind still requires it, so
   * removing its id from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final PreciseTextView clearButton;

  @NonNull
  public final PreciseTextView header;

  @NonNull
  public final RecyclerView recyclerView;

  private ModuleDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull PreciseTextView clearButton, @NonNull PreciseTextView header,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clearButton = clearButton;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached; parent, which may be null, only supplies layout params, and the
    // addView below is the one attach point.
    View root = inflater.inflate(R.layout.module_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the report: barrier, clearButton, header, recyclerView. If header is the
    // first absent view, id is R.id.header when the block is left, and recyclerView is never
    // searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clearButton;
      PreciseTextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.header;
      PreciseTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ModuleDatePickerBinding((ConstraintLayout) rootView, barrier, clearButton, header,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
