/*
 * A field-less singleton UIModule; every use shares one instance.
 */
package com.jaldavia.tiqetsapp.uimodules

object LoadingSpinner : UIModule
