/*
 * Holds the views of module_sortable_items_header: a LinearLayout root with two PreciseTextView
 * children, attractionsLabel and sortButton. inflate creates the tree and hands it to bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. All fields are final and set once in the private constructor.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

/**
 * View Binding implementation for "module_sortable_items_header.xml".
 */
public final class ModuleSortableItemsHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PreciseTextView attractionsLabel;

    public final PreciseTextView sortButton;

    /**
     * id always holds the most recent lookup, so after a break it names the missing child. For
     * example, if attractionsLabel is found but sortButton is not, id is R.id.sortButton and the
     * message ends with that resource's name.
     */
    public static ModuleSortableItemsHeaderBinding bind(View view) {
        int id;
        missingId:
        {
            final PreciseTextView attractionsLabel;
            id = R.id.attractionsLabel;
            attractionsLabel = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (attractionsLabel == null) {
                break missingId;
            }
            final PreciseTextView sortButton;
            id = R.id.sortButton;
            sortButton = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (sortButton == null) {
                break missingId;
            }
            // The root is cast only after both children are found, so a missing child is reported
            // before a wrong root type would be.
            return new ModuleSortableItemsHeaderBinding((LinearLayout) view, attractionsLabel, sortButton);
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Delegates with a null parent and attachToParent false.
     */
    public static ModuleSortableItemsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot is passed as false and the view is added manually afterwards. When
     * attachToParent is true, parent must not be null.
     */
    public static ModuleSortableItemsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view;
        view = inflater.inflate(R.layout.module_sortable_items_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Private; bind is the only caller, and it passes only non-null children.
     */
    private ModuleSortableItemsHeaderBinding(
            LinearLayout rootView,
            PreciseTextView aAttractionsLabel,
            PreciseTextView aSortButton
    ) {
        this.rootView = rootView;
        this.attractionsLabel = aAttractionsLabel;
        this.sortButton = aSortButton;
    }
}
