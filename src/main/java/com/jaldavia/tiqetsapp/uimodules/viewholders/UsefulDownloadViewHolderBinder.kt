/*
 * Binds a single useful-download item. It picks an illustration from the item's icon type, shows
 * the item's title, and makes the whole row hand the item to the callback passed to the
 * constructor.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.uimodules.remote.UsefulDownload
import com.jaldavia.tiqetsapp.databinding.ModuleUsefulDownloadBinding

class UsefulDownloadViewHolderBinder(
    private val onUsefulDownloadClicked: (UsefulDownload) -> Unit
) : BaseModuleViewHolderBinder<UsefulDownload, ModuleUsefulDownloadBinding>(
    UsefulDownload::class.java
) {
    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleUsefulDownloadBinding {
        return ModuleUsefulDownloadBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(
        binding: ModuleUsefulDownloadBinding,
        module: UsefulDownload,
        position: Int
    ) {
        binding.icon.setImageResource(
            when (module.icon) {
                UsefulDownload.Icon.LOCATION_MAP -> R.drawable.illustration_location_map
                UsefulDownload.Icon.SCHEDULE -> R.drawable.illustration_schedule
                UsefulDownload.Icon.RESTAURANT -> R.drawable.illustration_menu
                UsefulDownload.Icon.INFO -> R.drawable.illustration_info
            }
        )
        binding.title.setText(module.title)
        // The listener is set again on each bind, so a recycled row reports the item bound now,
        // not an earlier one.
        binding.root.setOnClickListener { onUsefulDownloadClicked(module) }
    }
}
