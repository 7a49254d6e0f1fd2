package com.jaldavia.tiqetsapp.util;

import android.app.job.JobInfo;
import android.net.Uri;
import android.os.LocaleList;

/**
 * Static wrappers over two Android framework calls, one for job content triggers and one for
 * locale list comparison.
 */
public final class CompatUtils {
    /**
     * @see JobInfo.TriggerContentUri
     */
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static boolean matchesLocaleList(Object currentLocaleList, LocaleList newLocaleList) {
        // Calls equals on newLocaleList, so that argument must not be null, while a null
        // currentLocaleList gives false.
        return newLocaleList.equals(currentLocaleList);
    }
}
