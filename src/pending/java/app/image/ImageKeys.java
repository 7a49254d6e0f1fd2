/*
 * Declares three static o_2 constants built from fixed strings, typed String, Boolean and Object,
 * so all users share one instance of each.
 */
package app.image;

import yo.o_2;

public abstract class ImageKeys {
  public static final o_2<String> destinationKey = new o_2<>("image-destination");
  public static final o_2<Boolean> replacementTextIsLinkKey = new o_2<>("image-replacement-text-is-link");
  public static final o_2<Object> sizeKey = new o_2<>("image-size");
}
