/*
 * Fetches the SortableItemsPresenter State parcel kept under PRESENTER_STATE, or null when it is
 * absent.
 */
package com.jaldavia.tiqetsapp.sortableitems;

import android.os.Bundle;

public final class SortableItemsStateReader {

	public static Object readState(Bundle savedInstanceState) {
		return savedInstanceState.getParcelable("PRESENTER_STATE", SortableItemsPresenter.State.class);
	}
}
