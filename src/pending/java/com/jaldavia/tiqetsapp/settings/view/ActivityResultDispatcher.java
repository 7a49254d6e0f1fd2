/*
 * Routes one activity result to a static handler on a stored target, chosen by an integer type
 * fixed at construction.
 */
package com.jaldavia.tiqetsapp.settings.view;

import com.jaldavia.tiqetsapp.util.location.LocationRequestActivity;

import e.a_2;

public final class ActivityResultDispatcher implements e.b_2 {

    // Selects which target's result handler receives the result.
    public final int type;

    public final Object target;

    public ActivityResultDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                SettingsFragment.onShareAppResult((SettingsFragment) this.target, (a_2) obj);
                return;
            // Every type other than 0 lands here, so the target must then be a
            // LocationRequestActivity or the cast throws.
            default:
                LocationRequestActivity.onLocationSettingLaunchResult((LocationRequestActivity) this.target, (a_2) obj);
                return;
        }
    }
}
