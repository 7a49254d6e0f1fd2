/*
 * Binds an OpeningTimes module to a collapsible card that lists up to seven day and time rows.
 * Each bind hides the whole card when there are no entries. Otherwise it fills the row slots in
 * order and shows the expand arrow only when there is more than one entry. It then installs a
 * click handler that expands or collapses the section, rotates the arrow and notifies the listener
 * when the section opens.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.jaldavia.tiqetsapp.databinding.ModuleOpeningTimesBinding
import com.jaldavia.tiqetsapp.uimodules.OpeningTimes

class OpeningTimesViewHolderBinder(private val listener: OpeningTimesListener) :
    BaseModuleViewHolderBinder<OpeningTimes, ModuleOpeningTimesBinding>(OpeningTimes::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleOpeningTimesBinding {
        return ModuleOpeningTimesBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindView(binding: ModuleOpeningTimesBinding, module: OpeningTimes, position: Int) {
        // An empty list hides the card and clears its click handler, so a reused view keeps no
        // handler from an earlier bind; the early return skips all row setup.
        if (module.opening_times.isEmpty()) {
            binding.rlLayout.visibility = View.GONE
            binding.rlLayout.setOnClickListener(null)
            return
        } else {
            binding.rlLayout.visibility = View.VISIBLE
        }

        // These three lists run in parallel: index i names the same day slot in each, so they must
        // keep the same length and order.
        val times = listOf<TextView>(
            binding.tvToday, binding.tvTomorrow,
            binding.tvDay3, binding.tvDay4,
            binding.tvDay5, binding.tvDay6,
            binding.tvDay7
        )

        val timeRanges = listOf<TextView>(
            binding.tvTodayTime, binding.tvTomorrowTime,
            binding.tvDay3Time, binding.tvDay4Time,
            binding.tvDay5Time, binding.tvDay6Time,
            binding.tvDay7Time
        )

        val timeLayouts = listOf<RelativeLayout>(
            binding.todayRelative, binding.tomorrowRelative,
            binding.day3Relative, binding.day4Relative,
            binding.day5Relative, binding.day6Relative,
            binding.day7Relative
        )
        binding.ivCollapseArrow.visibility = if (module.opening_times.size > 1) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // Every row is hidden first, so slots filled by an earlier, longer module do not stay
        // visible.
        timeLayouts.forEach { it.visibility = View.GONE }

        // The row count is capped at the number of slots. For example, 10 entries fill slots 0 to
        // 6 and the rest are dropped, while 3 entries fill slots 0 to 2.
        var index = module.opening_times.size
        if (index >= timeLayouts.size) {
            index = timeLayouts.size
        }
        if (index > 0) {
            for (i in 0 until index) {
                times[i].text = module.opening_times[i].day
                timeRanges[i].text = module.opening_times[i].time_range
                timeLayouts[i].visibility = View.VISIBLE
            }
        }
        // Visibility is read before setExpanded changes it. When the section is collapsed, the
        // listener is notified, the arrow turns to 270 and setExpanded gets true as its first
        // argument; when it is expanded, the arrow turns to 90 and it gets false.
        binding.rlLayout.setOnClickListener {
            if (binding.collapsibleLayout.visibility != View.VISIBLE) {
                listener.onOpeningTimesViewed()
            }

            val rotation = if (binding.collapsibleLayout.visibility == View.VISIBLE) 90F else 270F
            binding.ivCollapseArrow.animate().rotation(rotation).start()
            val animate = binding.collapsibleLayout.visibility != View.VISIBLE
            binding.collapsibleLayout.setExpanded(animate, true)
        }
    }
}
