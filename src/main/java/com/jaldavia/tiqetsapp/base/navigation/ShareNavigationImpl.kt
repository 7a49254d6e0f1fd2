/*
 * Shares a titled URL as plain text through the system chooser, with the subject and body built
 * from string resources.
 */
package com.jaldavia.tiqetsapp.base.navigation

import android.content.Intent

import com.jaldavia.tiqetsapp.R

import androidx.appcompat.app.AppCompatActivity

class ShareNavigationImpl(private val activity: AppCompatActivity) : ShareNavigation {
    override fun shareUrl(title: String, url: String) {
        val dialogTitle = activity.getString(R.string.share_product_dialog_title)
        val shareTitle = activity.getString(R.string.share_product_text_title, title)
        val shareText = activity.getString(R.string.share_product_text, title, url)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // FLAG_ACTIVITY_NEW_DOCUMENT lets the receiving app open as its own entry in recents
            // rather than inside this app's task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            putExtra(Intent.EXTRA_SUBJECT, shareTitle)
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        activity.startActivity(Intent.createChooser(intent, dialogTitle))
    }
}
