/*
 * Shows one exhibition card handed over through the launching intent. createIntent stores the card
 * as a serializable extra, and onCreate reads it back and inflates the layout. onCreate then lays
 * the view out behind the system bars, links the app bar's fading to scrolling, and fills in the
 * header, description and date label. A highlighted card gets a different date color. Up
 * navigation behaves like the back button.
 */
package com.jaldavia.tiqetsapp.product.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ActivityExhibitionBinding
import com.jaldavia.tiqetsapp.uimodules.ExhibitionCard
import com.jaldavia.tiqetsapp.util.extension.setAutoFadingAppBar
import com.jaldavia.tiqetsapp.util.extension.getCompatColor
import com.jaldavia.tiqetsapp.util.extension.scrollingHelper
import com.jaldavia.tiqetsapp.util.extension.setCompoundDrawableTintColor
import com.jaldavia.tiqetsapp.util.extension.setDrawsViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.setStyledText
import com.jaldavia.tiqetsapp.util.extension.applySystemWindowBottomInset
import com.jaldavia.tiqetsapp.util.extension.applySystemWindowTopInset
import i.b.c.i_2

class ExhibitionActivity : i_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This requires the extra set by createIntent; if the extra is missing, this non-null cast
        // throws.
        val exhibitionCard = intent.getSerializableExtra(ARG_EXHIBITION_CARD) as ExhibitionCard

        val binding = ActivityExhibitionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setDrawsViewBehindSystemBars(binding.root)
        binding.toolbarContainer.applySystemWindowTopInset()
        binding.scrollView.applySystemWindowBottomInset()
        setAutoFadingAppBar(
            binding.toolbarContainer,
            binding.toolbar,
            binding.scrollView.scrollingHelper()
        )
        title = exhibitionCard.title

        binding.heroHeaderView.init(binding.toolbar, 24f, 28f)
        binding.heroHeaderView.setImageUrl(exhibitionCard.image_url)
        binding.heroHeaderView.setTitle(exhibitionCard.title)
        binding.descriptionView.setStyledText(exhibitionCard.description)
        binding.dateLabel.text = exhibitionCard.date_text
        val dateColor = getCompatColor(
            if (exhibitionCard.is_highlighted == true) {
                R.color.primary_800
            } else {
                R.color.ink_500
            }
        )
        binding.dateLabel.setTextColor(dateColor)
        // The same color tints the label's compound drawable, so the icon matches the text.
        binding.dateLabel.setCompoundDrawableTintColor(dateColor)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true marks the up event as handled once the back behavior has run.
        onBackPressed()
        return true
    }

    companion object {
        /**
         * This is the shared key used by createIntent to write the card and by onCreate to read
         * it.
         */
        private const val ARG_EXHIBITION_CARD = "ARG_EXHIBITION_CARD"

        fun createIntent(context: Context?, exhibitionCard: ExhibitionCard): Intent {
            return Intent(context, ExhibitionActivity::class.java).apply { putExtra(ARG_EXHIBITION_CARD, exhibitionCard) }
        }
    }
}
