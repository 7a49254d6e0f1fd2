/*
 * Sealed, parcelable base type shared by every lightbox item kind.
 */
package com.jaldavia.tiqetsapp.lightbox

import android.os.Parcelable

sealed interface LightboxItem : Parcelable
