/*
 * Returns the ProductCompareActivity.Result parcelable held under EXTRA_RESULT, typed as Object,
 * or null when the intent lacks it.
 */
package com.jaldavia.tiqetsapp.productcompare;

import android.content.Intent;

public final class ProductCompareResults {
    public static Object getResult(Intent intent) {
        return intent.getParcelableExtra("EXTRA_RESULT", ProductCompareActivity.Result.class);
    }
}
