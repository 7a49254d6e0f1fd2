package com.jaldavia.tiqetsapp.util.extension

import android.content.Context
import android.content.res.Resources
import androidx.viewbinding.ViewBinding

/**
 * Both properties read from the root view, so they follow whatever context the binding was
 * inflated with.
 */
val ViewBinding.context: Context
    get() = root.context

val ViewBinding.resources: Resources
    get() = root.context.resources
