/*
 * Binds an availability label to its icon, spinner and text views. The label type picks one theme
 * color, resolved once and shared by the icon tint and the text, plus one icon. A null label hides
 * the icon and text, and while the spinner shows, the icon is INVISIBLE so it keeps its space.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.view.View

import androidx.core.view.isVisible

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.AvailabilityLabel
import com.jaldavia.tiqetsapp.databinding.ViewAvailabilityLabelBinding

private fun AvailabilityLabel.Type?.color(): Int = when (this) {
    AvailabilityLabel.Type.AVAILABLE -> R.attr.colorOnBackgroundGreenDark
    AvailabilityLabel.Type.AVAILABLE_NEUTRAL -> R.attr.colorOnBackgroundTinted
    AvailabilityLabel.Type.AVAILABLE_WARNING -> R.attr.colorOnBackgroundYellow
    // A null type counts as unavailable: red here and the exclamation icon below.
    AvailabilityLabel.Type.UNAVAILABLE,
    null,
    -> R.attr.colorOnBackgroundRed
}

private fun AvailabilityLabel.Type?.drawable(): Int = when (this) {
    AvailabilityLabel.Type.AVAILABLE,
    AvailabilityLabel.Type.AVAILABLE_NEUTRAL,
    AvailabilityLabel.Type.AVAILABLE_WARNING,
    -> R.drawable.ic_check_mark_outline_20
    AvailabilityLabel.Type.UNAVAILABLE,
    null,
    -> R.drawable.ic_exclamation_mark_outline_14
}

fun ViewAvailabilityLabelBinding.update(label: AvailabilityLabel?, isSpinnerShown: Boolean) {
    val hasLabel = label != null
    // With a null label the type is null, so this resolves the red attribute even though the text
    // is then hidden.
    val labelTextColor = context.resolveColor(label?.type.color())
    availabilityIcon.visibility = when {
        !hasLabel -> View.GONE
        isSpinnerShown -> View.INVISIBLE
        else -> View.VISIBLE
    }
    availabilityIcon.setImageResource(label?.type.drawable())
    availabilityIcon.setImageTintColor(labelTextColor)
    // The spinner shows only when a label exists, which matches the icon turning INVISIBLE rather
    // than GONE.
    availabilitySpinner.isVisibleSafely = hasLabel && isSpinnerShown
    availabilityText.isVisible = hasLabel
    availabilityText.text = label?.text
    availabilityText.setTextColor(labelTextColor)
}
