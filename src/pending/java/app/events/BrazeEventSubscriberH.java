/*
 * Routes each event to a static handler picked by the constructor's branch, casting the untyped
 * target to a1_2 for branches 0 and 1 and to i0_2 otherwise.
 */
package app.events;

import bo.app.a1_2;
import bo.app.i0_2;
import bo.app.j5_2;
import bo.app.w5_2;
import bo.app.z4_2;

import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriberH implements IEventSubscriber {
   public final int branch;
   public final Object target;

   public BrazeEventSubscriberH(int branch, Object target) {
       this.branch = branch;
       this.target = target;
   }

   @Override
   public final void trigger(Object event) {
       int type = branch;
       switch (type)
       {
            case 0:
                a1_2.f((a1_2)target, (w5_2) event);
                break;
            case 1:
                a1_2.o((a1_2)target, (j5_2) event);
                break;
            // Default shares case 2, so any other branch needs an i0_2 target and a z4_2 event.
            default:
            case 2:
                i0_2.e((i0_2)target, (z4_2) event);
                break;
       }
   }
}
