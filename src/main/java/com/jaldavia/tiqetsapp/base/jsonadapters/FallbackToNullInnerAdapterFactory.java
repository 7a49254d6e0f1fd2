package com.jaldavia.tiqetsapp.base.jsonadapters;

import com.squareup.moshi.adapters.EnumJsonAdapter;

public class FallbackToNullInnerAdapterFactory {
    /**
     * The adapter has no fallback yet: unknown names fail until one is set.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static EnumJsonAdapter<?> create(Class<?> type) {
        return EnumJsonAdapter.create((Class) type);
    }
}
