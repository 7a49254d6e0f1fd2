/*
 * Routes each event to a static handler picked by the constructor's branch: a g1_2 target with a
 * v4_2 event, a content cards fragment with an SdkDataWipeEvent, or an in-app message manager with
 * an InAppMessageEvent.
 */
package app.events;

import bo.app.g1_2;
import bo.app.v4_2;

import com.braze.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class BrazeEventSubscriberK implements IEventSubscriber {
   public final int branch;
   public final Object target;

   public BrazeEventSubscriberK(int branch, Object target) {
       this.branch = branch;
       this.target = target;
   }

   @Override
   public final void trigger(Object event) {
       int type = branch;
       switch (type)
       {
            case 0:
                g1_2.c((g1_2)target, (v4_2) event);
                break;
            case 1:
                ContentCardsFragment.q((ContentCardsFragment)target, (SdkDataWipeEvent)event);
                break;
            // Default shares case 2, so any branch besides 0 or 1 takes the in-app message path.
            default:
            case 2:
                BrazeInAppMessageManager.a((BrazeInAppMessageManager)target, (InAppMessageEvent)event);
                break;
       }
   }
}
