package com.jaldavia.tiqetsapp.util.extension

import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.common.base.view.CtaButtonViewModel
import com.jaldavia.tiqetsapp.databinding.ViewCtaButtonBinding

/**
 * Applies the given [CtaButtonViewModel] to the CTA Button
 *
 * @param model The [CtaButtonViewModel] to apply to this View Binding
 */
fun ViewCtaButtonBinding.update(model: CtaButtonViewModel) {
    with(button) {
        isEnabled = model.isEnabled
        // While loading the button stays enabled in look but ignores taps, so a second submit
        // cannot start.
        isClickable = model.isEnabled && !model.showLoading
        // A null text blanks the label so the spinner shows alone.
        text = model.title
            .takeIf { !model.showLoading }
            ?.let { it.toString(context) }
    }

    spinner.isVisible = model.showLoading
}
