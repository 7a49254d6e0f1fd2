package com.jaldavia.tiqetsapp.checkout.personaldetails;

import android.os.Bundle;

/**
 * Reads the saved PersonalDetailsPresenter#State out of a bundle.
 */
public final class PersonalDetailsStateReader {

    /**
     * The key must match the one the presenter saves its state under; the class-typed
     * getParcelable exists only from API 33.
     */
    public static Object readPresenterState(Bundle savedInstanceState) {
        return savedInstanceState.getParcelable("PersonalDetailsPresenter.STATE", PersonalDetailsPresenter.State.class);
    }

}
