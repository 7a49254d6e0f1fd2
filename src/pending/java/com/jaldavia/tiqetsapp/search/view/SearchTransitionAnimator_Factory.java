/*
 * Produces a new SearchTransitionAnimator on each get() call, built from the Activity that the
 * stored source returns at that moment.
 */
package com.jaldavia.tiqetsapp.search.view;

import android.app.Activity;

import j.b.b;

import n.a.a;

public final class SearchTransitionAnimator_Factory implements b<SearchTransitionAnimator> {
    private final a<Activity> activityProvider;

    public SearchTransitionAnimator_Factory(a<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static SearchTransitionAnimator_Factory create(a<Activity> activityProvider) {
        return new SearchTransitionAnimator_Factory(activityProvider);
    }

    public static SearchTransitionAnimator newInstance(Activity activity) {
        return new SearchTransitionAnimator(activity);
    }

    /**
     * Delegates to newInstance, which callers may also use directly when they already hold an
     * Activity.
     */
    @Override
    public SearchTransitionAnimator get() {
        return newInstance(this.activityProvider.get());
    }
}
