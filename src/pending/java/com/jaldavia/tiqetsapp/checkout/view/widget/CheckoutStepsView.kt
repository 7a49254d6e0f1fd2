/*
 * Draws a centred horizontal row of numbered step circles joined by thin separator bars to show
 * checkout progress. Setting numSteps rebuilds all children as step, separator, step; setting
 * currentStep restyles them in place. Restyling runs only from the currentStep setter, so numSteps
 * must be set first.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.textview.MaterialTextView
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.getCompatDrawable
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setBackgroundColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute
import kotlin.math.roundToInt

class CheckoutStepsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Mutated before tinting so the tint does not reach other users of the drawable; this one
     * instance is shared by every completed step.
     */
    private val completedStepBackground: Drawable? =
        context.getCompatDrawable(R.drawable.background_solid_oval)?.mutate()
            ?.apply {
                setTint(
                    context.resolveColor(R.attr.colorStepsBackgroundComplete),
                )
            }
    private val stepSize = context.dpToPx(24f).roundToInt()
    private val separatorWidth = context.dpToPx(20f).roundToInt()
    private val separatorHeight = context.dpToPx(2f).roundToInt()

    var numSteps: Int = 0
        set(value) {
            if (field == value) return
            field = value
            onNumStepsChange()
        }

    /**
     * Step index, which is complete, current or upcoming.
     */
    var currentStep: Int = -1
        set(value) {
            if (field == value) return
            field = value
            onCurrentStepChange()
        }

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        if (isInEditMode) {
            numSteps = 3
            currentStep = 0
        }
    }

    private fun addStep() {
        if (childCount > 0) {
            addView(View(context), separatorWidth, separatorHeight)
        }
        addView(
            MaterialTextView(context).apply {
                gravity = Gravity.CENTER
                // childCount already counts the separator just added, so before the first, second
                // and third steps it is 0, 2 and 4, giving labels 1, 2 and 3.
                text = (childCount / 2 + 1).toString()
            },
            stepSize,
            stepSize,
        )
    }

    private fun onCurrentStepChange() {
        // Steps and separators are indexed apart; with currentStep 1 of three steps, step 0 is
        // complete, step 1 current and step 2 upcoming.
        children.filter { it is MaterialTextView }.forEachIndexed { index, view ->
            view as MaterialTextView
            if (index < currentStep) {
                view.background = completedStepBackground
                view.setTextColorAttribute(R.attr.colorOnStepsBackgroundComplete)
            } else if (index == currentStep) {
                view.setBackgroundResource(R.drawable.background_step_current)
                view.setTextColorAttribute(R.attr.colorOnStepsBackgroundCurrent)
            } else {
                view.setBackgroundResource(R.drawable.background_step_upcoming)
                view.setTextColorAttribute(R.attr.colorOnStepsBackgroundUpcoming)
            }
        }
        // Separator i follows step i and is stroked only while that step is complete, so with
        // currentStep 1 only separator 0 is stroked.
        children.filter { it !is MaterialTextView }.forEachIndexed { index, view ->
            view.setBackgroundColorAttribute(
                if (index < currentStep) {
                    R.attr.colorStepsStroke
                } else {
                    R.attr.colorStepsStrokeUpcoming
                },
            )
        }
    }

    private fun onNumStepsChange() {
        // Clears everything first, so a new count never mixes with old views; zero or a negative
        // count leaves the row empty.
        removeAllViews()
        if (numSteps > 0) {
            for (i in 0 until numSteps) {
                addStep()
            }
        }
    }
}
