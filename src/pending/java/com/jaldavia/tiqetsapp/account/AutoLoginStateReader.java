/*
 * Returns the AutoLoginPresenter.State saved under LOGIN_STATE, or null if none is stored.
 */
package com.jaldavia.tiqetsapp.account;

import android.os.Bundle;

public final class AutoLoginStateReader {
    public static Object readLoginState(Bundle savedInstanceState) {
        return savedInstanceState.getParcelable("LOGIN_STATE", AutoLoginPresenter.State.class);
    }
}
