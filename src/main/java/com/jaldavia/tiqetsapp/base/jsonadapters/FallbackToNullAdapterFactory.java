/*
 * A Moshi adapter factory that passes every create call unchanged to the factory held by
 * FallbackToNull's companion object. It returns whatever that factory returns, so it can be
 * registered with Moshi as a plain class instance.
 */
package com.jaldavia.tiqetsapp.base.jsonadapters;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class FallbackToNullAdapterFactory implements JsonAdapter.Factory {
    @Override // com.squareup.moshi.JsonAdapter.Factory
    public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return FallbackToNull.Companion.getADAPTER_FACTORY().create(type, annotations, moshi);
    }
}
