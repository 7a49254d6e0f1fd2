/*
 * Routes each event to a static handler by branch: 0 sends a g1_2 target and i1_2 event, anything
 * else an o6_2 target and i6_2 event.
 */
package app.events;

import bo.app.g1_2;
import bo.app.i1_2;
import bo.app.i6_2;
import bo.app.o6_2;

import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriberM implements IEventSubscriber {
   public final int branch;
   public final Object target;

   public BrazeEventSubscriberM(int branch, Object target) {
       this.branch = branch;
       this.target = target;
   }

   @Override
   public final void trigger(Object event) {
       int type = branch;
       switch (type)
       {
            case 0:
                g1_2.b((g1_2)target, (i1_2) event);
                break;
            // Default shares case 1, so every non-zero branch goes here.
            default:
            case 1:
                o6_2.c((o6_2)target, (i6_2) event);
                break;
       }
   }
}
