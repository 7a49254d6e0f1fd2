/*
 * Routes every click on the view it is attached to into TripsFragmentView's static order-imported
 * acknowledgement handler, passing the clicked view along.
 */
package com.jaldavia.tiqetsapp.trips.trips;

import android.view.View;

public final class TripsFragmentViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        TripsFragmentView.onOrderImportedMessageAcknowledged(view);
    }
}
