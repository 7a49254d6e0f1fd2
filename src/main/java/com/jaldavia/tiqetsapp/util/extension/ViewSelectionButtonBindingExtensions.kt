/*
 * Extension functions that fill a selection-button binding from an optional model. setIcon shows
 * or hides the icon. update picks one color and one background per appearance and applies that
 * color to the spinner, label, icon and chevron. It then sets the root's click listener, so
 * calling update again replaces the previous listener.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.content.res.ColorStateList
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.base.view.SelectionButtonAppearance
import com.jaldavia.tiqetsapp.common.base.view.SelectionButtonViewModel
import com.jaldavia.tiqetsapp.databinding.ViewSelectionButtonBinding

fun ViewSelectionButtonBinding.setIcon(@DrawableRes drawableId: Int?) {
    // A null id hides the icon, and 0 is passed to setImageResource in that case.
    icon.isGone = drawableId == null
    icon.setImageResource(drawableId ?: 0)
}

fun ViewSelectionButtonBinding.update(
    model: SelectionButtonViewModel?,
    hasChevron: Boolean = false,
    onClick: () -> Unit
) {
    // A null model is styled like DEFAULT. DISABLED and APPEAR_DISABLED share the lightest color
    // and the tinted background.
    val (color, backgroundStyle) = when (model?.appearance) {
        null, SelectionButtonAppearance.DEFAULT -> {
            Pair(
                context.resolveColor(R.attr.colorOnSurface),
                R.drawable.background_card_stroked_rounded_medium_dark
            )
        }
        SelectionButtonAppearance.LIGHT -> {
            Pair(
                context.resolveColor(R.attr.colorOnSurfaceLight),
                R.drawable.background_card_stroked_rounded_medium_dark
            )
        }
        SelectionButtonAppearance.DISABLED, SelectionButtonAppearance.APPEAR_DISABLED -> {
            Pair(
                context.resolveColor(R.attr.colorOnSurfaceLightest),
                R.drawable.background_card_stroked_rounded_medium_tinted
            )
        }
    }
    spinner.isVisibleSafely = model?.showLoading ?: false
    spinner.indeterminateTintList = ColorStateList.valueOf(color)
    label.text = model?.title
    label.setTextColor(color)
    icon.setImageTintColor(color)
    // Only with a chevron does loading control the icon: it is hidden while showLoading is true.
    // Without a chevron, the visibility set by setIcon is left untouched.
    if (hasChevron) {
        icon.isVisible = !(model?.showLoading ?: false)
    }
    chevron.setImageTintColor(color)
    root.setBackgroundResource(backgroundStyle)
    // Only DISABLED removes the listener. APPEAR_DISABLED looks disabled but still calls onClick.
    if (model?.appearance == SelectionButtonAppearance.DISABLED) {
        root.setOnClickListener(null)
    } else {
        root.setOnClickListener { onClick() }
    }
}
