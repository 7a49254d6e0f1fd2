/*
 * Horizontal indicator of numbered step circles joined by short stroke views. Setting numSteps
 * rebuilds all children and then restyles them, while setting currentStep only restyles the
 * existing children. Circles before currentStep get the completed style, the one equal to it the
 * current style, and the rest the upcoming style. The defaults 0 and -1 mean no steps and no
 * current step, so nothing is styled as completed.
 */
package com.jaldavia.tiqetsapp.checkout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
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

    companion object {
        const val NOT_SET_STEPS_COUNT = 0
        const val NOT_SET_CURRENT_STEP = -1
    }

    /**
     * Mutated copy of the oval drawable, tinted once in init and shared by every completed circle.
     */
    private val completedStepBackground: Drawable?

    var numSteps: Int = NOT_SET_STEPS_COUNT
        set(value) {
            // Assigning an equal count is ignored, so existing views are not rebuilt.
            if (field == value) return

            field = value
            onNumStepsChange()
        }

    var currentStep: Int = NOT_SET_CURRENT_STEP
        set(value) {
            if (field == value) return

            field = value

            renderSteps()
        }

    init {
        completedStepBackground = context.getCompatDrawable(R.drawable.background_solid_oval)
            ?.mutate()
            ?.apply {
                setTint(context.resolveColor(R.attr.colorStepsBackgroundComplete))
            }

        gravity = Gravity.CENTER
        orientation = HORIZONTAL

        // Preview values so the layout editor shows three steps with the first one current.
        if (isInEditMode) {
            numSteps = 3
            currentStep = 0
        }
    }

    private fun addStep() {
        // Each step after the first is preceded by a 32dp by 2dp stroke, so children alternate
        // circle, stroke, circle.
        if (childCount > 0) {
            val strokeLength = context.dpToPx(32f).roundToInt()
            val strokeThickness = context.dpToPx(2f).roundToInt()
            addView(View(context), strokeLength, strokeThickness)
        }
        val step = MaterialTextView(context).apply {
            // Before the k-th circle is added there are 2(k-1) children, so childCount / 2 + 1
            // gives k; for the third step, 4 existing children give 3.
            text = String.format("%d", childCount / 2 + 1)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }

        val size = step.context.dpToPx(24f).roundToInt()
        addView(step, size, size)
    }

    private fun onNumStepsChange() {
        removeAllViews()
        repeat(numSteps) {
            addStep()
        }

        renderSteps()
    }

    private fun renderSteps() {
        // Circles are indexed only among circles, so index is the zero-based step position that is
        // compared with currentStep.
        children.filter { it is MaterialTextView }
            .forEachIndexed { index, child ->
                val step = child as MaterialTextView
                when {
                    index < currentStep -> {
                        step.background = completedStepBackground
                        step.setTextColorAttribute(R.attr.colorOnStepsBackgroundComplete)
                    }
                    index == currentStep -> {
                        step.setBackgroundResource(R.drawable.background_step_current)
                        step.setTextColorAttribute(R.attr.colorOnStepsBackgroundCurrent)
                    }
                    else -> {
                        step.setBackgroundResource(R.drawable.background_step_upcoming)
                        step.setTextColorAttribute(R.attr.colorOnStepsBackgroundUpcoming)
                    }
                }
            }

        children.filter { it !is MaterialTextView }
            .forEachIndexed { index, child ->
                when {
                    // Stroke i sits between circle i and circle i+1 and takes the completed color
                    // while circle i comes before currentStep; with currentStep 2, strokes 0 and 1
                    // are colored.
                    index < currentStep ->
                        child.setBackgroundColorAttribute(R.attr.colorStepsStroke)
                    else ->
                        child.setBackgroundColorAttribute(R.attr.colorStepsStrokeUpcoming)
                }
            }
    }
}
