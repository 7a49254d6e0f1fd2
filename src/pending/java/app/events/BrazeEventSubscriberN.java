/*
 * Routes each event to a static handler by branch: 0 sends an i0_2 target and s5_2 event, anything
 * else an r0_2 target and h3_2 event.
 */
package app.events;

import bo.app.h3_2;
import bo.app.i0_2;
import bo.app.r0_2;
import bo.app.s5_2;

import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriberN implements IEventSubscriber {
   public final int branch;
   public final Object target;

   public BrazeEventSubscriberN(int branch, Object target) {
       this.branch = branch;
       this.target = target;
   }

   @Override
   public final void trigger(Object event) {
       int type = branch;
       
       switch (type)
       {
            case 0:
                i0_2.d((i0_2)target, (s5_2) event);
                break;
            // Default shares case 1, so every non-zero branch goes here.
            default:
            case 1:
                r0_2.b((r0_2)target, (h3_2) event);
                break;
       }
   }
}
