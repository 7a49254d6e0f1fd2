/*
 * Collects the seven named children of the module_upcoming_orders_item layout into one object of
 * final fields: text views, an image, a barrier and a separator under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind. bind checks each child in declaration order and
 * either returns a complete binding or throws a NullPointerException that names the first absent
 * ID. The fields are final and are set only in the private constructor, so a binding always refers
 * to the tree it was made from.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

public final class ModuleUpcomingOrdersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final PreciseTextView dateLabel;

  @NonNull
  public final RemoteImageView imageView;

  @NonNull
  public final PreciseTextView numberOfTicketsView;

  /**
   * Typed as a plain View, so any view class that carries this ID satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final PreciseTextView ticketsLabel;

  @NonNull
  public final PreciseTextView titleView;

  private ModuleUpcomingOrdersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull PreciseTextView dateLabel,
      @NonNull RemoteImageView imageView, @NonNull PreciseTextView numberOfTicketsView,
      @NonNull View separator, @NonNull PreciseTextView ticketsLabel,
      @NonNull PreciseTextView titleView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dateLabel = dateLabel;
    this.imageView = imageView;
    this.numberOfTicketsView = numberOfTicketsView;
    this.separator = separator;
    this.ticketsLabel = ticketsLabel;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUpcomingOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUpcomingOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_upcoming_orders_item, parent, false);
    if (attachToParent) {
      // Adds the root by hand after inflation, so this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUpcomingOrdersItemBinding bind(@NonNull View rootView) {
    // If numberOfTicketsView is missing, the barrier, dateLabel and imageView lookups have already
    // succeeded. id equals R.id.numberOfTicketsView at the break, and that ID is what appears in
    // the message.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      PreciseTextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      RemoteImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.numberOfTicketsView;
      PreciseTextView numberOfTicketsView = rootView.findViewById(id);
      if (numberOfTicketsView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.ticketsLabel;
      PreciseTextView ticketsLabel = rootView.findViewById(id);
      if (ticketsLabel == null) {
        break missingId;
      }

      id = R.id.titleView;
      PreciseTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new ModuleUpcomingOrdersItemBinding((ConstraintLayout) rootView, barrier, dateLabel,
          imageView, numberOfTicketsView, separator, ticketsLabel, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
