/*
 * Routes each event to a static handler by branch: 0 sends an l4_2 target with an m4_2 event,
 * anything else a content cards fragment with a ContentCardsUpdatedEvent.
 */
package app.events;

import bo.app.l4_2;
import bo.app.m4_2;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class BrazeEventSubscriberO implements IEventSubscriber {
   public final int branch;
   public final Object target;

   public BrazeEventSubscriberO(int branch, Object target) {
       this.branch = branch;
       this.target = target;
   }

   @Override
   public final void trigger(Object event) {
       int type = branch;
       switch (type)
       {
            case 0:
                l4_2.b((l4_2)target, (m4_2) event);
                break;
            // Default shares case 1, so every non-zero branch needs a ContentCardsFragment target.
            default:
            case 1:
                ContentCardsFragment.p((ContentCardsFragment)target, (ContentCardsUpdatedEvent)event);
                break;
       }
   }
}
