/*
 * Binds the loading button layout, a FrameLayout holding a progress bar and a title text, to typed
 * fields. The inflate overloads create the button and hand its root to bind. bind finds loading
 * and then title by id, and wraps them with the root. It throws naming the first id that is
 * absent, so every field of a returned binding is non-null.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewLoadingButtonBinding implements ViewBinding {

    /**
     * Returned by getRoot; the cast in bind requires a FrameLayout root.
     */
    private final FrameLayout rootView;

    /**
     * Progress indicator found under the loading id; the cast requires a ProgressBar there.
     */
    public final ProgressBar loading;

    public final PreciseTextView title;

    private ViewLoadingButtonBinding(FrameLayout rootView, ProgressBar loading, PreciseTextView title) {
        this.rootView = rootView;
        this.loading = loading;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewLoadingButtonBinding inflate(LayoutInflater inflater) {
        // Gives a detached button view with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ViewLoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent's layout params apply;
        // addView below runs only on request and throws if parent is null.
        View root = inflater.inflate(R.layout.view_loading_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewLoadingButtonBinding bind(View rootView) {
        // Children are looked up as loading and then title, and id follows along so the throw can
        // name whichever one was missing first.
        int id;
        missingId: {
            id = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.title;
            PreciseTextView title = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewLoadingButtonBinding((FrameLayout) rootView, loading, title);
        }
        // getResourceName gives the full package:type/name text of the failing id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
