/*
 * Binds the views of the module_opening_times layout to typed fields, so callers reach each child
 * without looking it up again. Callers get an instance in one of two ways: inflate builds the
 * layout, optionally attaches it and hands the root to bind, or they call bind directly on a view
 * that is already inflated. bind finds every required child by id and casts it. It calls the
 * private constructor only when all of them are found, otherwise it throws a NullPointerException
 * naming the id that was not found. After construction the instance just holds references set once
 * and does no further work.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.CollapsibleLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets generic code take the root through getRoot without knowing the
 * concrete layout. Every other field is public and final, so holders read views directly but can
 * never replace them.
 */
public final class ModuleOpeningTimesBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose covariant return type hands callers a
     * RelativeLayout without a cast.
     */
    private final RelativeLayout rootView;

    public final CollapsibleLayout collapsibleLayout;

    /**
     * The seven RelativeLayout fields follow one day naming scheme (today, tomorrow, day3 to
     * day7), and so do seven label and time TextView pairs below. bind looks each one up on its
     * own, so nothing here checks that a container actually holds its same-named text views.
     */
    public final RelativeLayout day3Relative;

    public final RelativeLayout day4Relative;

    public final RelativeLayout day5Relative;

    public final RelativeLayout day6Relative;

    public final RelativeLayout day7Relative;

    public final ImageView icon;

    public final ImageView ivCollapseArrow;

    /**
     * Never looked up by id: bind assigns the root view itself, so this is the same object getRoot
     * returns.
     */
    public final RelativeLayout rlLayout;

    public final RelativeLayout timesRelative;

    public final RelativeLayout todayRelative;

    public final RelativeLayout tomorrowRelative;

    public final TextView tvDay3;

    public final TextView tvDay3Time;

    public final TextView tvDay4;

    public final TextView tvDay4Time;

    public final TextView tvDay5;

    public final TextView tvDay5Time;

    public final TextView tvDay6;

    public final TextView tvDay6Time;

    public final TextView tvDay7;

    public final TextView tvDay7Time;

    public final TextView tvToday;

    public final TextView tvTodayTime;

    public final TextView tvTomorrow;

    public final TextView tvTomorrowTime;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * looked-up child came back non-null.
     */
    private ModuleOpeningTimesBinding(RelativeLayout rootView, CollapsibleLayout collapsibleLayout,
            RelativeLayout day3Relative, RelativeLayout day4Relative, RelativeLayout day5Relative,
            RelativeLayout day6Relative, RelativeLayout day7Relative, ImageView icon,
            ImageView ivCollapseArrow, RelativeLayout rlLayout, RelativeLayout timesRelative,
            RelativeLayout todayRelative, RelativeLayout tomorrowRelative, TextView tvDay3,
            TextView tvDay3Time, TextView tvDay4, TextView tvDay4Time, TextView tvDay5,
            TextView tvDay5Time, TextView tvDay6, TextView tvDay6Time, TextView tvDay7,
            TextView tvDay7Time, TextView tvToday, TextView tvTodayTime, TextView tvTomorrow,
            TextView tvTomorrowTime) {
        this.rootView = rootView;
        this.collapsibleLayout = collapsibleLayout;
        this.day3Relative = day3Relative;
        this.day4Relative = day4Relative;
        this.day5Relative = day5Relative;
        this.day6Relative = day6Relative;
        this.day7Relative = day7Relative;
        this.icon = icon;
        this.ivCollapseArrow = ivCollapseArrow;
        this.rlLayout = rlLayout;
        this.timesRelative = timesRelative;
        this.todayRelative = todayRelative;
        this.tomorrowRelative = tomorrowRelative;
        this.tvDay3 = tvDay3;
        this.tvDay3Time = tvDay3Time;
        this.tvDay4 = tvDay4;
        this.tvDay4Time = tvDay4Time;
        this.tvDay5 = tvDay5;
        this.tvDay5Time = tvDay5Time;
        this.tvDay6 = tvDay6;
        this.tvDay6Time = tvDay6Time;
        this.tvDay7 = tvDay7;
        this.tvDay7Time = tvDay7Time;
        this.tvToday = tvToday;
        this.tvTodayTime = tvTodayTime;
        this.tvTomorrow = tvTomorrow;
        this.tvTomorrowTime = tvTomorrowTime;
    }

    /**
     * Returns the view bind received, already narrowed to RelativeLayout by the cast in bind.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent. Because LayoutInflater gets a null root, the layout_ attributes on
     * the layout's outermost element are not turned into LayoutParams, so the caller must add the
     * view and supply params itself.
     */
    public static ModuleOpeningTimesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent does two jobs: it supplies LayoutParams during inflation, and it becomes the
     * container when attachToParent is true. With attachToParent true and parent null, the addView
     * call throws a NullPointerException.
     */
    public static ModuleOpeningTimesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, and
        // bind needs that root as its starting view. Attaching is done separately just below.
        View root = inflater.inflate(R.layout.module_opening_times, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so if a child is missing the exception is thrown while
        // the view is already inside parent.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that is absent. id
     * always holds the id of the lookup just tried, and that is what the error reports. Example:
     * if tvDay4 is absent, the lookups through tvDay3Time succeed, id becomes R.id.tvDay4, the
     * null check breaks out, and the message ends with that id's resource name.
     */
    public static ModuleOpeningTimesBinding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // The labeled block gives every null check one shared exit: break skips the return and
        // falls through to the throw after the block.
        missingId: {
            id = R.id.collapsibleLayout;
            // The cast runs before the null check. So a view that has this id but is of another
            // class throws ClassCastException instead of reaching the missing-id path.
            CollapsibleLayout collapsibleLayout = (CollapsibleLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsibleLayout == null) {
                break missingId;
            }

            id = R.id.day3Relative;
            RelativeLayout day3Relative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (day3Relative == null) {
                break missingId;
            }

            id = R.id.day4Relative;
            RelativeLayout day4Relative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (day4Relative == null) {
                break missingId;
            }

            id = R.id.day5Relative;
            RelativeLayout day5Relative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (day5Relative == null) {
                break missingId;
            }

            id = R.id.day6Relative;
            RelativeLayout day6Relative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (day6Relative == null) {
                break missingId;
            }

            id = R.id.day7Relative;
            RelativeLayout day7Relative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (day7Relative == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ivCollapseArrow;
            ImageView ivCollapseArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCollapseArrow == null) {
                break missingId;
            }

            // No lookup and no null check here; the cast throws ClassCastException if the inflated
            // root is not a RelativeLayout. id still holds R.id.ivCollapseArrow, but no break can
            // report it before the next assignment.
            RelativeLayout rlLayout = (RelativeLayout) rootView;

            id = R.id.timesRelative;
            RelativeLayout timesRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (timesRelative == null) {
                break missingId;
            }

            id = R.id.todayRelative;
            RelativeLayout todayRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (todayRelative == null) {
                break missingId;
            }

            id = R.id.tomorrowRelative;
            RelativeLayout tomorrowRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (tomorrowRelative == null) {
                break missingId;
            }

            id = R.id.tvDay3;
            TextView tvDay3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay3 == null) {
                break missingId;
            }

            id = R.id.tvDay3Time;
            TextView tvDay3Time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay3Time == null) {
                break missingId;
            }

            id = R.id.tvDay4;
            TextView tvDay4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay4 == null) {
                break missingId;
            }

            id = R.id.tvDay4Time;
            TextView tvDay4Time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay4Time == null) {
                break missingId;
            }

            id = R.id.tvDay5;
            TextView tvDay5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay5 == null) {
                break missingId;
            }

            id = R.id.tvDay5Time;
            TextView tvDay5Time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay5Time == null) {
                break missingId;
            }

            id = R.id.tvDay6;
            TextView tvDay6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay6 == null) {
                break missingId;
            }

            id = R.id.tvDay6Time;
            TextView tvDay6Time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay6Time == null) {
                break missingId;
            }

            id = R.id.tvDay7;
            TextView tvDay7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay7 == null) {
                break missingId;
            }

            id = R.id.tvDay7Time;
            TextView tvDay7Time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay7Time == null) {
                break missingId;
            }

            id = R.id.tvToday;
            TextView tvToday = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToday == null) {
                break missingId;
            }

            id = R.id.tvTodayTime;
            TextView tvTodayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayTime == null) {
                break missingId;
            }

            id = R.id.tvTomorrow;
            TextView tvTomorrow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTomorrow == null) {
                break missingId;
            }

            id = R.id.tvTomorrowTime;
            TextView tvTomorrowTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTomorrowTime == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups returned non-null. The root is cast again
            // for the private field, so rlLayout and getRoot share one object.
            return new ModuleOpeningTimesBinding((RelativeLayout) rootView, collapsibleLayout,
                    day3Relative, day4Relative, day5Relative, day6Relative, day7Relative, icon,
                    ivCollapseArrow, rlLayout, timesRelative, todayRelative, tomorrowRelative,
                    tvDay3, tvDay3Time, tvDay4, tvDay4Time, tvDay5, tvDay5Time, tvDay6, tvDay6Time,
                    tvDay7, tvDay7Time, tvToday, tvTodayTime, tvTomorrow, tvTomorrowTime);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
