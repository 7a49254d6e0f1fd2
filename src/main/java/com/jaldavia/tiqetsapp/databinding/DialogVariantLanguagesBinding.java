/*
 * Binds the language dialog layout: a LinearLayout root holding a Toolbar and a RecyclerView
 * exposed as items. inflate creates the tree and bind resolves both children by ID, throwing with
 * the name of the first absent one, so a returned binding has both fields set. The fields are
 * final, so the holder keeps pointing at the views found at bind time.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVariantLanguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final Toolbar toolbar;

  private DialogVariantLanguagesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView items, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.items = items;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVariantLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVariantLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, using the parent only for layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_variant_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVariantLanguagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run items then toolbar, and a break leaves id on the failed lookup, so if both are
    // absent only items is reported.
    missingId: {
      id = R.id.items;
      RecyclerView items = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new DialogVariantLanguagesBinding((LinearLayout) rootView, items, toolbar);
    }
    // getResourceName turns the ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
