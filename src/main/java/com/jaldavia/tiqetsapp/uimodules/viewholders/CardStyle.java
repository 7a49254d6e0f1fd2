/*
 * Two placements a card can have: inside a vertical list or inside a horizontal list.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders;

public enum CardStyle {
    IN_VERTICAL_LIST,
    IN_HORIZONTAL_LIST
}
