/*
 * Provides Braze content-card click and impression hooks that take no action: a click always
 * returns false and an impression does nothing.
 */
package app.messaging

import android.content.Context
import com.braze.models.cards.Card
import com.braze.ui.actions.IAction
import com.braze.ui.contentcards.listeners.IContentCardsActionListener

object ContentCardsActions {
    fun handleCardClick(listener: IContentCardsActionListener?, context: Context, card: Card, action: IAction?): Boolean {
        return false
    }

    fun handleCardImpression(listener: IContentCardsActionListener?, context: Context, card: Card) {
    }
}
