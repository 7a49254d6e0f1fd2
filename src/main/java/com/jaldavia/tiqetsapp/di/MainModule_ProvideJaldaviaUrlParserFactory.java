/*
 * Supplies a JaldaviaUrlParser by taking a Context from its provider and handing it to the
 * MainModule singleton; the static provideJaldaviaUrlParser runs the same steps for a Context the
 * caller already has.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlParser;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds JaldaviaUrlParser from a Context. A new call to MainModule happens on each get().
 */
public final class MainModule_ProvideJaldaviaUrlParserFactory implements Factory<JaldaviaUrlParser> {
  /**
   * Asked only when get() runs, not when the factory is built, so the Context is resolved at the
   * moment a parser is requested.
   */
  private final Provider<Context> contextProvider;

  public MainModule_ProvideJaldaviaUrlParserFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JaldaviaUrlParser get() {
    return provideJaldaviaUrlParser(contextProvider.get());
  }

  public static MainModule_ProvideJaldaviaUrlParserFactory create(Provider<Context> contextProvider) {
    return new MainModule_ProvideJaldaviaUrlParserFactory(contextProvider);
  }

  public static JaldaviaUrlParser provideJaldaviaUrlParser(Context context) {
    JaldaviaUrlParser parser = MainModule.INSTANCE.provideJaldaviaUrlParser(context);
    // Throws NullPointerException if MainModule returns null, so a null parser never reaches the
    // code that receives it.
    Preconditions.checkNotNullFromProvides(parser);
    return parser;
  }
}
