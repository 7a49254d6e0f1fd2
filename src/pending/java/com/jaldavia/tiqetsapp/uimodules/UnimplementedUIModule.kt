/*
 * Declares a single, member-less UIModule instance that every reference to it shares.
 */
package com.jaldavia.tiqetsapp.uimodules

object UnimplementedUIModule : UIModule
