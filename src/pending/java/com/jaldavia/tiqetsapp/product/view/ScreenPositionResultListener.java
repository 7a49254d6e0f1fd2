/*
 * Relays an activity result to ProductActivity.onLightboxResult after casting it to
 * ScreenPosition; a result of any other type throws ClassCastException.
 */
package com.jaldavia.tiqetsapp.product.view;

import com.jaldavia.tiqetsapp.util.ui.ScreenPosition;

import androidx.activity.result.ActivityResultCallback;

public final class ScreenPositionResultListener implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object obj) {
        ProductActivity.onLightboxResult((ScreenPosition) obj);
    }
}
