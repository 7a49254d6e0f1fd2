/*
 * Lists the two import kinds, BASKET and SHARED_ORDER, with no extra data.
 */
package com.jaldavia.tiqetsapp.orderimport

enum class ImportType {
    BASKET,
    SHARED_ORDER,
}
