package com.jaldavia.tiqetsapp.util.extension;

// Intentionally empty.
public final class ExtensionsPlaceholder {}
