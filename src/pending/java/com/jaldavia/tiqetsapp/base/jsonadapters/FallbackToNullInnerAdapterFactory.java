package com.jaldavia.tiqetsapp.base.jsonadapters;

import adapters.InnerAdapter;

public class FallbackToNullInnerAdapterFactory {
    /**
     * The false flag is passed straight to InnerAdapter for every type given.
     */
    public static InnerAdapter<?> create(Class<?> type) {
        return new InnerAdapter<>(type, false);
    }
}
