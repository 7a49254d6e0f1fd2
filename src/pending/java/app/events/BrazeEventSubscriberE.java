/*
 * Routes each event to a static handler picked by the constructor's branch, casting the untyped
 * target to a1_2 for branches 0 and 1 and to i0_2 otherwise.
 */
package app.events;

import bo.app.a1_2;
import bo.app.i0_2;
import bo.app.k6_2;
import bo.app.q5_2;
import bo.app.v6_2;

import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriberE implements IEventSubscriber {
   public final int branch;
   public final Object target;

   public BrazeEventSubscriberE(int branch, Object target) {
       this.branch = branch;
       this.target = target;
   }

   @Override
   public final void trigger(Object event) {
       int type = branch;
       switch (type)
       {
            case 0:
                a1_2.q((a1_2)target, (k6_2) event);
                break;
            case 1:
                a1_2.b((a1_2)target, (v6_2) event);
                break;
            // Default shares case 2, so any other branch needs an i0_2 target and a q5_2 event.
            default:
            case 2:
                i0_2.f((i0_2)target, (q5_2) event);
                break;
       }
   }
}
