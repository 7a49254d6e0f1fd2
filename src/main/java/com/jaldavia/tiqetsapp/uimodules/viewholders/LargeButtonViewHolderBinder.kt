/*
 * Shows LargeButton modules as one of four button layouts, chosen by the module's style. createAll
 * builds one anonymous binder per style, and each has its own inflater and an accessor for its
 * layout's largeButton text view. All four share the same listener. canBind lets only the binder
 * whose style matches take a module, and onBindView then sets the title and a click handler on
 * that text view.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.databinding.ModuleCallToActionLargeButtonBinding
import com.jaldavia.tiqetsapp.databinding.ModuleCallToActionSecondaryLargeButtonBinding
import com.jaldavia.tiqetsapp.databinding.ModuleMaterialLargeButtonBinding
import com.jaldavia.tiqetsapp.databinding.ModulePlainLargeButtonBinding
import com.jaldavia.tiqetsapp.uimodules.LargeButton
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder

/**
 * VB is the layout's binding type, so the shared code needs only getTextView to reach the button;
 * style is the one LargeButton.Style this instance accepts.
 */
internal abstract class LargeButtonViewHolderBinder<VB : ViewBinding>(
    private val getTextView: (VB) -> TextView,
    private val listener: UiModuleActionListener,
    private val style: LargeButton.Style,
) : BaseModuleViewHolderBinder<LargeButton, VB>(LargeButton::class.java) {

    override fun canBind(uiModule: PresentableUiModule): Boolean {
        // A module with no style counts as CALL_TO_ACTION, so a LargeButton with style null goes
        // to the CALL_TO_ACTION binder and is refused by the other three.
        return uiModule is LargeButton
                && (uiModule.style ?: LargeButton.Style.CALL_TO_ACTION) == style
    }

    override fun onBindView(binding: VB, module: LargeButton, position: Int) {
        getTextView(binding).run {
            text = module.title
            // The handler is replaced on every bind, so a reused view reports the app_url and
            // event of the module bound last; the root view is passed, not the text view.
            setOnClickListener {
                listener.onAction(binding.root, module.app_url, null, null, module.amplitude_event)
            }
        }
    }

    companion object {
        /**
         * Returns four binders, for CALL_TO_ACTION, CALL_TO_ACTION_SECONDARY, MATERIAL and PLAIN,
         * so each of these styles has exactly one binder.
         */
        fun createAll(listener: UiModuleActionListener) = arrayOf<UiModuleViewHolderBinder>(
            object :
                LargeButtonViewHolderBinder<ModuleCallToActionLargeButtonBinding>(
                    ModuleCallToActionLargeButtonBinding::largeButton,
                    listener,
                    LargeButton.Style.CALL_TO_ACTION
                ) {
                override fun inflate(
                    layoutInflater: LayoutInflater,
                    parent: ViewGroup,
                ): ModuleCallToActionLargeButtonBinding =
                    ModuleCallToActionLargeButtonBinding.inflate(layoutInflater, parent, false)
            },
            object :
                LargeButtonViewHolderBinder<ModuleCallToActionSecondaryLargeButtonBinding>(
                    ModuleCallToActionSecondaryLargeButtonBinding::largeButton,
                    listener,
                    LargeButton.Style.CALL_TO_ACTION_SECONDARY
                ) {
                override fun inflate(
                    layoutInflater: LayoutInflater,
                    parent: ViewGroup,
                ): ModuleCallToActionSecondaryLargeButtonBinding =
                    ModuleCallToActionSecondaryLargeButtonBinding.inflate(layoutInflater,
                        parent,
                        false)
            },
            object : LargeButtonViewHolderBinder<ModuleMaterialLargeButtonBinding>(
                ModuleMaterialLargeButtonBinding::largeButton,
                listener,
                LargeButton.Style.MATERIAL
            ) {
                override fun inflate(
                    layoutInflater: LayoutInflater,
                    parent: ViewGroup,
                ): ModuleMaterialLargeButtonBinding =
                    ModuleMaterialLargeButtonBinding.inflate(layoutInflater, parent, false)
            },
            object :
                LargeButtonViewHolderBinder<ModulePlainLargeButtonBinding>(
                    ModulePlainLargeButtonBinding::largeButton,
                    listener,
                    LargeButton.Style.PLAIN,
                ) {
                override fun inflate(
                    layoutInflater: LayoutInflater,
                    parent: ViewGroup,
                ): ModulePlainLargeButtonBinding =
                    ModulePlainLargeButtonBinding.inflate(layoutInflater, parent, false)
            },
        )
    }
}
