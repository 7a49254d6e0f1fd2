/*
 * Prepares the screen for barcode scanning. When enabled, it puts the NFC adapter into reader mode
 * and forces full brightness. When disabled, it leaves reader mode and returns brightness to the
 * system setting.
 */
package com.jaldavia.tiqetsapp.util

import android.nfc.NfcAdapter
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.util.extension.screenBrightness

class BarcodeScanningHelper(
    private val activity: AppCompatActivity,
    private val crashlyticsLogger: CrashlyticsLogger,
) {

    /**
     * Holds the last requested state. A call with the same value returns early, so NFC and
     * brightness are not toggled again.
     */
    private var enabled = false

    fun facilitateBarcodeScanning(enabled: Boolean) {
        if (this.enabled == enabled) return
        this.enabled = enabled
        try {
            // A device without an adapter skips the NFC step silently, but brightness still
            // changes.
            NfcAdapter.getDefaultAdapter(activity)
                ?.let {
                    if (enabled) {
                        // Discovered tags are ignored.
                        it.enableReaderMode(
                            activity,
                            { },
                            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                            null
                        )
                    } else {
                        it.disableReaderMode(activity)
                    }
                }
        } catch (e: UnsupportedOperationException) {
            logError("NFC not supported", e)
        } catch (e: Throwable) {
            crashlyticsLogger.logOrThrowDebug(e)
        }

        // 1f is full brightness. BRIGHTNESS_OVERRIDE_NONE drops the override so the user's setting
        // applies again.
        activity.screenBrightness = if (enabled) 1f else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
    }
}
