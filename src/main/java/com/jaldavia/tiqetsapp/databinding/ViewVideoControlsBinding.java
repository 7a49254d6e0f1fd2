/*
 * Binds a video-controls bar: a LinearLayout with an audio toggle icon, a play/pause icon, a
 * SeekBar and a remaining-time TextView. bind searches for the four children in that order and
 * stops at the first one missing, then turns its id into a readable name for the exception. The
 * inflate overloads only create the view, optionally attach it, and delegate to bind.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jaldavia.tiqetsapp.R;

import androidx.viewbinding.ViewBindings;

public final class ViewVideoControlsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView audioToggle;

    public final ImageView playPauseButton;

    public final SeekBar seekbar;

    public final TextView timeRemaining;

    private ViewVideoControlsBinding(LinearLayout rootView,
            ImageView audioToggle, ImageView playPauseButton,
            SeekBar seekbar, TextView timeRemaining) {
        this.rootView = rootView;
        this.audioToggle = audioToggle;
        this.playPauseButton = playPauseButton;
        this.seekbar = seekbar;
        this.timeRemaining = timeRemaining;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewVideoControlsBinding inflate(LayoutInflater inflater) {
        // Inflates detached, without parent-derived layout params; the caller adds getRoot()
        // wherever the controls belong.
        return inflate(inflater, null, false);
    }

    public static ViewVideoControlsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_video_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewVideoControlsBinding bind(View rootView) {
        // The id of the last lookup names the missing view in the error message.
        int id;
        // The label has the same name as the String local after the block. Java keeps labels and
        // variables in separate namespaces, so both compile. Every break jumps straight to the
        // error path.
        missingId: {
            id = R.id.audioToggle;
            ImageView audioToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (audioToggle == null) {
                break missingId;
            }

            id = R.id.playPauseButton;
            ImageView playPauseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            id = R.id.seekbar;
            // The result is cast to SeekBar. A view with this id but another type throws
            // ClassCastException rather than being reported as missing.
            SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.timeRemaining;
            TextView timeRemaining = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeRemaining == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed, so the constructor never receives null.
            return new ViewVideoControlsBinding((LinearLayout) rootView, audioToggle,
                    playPauseButton, seekbar, timeRemaining);
        }
        // For example, if timeRemaining is absent, id still holds R.id.timeRemaining, and the
        // message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
