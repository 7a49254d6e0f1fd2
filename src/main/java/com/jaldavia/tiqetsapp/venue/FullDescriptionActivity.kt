/*
 * Shows one DescriptionBox's title and styled text on its own screen, with a toolbar whose up
 * arrow closes it. Callers build the launching intent with newIntent, which stores the box as a
 * parcelable extra, and onCreate reads it back under the same key. The layout is drawn behind the
 * system bars, and an insets callback pads the toolbar top and the scroll view bottom so neither
 * sits under a bar.
 */
package com.jaldavia.tiqetsapp.venue

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import com.jaldavia.tiqetsapp.databinding.ActivityFullDescriptionBinding
import com.jaldavia.tiqetsapp.uimodules.DescriptionBox
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.setStyledText

class FullDescriptionActivity : AppCompatActivity() {

    companion object {
        /**
         * Shared by newIntent and onCreate, so both must keep using this one constant for the
         * extra to be found.
         */
        private const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"

        fun newIntent(context: Context, description: DescriptionBox) = Intent(
            context, FullDescriptionActivity::class.java
        ).apply { putExtra(EXTRA_DESCRIPTION, description) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFullDescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Drawing behind the bars is what makes the inset padding below necessary.
        window.setDrawViewBehindSystemBars()

        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.toolbar.updatePadding(top = insets.top)
            binding.scrollView.updatePadding(bottom = insets.bottom)
        }

        // Must run before supportActionBar is read, otherwise that property is still null and the
        // up arrow is never shown.
        setSupportActionBar(binding.toolbar)
        val supportActionBar = supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // From API 33 the typed extra is read; older versions use the untyped getter and a safe
        // cast. The !! makes a missing or wrong-typed extra crash here,
        // so callers must start this screen via newIntent.
        val descriptionBox = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_DESCRIPTION, DescriptionBox::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(EXTRA_DESCRIPTION) as? DescriptionBox
            }
        )!!
        binding.titleTextView.text = descriptionBox.title
        binding.descriptionTextView.setStyledText(descriptionBox.text)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Closing this activity returns to whichever screen started it; returning true marks the
        // up press as handled.
        finish()
        return true
    }
}
