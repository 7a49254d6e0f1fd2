/*
 * Binds module_special_offer_carousel: a LinearLayout root holding a RecyclerView named carousel
 * and three PreciseTextViews for supertitle, timeLeft and title. inflate builds the tree and
 * passes it to bind. bind checks the four children in the order carousel, supertitle, timeLeft,
 * title, and stops at the first absent one with a NullPointerException carrying that id's resource
 * name. The resulting object only holds references; it sets no text and no adapter.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;

import androidx.viewbinding.ViewBindings;

/**
 * View Binding implementation for "module_special_offer_carousel.xml".
 */
public final class ModuleSpecialOfferCarouselBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This class sets neither an adapter nor a layout manager on the RecyclerView.
     */
    public final RecyclerView carousel;

    public final PreciseTextView supertitle;

    public final PreciseTextView timeLeft;

    public final PreciseTextView title;

    /**
     * The labeled block lets each failed lookup jump straight to the error path while id still
     * holds the missing child's id. For example, if carousel, supertitle and timeLeft are present
     * but title is absent, the message is built from R.id.title.
     */
    public static ModuleSpecialOfferCarouselBinding bind(View view) {
        int id;
        missingId:
        {
            final RecyclerView carousel;
            id = R.id.carousel;
            carousel = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (carousel == null) {
                break missingId;
            }
            final PreciseTextView supertitle;
            id = R.id.supertitle;
            supertitle = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (supertitle == null) {
                break missingId;
            }
            final PreciseTextView timeLeft;
            id = R.id.timeLeft;
            timeLeft = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (timeLeft == null) {
                break missingId;
            }
            final PreciseTextView title;
            id = R.id.title;
            title = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded. The root cast can still throw
            // ClassCastException if the layout root is not a LinearLayout.
            return new ModuleSpecialOfferCarouselBinding((LinearLayout) view, carousel, supertitle, timeLeft, title);
        }
        // getResourceName turns the numeric id into its "package:type/name" form so the message is
        // readable.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Convenience overload: no parent, nothing attached.
     */
    public static ModuleSpecialOfferCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated unattached and then added through addView when requested, so the
     * binding is built after attaching. parent must be non-null whenever attachToParent is true.
     */
    public static ModuleSpecialOfferCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view;
        view = inflater.inflate(R.layout.module_special_offer_carousel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Private; reached only from bind after every child has been checked for null.
     */
    private ModuleSpecialOfferCarouselBinding(
            LinearLayout rootView,
            RecyclerView aCarousel,
            PreciseTextView aSupertitle,
            PreciseTextView aTimeLeft,
            PreciseTextView aTitle
    ) {
        this.rootView = rootView;
        this.carousel = aCarousel;
        this.supertitle = aSupertitle;
        this.timeLeft = aTimeLeft;
        this.title = aTitle;
    }
}
