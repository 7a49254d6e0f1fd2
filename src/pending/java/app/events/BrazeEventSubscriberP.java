/*
 * Listens for task completion rather than events and passes the finished task to a static handler
 * chosen by branch: 0 to an n1_2 target, anything else to a RateAppPromptHelper.
 */
package app.events;

import bo.app.n1_2;

import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper;

public final class BrazeEventSubscriberP implements tasks.CompletionListener {
   public final int branch;
   public final Object target;

   public BrazeEventSubscriberP(int branch, Object target) {
       this.branch = branch;
       this.target = target;
   }

   @Override
   public final void onComplete(tasks.Task preload) {
       int type = branch;
       switch (type)
       {
            case 0:
                n1_2.b((n1_2)target, preload);
                break;
            // Default shares case 1.
            default:
            case 1:
                RateAppPromptHelper.handlePreloadResult((RateAppPromptHelper)target, preload);
                break;
       }
   }
}
