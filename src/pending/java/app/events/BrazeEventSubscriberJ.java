/*
 * Routes each event to a static handler picked by the constructor's branch, with two stored
 * objects typed per branch: a1_2 and Semaphore, f_2 and h2_2, or a feed fragment and its ListView.
 */
package app.events;

import android.widget.ListView;

import bo.app.a1_2;
import bo.app.h2_2;
import bo.app.p0_2;

import com.braze.events.FeedUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.BrazeFeedFragment;

import java.util.concurrent.Semaphore;

public final class BrazeEventSubscriberJ implements IEventSubscriber {
   public final int branch;
   public final Object target;
   public final Object target1;

   public BrazeEventSubscriberJ(int branch, Object target, Object target1) {
       this.branch = branch;
       this.target = target;
       this.target1 = target1;
   }

   @Override
   public final void trigger(Object event) {
       int type = branch;
       switch (type)
       {
            // Branch 0 treats the event itself as a Throwable.
            case 0:
                a1_2.k((a1_2)target, (Semaphore)target1, (Throwable)event);
                break;
            case 1:
                bo.app.f_2.b((bo.app.f_2)target, (h2_2)target1, (p0_2)event);
                break;
            default:
            case 2:
                // Here the fragment is passed last, after the ListView and the event.
                BrazeFeedFragment fragment = (BrazeFeedFragment)target;
                BrazeFeedFragment.t((ListView)target1, (FeedUpdatedEvent)event, fragment);
                break;
       }
   }
}
