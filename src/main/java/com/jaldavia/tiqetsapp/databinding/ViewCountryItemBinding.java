/*
 * Binds one country row: a LinearLayout root with six bound children, namely a letter text, a
 * section title, a container, a flag text, a country text and a radio button. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds the children by id in field
 * order and throws on the first one missing. Callers then read and set the views through the
 * public final fields.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCountryItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PreciseTextView alphabetLetterView;

  public final LinearLayout countryContainer;

  public final PreciseTextView countryTextView;

  /**
   * A text view, not an image, since bind casts the view with this id to PreciseTextView.
   */
  public final PreciseTextView flagView;

  /**
   * The binding only holds this radio button and sets no checked state on it.
   */
  public final RadioButton radioButton;

  public final PreciseTextView sectionTitleView;

  private ViewCountryItemBinding(LinearLayout rootView, PreciseTextView alphabetLetterView,
      LinearLayout countryContainer, PreciseTextView countryTextView, PreciseTextView flagView,
      RadioButton radioButton, PreciseTextView sectionTitleView) {
    this.rootView = rootView;
    this.alphabetLetterView = alphabetLetterView;
    this.countryContainer = countryContainer;
    this.countryTextView = countryTextView;
    this.flagView = flagView;
    this.radioButton = radioButton;
    this.sectionTitleView = sectionTitleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewCountryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCountryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params to the root but is not attached by the inflater. The block
    // below attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six children in a fixed order, and casts the root to LinearLayout only at the
   * end.
   */
  public static ViewCountryItemBinding bind(View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      id = R.id.alphabetLetterView;
      PreciseTextView alphabetLetterView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (alphabetLetterView == null) {
        break missingId;
      }

      id = R.id.countryContainer;
      LinearLayout countryContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      PreciseTextView countryTextView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.flagView;
      PreciseTextView flagView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.sectionTitleView;
      PreciseTextView sectionTitleView = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleView == null) {
        break missingId;
      }

      return new ViewCountryItemBinding((LinearLayout) rootView, alphabetLetterView, countryContainer, countryTextView, flagView, radioButton, sectionTitleView);
    }
    // Only the first missing id is reported. For example, alphabetLetterView is named when the
    // whole set is absent, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
