/*
 * Keeps an ordered, capped history of visited page paths that survives restarts and can be
 * observed. The list is loaded from SharedPreferences when the tracker is built. Each assignment
 * made by add saves the list as one space-joined string and then pushes it to a BehaviorSubject,
 * so each subscriber to observable gets the current list first and then every later change.
 */
package com.jaldavia.tiqetsapp.product

import android.content.SharedPreferences
import androidx.core.content.edit
import com.jaldavia.tiqetsapp.common.base.logWarn
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Stores the visited pages paths, separated by the space character and limited to 50 entries.
 */
class VisitedPagesTracker(
    private val sharedPreferences: SharedPreferences,
    private val crashlyticsLogger: CrashlyticsLogger,
) {
    @Volatile
    var visitedPaths: List<String> = loadFromPreferences()
        private set(paths) {
            field = paths
            sharedPreferences.edit {
                putString(PREF_VISITED_PATHS, paths.joinToString(SEPARATOR))
            }
            subject.onNext(paths)
        }

    /**
     * This is declared after visitedPaths so its default is the loaded list; the setter only runs
     * on later assignments, when subject already exists.
     */
    private val subject = BehaviorSubject.createDefault(visitedPaths)
    val observable: Observable<List<String>> = subject

    private fun loadFromPreferences(): List<String> {
        val serialized = sharedPreferences.getString(PREF_VISITED_PATHS, null)
        return if (serialized != null) {
            serialized.split(SEPARATOR)
        } else {
            emptyList()
        }
    }

    fun add(url: String?) {
        if (url == null) {
            logWarn(MISSING_PATH_LOG_MESSAGE)
            crashlyticsLogger.logException(NullPointerException(MISSING_PATH_LOG_MESSAGE))
            return
        }
        // Only a repeat of the latest path is skipped: from [a, b], adding b changes nothing,
        // while adding a gives [a, b, a].
        if (url != visitedPaths.lastOrNull()) {
            // takeLast keeps the 50 most recent paths, dropping the oldest once full.
            val newTrack = (visitedPaths + url).takeLast(HISTORY_LIMIT)
            visitedPaths = newTrack
        }
    }

    companion object {
        private const val PREF_VISITED_PATHS = "PREF_VISITED_PATHS"
        private const val SEPARATOR = " "
        const val HISTORY_LIMIT = 50

        private const val MISSING_PATH_LOG_MESSAGE = "Missing app url path"
    }
}
