package com.dranebex.ui.ui.chat.input

import android.content.Intent

/** A runtime permission the chat screen asks for, such as the camera's before taking a photo. */
internal data class KusRequestPermission(val permission: String, val requestCode: Int)

/** An activity the chat screen starts for a result, such as a picker for an attachment. */
internal data class KusStartIntent(val intent: Intent, val requestCode: Int)
