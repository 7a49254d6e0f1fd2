/*
 * Forwards each event, with the stored target, to a static a1_2 method picked by the branch fixed
 * at construction.
 */
package app.events;

import bo.app.a1_2;
import bo.app.d3_2;
import bo.app.q0_2;

import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriberC implements IEventSubscriber {
   public final int branch;
   public final a1_2 target;

   public BrazeEventSubscriberC(a1_2 target, int branch) {
       this.branch = branch;
       this.target = target;
   }

   @Override
   public final void trigger(Object event) {
       int type = branch;
       switch (type)
       {
            case 0:
                a1_2.p(target, (q0_2) event);
                break;
            // Every non-zero branch casts the event to d3_2; any other event type throws
            // ClassCastException.
            default:
                a1_2.i(target, (d3_2) event);
                break;
       }
   }
}
