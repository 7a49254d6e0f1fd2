/*
 * Constructs WishListProductIdsRepository objects around a SharedPreferences instance. get asks
 * sharedPreferencesProvider for that instance and passes it to newInstance, while create just
 * stores a provider in a new factory.
 */
package com.jaldavia.tiqetsapp.wishlist.repository;

import android.content.SharedPreferences;

import j.b.b;

import n.a.a;

public final class WishListProductIdsRepository_Factory implements b<WishListProductIdsRepository> {
    private final a<SharedPreferences> sharedPreferencesProvider;

    public WishListProductIdsRepository_Factory(a<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static WishListProductIdsRepository_Factory create(a<SharedPreferences> sharedPreferencesProvider) {
        return new WishListProductIdsRepository_Factory(sharedPreferencesProvider);
    }

    public static WishListProductIdsRepository newInstance(SharedPreferences sharedPreferences) {
        return new WishListProductIdsRepository(sharedPreferences);
    }

    @Override // n.a.a
    public WishListProductIdsRepository get() {
        // No repository is cached here; every get builds a new one from whatever SharedPreferences
        // the provider hands back.
        return newInstance(this.sharedPreferencesProvider.get());
    }
}
