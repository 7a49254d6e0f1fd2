package com.jaldavia.tiqetsapp.util.extension

// No-op extension on Unit
@Suppress("UnusedReceiverParameter")
fun Unit.exhaustive() = Unit
