package com.jaldavia.tiqetsapp.common;

public final class R {

  private R() {
  }

}
