/*
 * Wraps the module_hero_header layout, whose root is itself a HeroHeaderView. bind therefore makes
 * no child lookups: it rejects a null root and casts the root into both fields.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.HeroHeaderView;

import androidx.viewbinding.ViewBinding;

public final class ModuleHeroHeaderBinding implements ViewBinding {
  private final HeroHeaderView rootView;

  /**
   * The same HeroHeaderView as rootView, so this field and getRoot() return one view.
   */
  public final HeroHeaderView heroHeaderView;

  private ModuleHeroHeaderBinding(HeroHeaderView rootView, HeroHeaderView heroHeaderView) {
    this.rootView = rootView;
    this.heroHeaderView = heroHeaderView;
  }

  @Override
  public HeroHeaderView getRoot() {
    return rootView;
  }

  public static ModuleHeroHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModuleHeroHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent's layout parameters apply without
    // attaching. The addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_hero_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModuleHeroHeaderBinding bind(View rootView) {
    // Casting null would pass silently because there is no lookup. This check makes a null root
    // fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a HeroHeaderView, this cast throws ClassCastException.
    HeroHeaderView heroHeaderView = (HeroHeaderView) rootView;

    return new ModuleHeroHeaderBinding((HeroHeaderView) rootView, heroHeaderView);
  }
}
