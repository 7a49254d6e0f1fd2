/*
 * Routes each event to a static handler picked by the constructor's branch, casting the untyped
 * target to g1_2, m_2 or o6_2 for branches 0, 1 and 2.
 */
package app.events;

import bo.app.g1_2;
import bo.app.j6_2;
import bo.app.n5_2;
import bo.app.o6_2;
import bo.app.u4_2;

import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriberL implements IEventSubscriber {
   public final int branch;
   public final Object target;

   public BrazeEventSubscriberL(int branch, Object target) {
       this.branch = branch;
       this.target = target;
   }

   @Override
   public final void trigger(Object event) {
       int type = branch;
       switch (type)
       {
            case 0:
                g1_2.d((g1_2)target, (u4_2) event);
                break;
            case 1:
                bo.app.m_2.b((bo.app.m_2)target, (n5_2) event);
                break;
            // Default shares case 2, so any other branch needs an o6_2 target and a j6_2 event.
            default:
            case 2:
                o6_2.b((o6_2)target, (j6_2) event);
                break;
       }
   }
}
