package com.jaldavia.tiqetsapp.util.extension

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListButton
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListIcon
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener

/**
 * Rotates the expansion icon.
 *
 * @param isExpanded Whether the icon should show the expanded state
 * @param animated Whether the rotation should be animated or immediately snap to the target
 */
fun ImageView.rotateExpansionIcon(isExpanded: Boolean, animated: Boolean) {
    // 270 degrees shows the expanded state and 90 the collapsed one.
    val rotation = if (isExpanded) 270f else 90f
    if (animated) {
        animate().rotation(rotation).start()
    } else {
        // Cancelling first stops a running rotation animation from overwriting the snapped value
        // on its next frame.
        animate().cancel()
        setRotation(rotation)
    }
}

fun ImageView.setImageTintColor(@ColorInt color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

fun ImageView.setImageTintColorAttribute(@AttrRes color: Int) {
    // The argument is a theme attribute, resolved against this view's context, not a color value.
    setImageTintColor(context.resolveColor(color))
}

/** Sets the visibility, icon, tint, content description and onClick action for the given [button]. */
fun ImageView.updateWishListButton(
    button: WishListButton?,
    listener: UiModuleWishListButtonListener?,
    wishListTintColors: Pair<Int, Int>? = null,
) {
    // A null button hides the view, but the icon, description and click listener are still reset
    // below, so a reused view keeps nothing from a previous button.
    visibility = if (button != null) View.VISIBLE else View.GONE

    // Icon
    setImageResource(button?.icon?.drawableRes ?: 0)

    // Colors
    wishListTintColors?.let { (addColor, removeColor) ->
        setImageTintColorAttribute(
            when (button?.icon) {
                WishListIcon.ADD_TO -> addColor
                // With no button, the remove color is used.
                WishListIcon.REMOVE_FROM, null -> removeColor
            },
        )
    }
    contentDescription = button?.icon?.titleRes?.let(context::getString)

    // Click Handling
    setOnClickListener {
        // The listener captures this call's button, so a null button makes clicks do nothing.
        if (button != null) {
            listener?.onUiModuleWishListButtonClicked(button.wishListId, button.wishListType)
        }
    }
}

fun ImageView.setImageTintColorResource(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, colorRes))
}
