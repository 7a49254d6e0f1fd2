/*
 * Binds a column module made of small trip order cards plus an optional available-addons card. The
 * card list goes to ensureChildViewBindings together with the inflate and bind methods of one
 * TripOrderCardSmallViewBinder. That binder is built with the horizontal-list style and the same
 * listener that receives addon clicks. The addons section is driven entirely by the nullable info
 * object, and a click reports the addons card's order id.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.databinding.ModuleTripOrderCardSmallColumnBinding
import com.jaldavia.tiqetsapp.trips.AvailableAddonsCardInfo
import com.jaldavia.tiqetsapp.uimodules.TripOrderCardSmallColumn
import com.jaldavia.tiqetsapp.uimodules.binders.TripOrderCardSmallViewBinder
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings

class TripOrderCardSmallColumnViewHolderBinder(
    private val listener: TripOrderCardSmallColumnListener,
) : BaseModuleViewHolderBinder<TripOrderCardSmallColumn, ModuleTripOrderCardSmallColumnBinding>(
    TripOrderCardSmallColumn::class.java
) {

    /**
     * One card binder is shared by every bind of this view holder, so all cards use the same style
     * and the same listener.
     */
    private val cardBinder = TripOrderCardSmallViewBinder(
        CardStyle.IN_HORIZONTAL_LIST,
        listener,
    )

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleTripOrderCardSmallColumnBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(binding: ModuleTripOrderCardSmallColumnBinding, module: TripOrderCardSmallColumn, position: Int) {
        with(binding) {
            // An empty card list hides the container, but ensureChildViewBindings still runs with
            // that empty list.
            orderCardsContainer.isVisible = module.cards.isNotEmpty()
            orderCardsContainer.ensureChildViewBindings(
                module.cards,
                cardBinder::inflate,
            ) { cardBinding, card ->
                cardBinder.bind(cardBinding, card)
            }

            // A missing addons card and an addons card without info both give null here, and null
            // hides the whole addons container below.
            val availableAddonsCardInfo: AvailableAddonsCardInfo? = module.availableAddonsCard?.info
            // The image shows only when a URL exists, even if the title and text are present.
            availableAddonsImage.isVisible = availableAddonsCardInfo?.image_url != null
            availableAddonsImage.setImageUrl(availableAddonsCardInfo?.image_url)
            availableAddonsTitle.text = availableAddonsCardInfo?.title
            availableAddonsText.text = availableAddonsCardInfo?.text
            availableAddonsContainer.isGone = availableAddonsCardInfo == null
            availableAddonsContainer.setOnClickListener {
                // Nothing is reported when the addons card or its orderId is null at click time.
                module.availableAddonsCard?.orderId?.let(listener::onAvailableAddonsClicked)
            }
        }
    }
}
