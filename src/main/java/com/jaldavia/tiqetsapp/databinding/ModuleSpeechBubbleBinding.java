/*
 * Binds module_speech_bubble: a ConstraintLayout root with author, authorTitle and quote text
 * views, a RemoteImageView named image and an ImageView named triangle. inflate creates the views
 * and always ends in bind. bind fetches the five children one after another and aborts at the
 * first missing one. The binding only exposes the views; filling them in is left to its users.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;

import androidx.viewbinding.ViewBindings;

/**
 * View Binding implementation for "module_speech_bubble.xml".
 */
public final class ModuleSpeechBubbleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PreciseTextView author;

    public final PreciseTextView authorTitle;

    /**
     * Typed as RemoteImageView, so the layout's image element must be that class or a subclass, or
     * the cast in bind fails.
     */
    public final RemoteImageView image;

    public final PreciseTextView quote;

    /**
     * A plain ImageView, unlike image.
     */
    public final ImageView triangle;

    /**
     * Lookups run in the order author, authorTitle, image, quote, triangle, and each assigns id
     * before searching. The thrown message therefore names the first absent child in that order,
     * even if later ones are missing too.
     */
    public static ModuleSpeechBubbleBinding bind(View view) {
        int id;
        missingId:
        {
            final PreciseTextView author;
            id = R.id.author;
            author = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (author == null) {
                break missingId;
            }
            final PreciseTextView authorTitle;
            id = R.id.authorTitle;
            authorTitle = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (authorTitle == null) {
                break missingId;
            }
            final RemoteImageView image;
            id = R.id.image;
            image = (RemoteImageView) ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            final PreciseTextView quote;
            id = R.id.quote;
            quote = (PreciseTextView) ViewBindings.findChildViewById(view, id);
            if (quote == null) {
                break missingId;
            }
            final ImageView triangle;
            id = R.id.triangle;
            triangle = (ImageView) ViewBindings.findChildViewById(view, id);
            if (triangle == null) {
                break missingId;
            }
            // Every child is non-null here; only the ConstraintLayout cast on the root can still
            // fail.
            return new ModuleSpeechBubbleBinding(
                    (ConstraintLayout) view,
                    author,
                    authorTitle,
                    image,
                    quote,
                    triangle
            );
        }
        // Only reached through a break, so id is always the id of a child that was not found.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static ModuleSpeechBubbleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot false means inflate returns the new view itself rather than the parent, which
     * is what bind needs. Attaching, if requested, is done afterwards with addView and requires a
     * non-null parent.
     */
    public static ModuleSpeechBubbleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view;
        view = inflater.inflate(R.layout.module_speech_bubble, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Private; bind supplies the root and five checked children.
     */
    private ModuleSpeechBubbleBinding(
            ConstraintLayout rootView,
            PreciseTextView aAuthor,
            PreciseTextView aAuthorTitle,
            RemoteImageView aImage,
            PreciseTextView aQuote,
            ImageView aTriangle
    ) {
        this.rootView = rootView;
        this.author = aAuthor;
        this.authorTitle = aAuthorTitle;
        this.image = aImage;
        this.quote = aQuote;
        this.triangle = aTriangle;
    }
}
