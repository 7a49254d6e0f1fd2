/*
 * Returns the VerifyEmailPresenter.State saved under KEY_STATE, or null if none is stored.
 */
package com.jaldavia.tiqetsapp.account;

import android.os.Bundle;

public final class VerifyEmailStateReader {
    public static Object readVerifyEmailState(Bundle savedInstanceState) {
        return savedInstanceState.getParcelable("KEY_STATE", VerifyEmailPresenter.State.class);
    }
}
