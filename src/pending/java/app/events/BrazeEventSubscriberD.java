/*
 * Routes each event to one of three static handlers picked by the constructor's branch, casting
 * the untyped target to a1_2 or p_2 to match.
 */
package app.events;

import bo.app.a1_2;
import bo.app.c5_2;
import bo.app.h1_2;
import bo.app.q5_2;

import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriberD implements IEventSubscriber {
   public final int branch;
   public final Object target;

   public BrazeEventSubscriberD(int branch, Object target) {
       this.branch = branch;
       this.target = target;
   }

   @Override
   public final void trigger(Object event) {
       int type = branch;
       switch (type)
       {
            case 0:
                a1_2.j((a1_2)target, (q5_2) event);
                break;
            case 1:
                a1_2.n((a1_2)target, (h1_2) event);
                break;
            // Default shares case 2, so any branch besides 0 or 1 calls the p_2 handler.
            default:
            case 2:
                bo.app.p_2.b((bo.app.p_2)target, (c5_2) event);
                break;
       }
   }
}
