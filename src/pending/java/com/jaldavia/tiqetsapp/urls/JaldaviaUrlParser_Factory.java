/*
 * Assembles JaldaviaUrlParser objects from a deep-link scheme string, a domain string, an IdParser
 * and a CrashlyticsLogger. create() only stores the four providers. Construction waits until get()
 * reads all four providers and forwards their values to newInstance().
 */
package com.jaldavia.tiqetsapp.urls;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import ic.Factory;

import ld.Provider;

/**
 * Each get() builds a new JaldaviaUrlParser from the current provider values.
 */
public final class JaldaviaUrlParser_Factory implements Factory<JaldaviaUrlParser> {
  /**
   * Two fields share the type Provider<String>, so only their position tells them apart. The
   * constructor and create() both take the scheme provider first and the domain provider second.
   */
  private final Provider<String> deepLinkSchemeProvider;

  private final Provider<String> jaldaviaDomainProvider;

  private final Provider<IdParser> idParserProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public JaldaviaUrlParser_Factory(
      Provider<String> deepLinkSchemeProvider,
      Provider<String> jaldaviaDomainProvider,
      Provider<IdParser> idParserProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.deepLinkSchemeProvider = deepLinkSchemeProvider;
    this.jaldaviaDomainProvider = jaldaviaDomainProvider;
    this.idParserProvider = idParserProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  public static JaldaviaUrlParser_Factory create(
      Provider<String> deepLinkSchemeProvider,
      Provider<String> jaldaviaDomainProvider,
      Provider<IdParser> idParserProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    // The argument order here has to match the constructor, or the two string providers end up
    // swapped without any compile error.
    return new JaldaviaUrlParser_Factory(deepLinkSchemeProvider, jaldaviaDomainProvider, idParserProvider, crashlyticsLoggerProvider);
  }

  /**
   * deepLinkScheme must come before jaldaviaDomain; swapping them compiles fine but makes the parser
   * use the wrong values.
   */
  public static JaldaviaUrlParser newInstance(String deepLinkScheme, String jaldaviaDomain,
      IdParser idParser, CrashlyticsLogger crashlyticsLogger) {
    return new JaldaviaUrlParser(deepLinkScheme, jaldaviaDomain, idParser, crashlyticsLogger);
  }

  @Override
  public JaldaviaUrlParser get() {
    // Java reads the providers left to right, so the scheme value lands in the first String slot
    // of newInstance and the domain in the second, as newInstance requires.
    return newInstance(deepLinkSchemeProvider.get(), jaldaviaDomainProvider.get(), idParserProvider.get(), crashlyticsLoggerProvider.get());
  }
}
