/*
 * Binds an Announcement module that has a title, a message, a collapsible section and an optional
 * action link. Which announcements are expanded is kept in a set on the binder, not in the views,
 * so a recycled view shows the right state when it is bound again. On bind the state is restored
 * without animation. A tap toggles it with animation and sends an analytics event only when the
 * section expands.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.ModuleAnnouncementBinding
import com.jaldavia.tiqetsapp.uimodules.Announcement
import com.jaldavia.tiqetsapp.util.extension.rotateExpansionIcon

class AnnouncementViewHolderBinder(
    private val listener: UiModuleActionListener
) : BaseModuleViewHolderBinder<Announcement,ModuleAnnouncementBinding>(
    Announcement::class.java
){

    /**
     * Membership depends on Announcement's equals and hashCode. This set is shared by every view
     * this binder binds, and entries stay in it until they are toggled off.
     */
    private val expandedModules = mutableSetOf<Announcement>()

    private fun toggleExpansion(
        binding: ModuleAnnouncementBinding,
        announcement: Announcement
    ) {

        if (expandedModules.contains(announcement)) {
            expandedModules.remove(announcement)
        } else {
            // Collapsing sends no event; only the change to expanded is reported.
            listener.onEvent(announcement.expanded_amplitude_event)
            expandedModules.add(announcement)
        }

        updateExpansion(binding, announcement, animate = true)
    }

    private fun updateExpansion(
        binding: ModuleAnnouncementBinding,
        announcement: Announcement,
        animate: Boolean
    ) {
        val expanded = expandedModules.contains(announcement)
        binding.arrowImageView.rotateExpansionIcon(expanded, animate)
        binding.collapsibleLayout.setExpanded(expanded, animate)
    }

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleAnnouncementBinding {
        return ModuleAnnouncementBinding.inflate(layoutInflater, parent,false)
    }

    override fun onBindView(
        binding: ModuleAnnouncementBinding,
        module: Announcement,
        position: Int
    ) {
        binding.titleTextView.text = module.title
        binding.messageTextView.text = module.message

        // Without animation, a recycled view jumps straight to the stored state instead of playing
        // a transition.
        updateExpansion(binding,module,animate=false)

        // The listener is set again on every bind so that it captures the current module and
        // binding, not those of the view's earlier use.
        binding.toggleView.setOnClickListener {
            toggleExpansion(binding, module)
        }

        // Both branches set visibility, because a reused view may still carry the value from its
        // previous module.
        if (module.app_url == null) {
            binding.actionTextView.visibility = View.GONE
        } else {
            binding.actionTextView.visibility = View.VISIBLE
            binding.actionTextView.setOnClickListener {
                // Only the root view, the url and the event are passed; the two middle arguments
                // are null.
                listener.onAction(
                    binding.root,
                    module.app_url, null, null,
                    module.amplitude_event
                )
            }
        }
    }
}
