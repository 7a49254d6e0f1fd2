/*
 * Routes each event to a static handler picked by the constructor's branch, casting the untyped
 * target to a1_2, i0_2 or BrazeInAppMessageManager for branches 0, 1 and 2.
 */
package app.events;

import bo.app.a1_2;
import bo.app.i0_2;
import bo.app.l5_2;
import bo.app.m3_2;

import com.braze.events.IEventSubscriber;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class BrazeEventSubscriberI implements IEventSubscriber {
   public final int branch;
   public final Object target;

   public BrazeEventSubscriberI(int branch, Object target) {
       this.branch = branch;
       this.target = target;
   }

   @Override
   public final void trigger(Object event) {
       int type = branch;
       switch (type)
       {
            case 0:
                a1_2.r((a1_2)target, (m3_2) event);
                break;
            case 1:
                i0_2.c((i0_2)target, (l5_2) event);
                break;
            // Default shares case 2, so any branch besides 0 or 1 expects an in-app message
            // manager target and an SdkDataWipeEvent.
            default:
            case 2:
                BrazeInAppMessageManager.b((BrazeInAppMessageManager)target, (SdkDataWipeEvent)event);
                break;
       }
   }
}
