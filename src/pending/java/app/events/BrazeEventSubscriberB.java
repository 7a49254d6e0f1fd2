/*
 * Forwards each event, with the stored target, to a static a1_2 method picked by the branch fixed
 * at construction.
 */
package app.events;

import bo.app.a1_2;
import bo.app.m6_2;
import bo.app.r1_2;

import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriberB implements IEventSubscriber {
   public final int branch;
   public final a1_2 target;

   public BrazeEventSubscriberB(a1_2 target, int branch) {
       this.branch = branch;
       this.target = target;
   }

   @Override
   public final void trigger(Object event) {
       int type = branch;
       switch (type)
       {
            case 0:
                a1_2.g(target, (r1_2) event);
                break;
            // Every non-zero branch casts the event to m6_2; any other event type throws
            // ClassCastException.
            default:
                a1_2.s(target, (m6_2) event);
                break;
       }
   }
}
