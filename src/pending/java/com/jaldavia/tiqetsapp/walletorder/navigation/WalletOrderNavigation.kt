/*
 * Handles navigation out of the wallet order screen: it starts other activities, opens a ticket
 * PDF through a file provider, and passes scroll requests back to the activity. The fullscreen
 * barcode screen is started for a result. The host activity must forward its activity results to
 * onResult so the barcode position chosen there is scrolled to. Booking fee info navigation is
 * delegated to the injected implementation.
 */
package com.jaldavia.tiqetsapp.walletorder.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.navigation.BookingFeeInfoNavigation
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.fullbarcode.view.FullscreenBarcodeActivity
import com.jaldavia.tiqetsapp.walletorder.view.WalletOrderActivity
import java.io.File

class WalletOrderNavigation(
    private val activity: WalletOrderActivity,
    private val bookingFeeInfoNavigation: BookingFeeInfoNavigation,
    private val crashlyticsLogger: CrashlyticsLogger,
) : BookingFeeInfoNavigation by bookingFeeInfoNavigation {

    fun goToWallet() {
        activity.startActivity(HomeActivity.getWalletTabIntent(activity))
    }

    /**
     * Returns true for this class's request code even when the result was cancelled or carried a
     * negative position, so the caller can stop handling it. A negative position causes no scroll.
     */
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            FULLSCREEN_BARCODE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val position = FullscreenBarcodeActivity.getBarcodePosition(data)
                    if (position >= 0) {
                        activity.scrollToBarcode(position)
                    }
                }
                return true
            }
        }
        return false
    }

    fun openPdfFile(pdfFile: File) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths. In that case the error is logged, a storage toast is shown, and
        // nothing is opened.
        val uri = try {
            FileProvider.getUriForFile(activity, "com.jaldavia.tiqetsapp.fileprovider", pdfFile)
        } catch (e: IllegalArgumentException) {
            crashlyticsLogger.logException(e)
            Toast.makeText(activity, R.string.device_storage_error, Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Without this grant, the external viewer could not read the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(uri, "application/pdf")
        }
        try {
            activity.startActivity(intent)
        } catch (e: Throwable) {
            Toast.makeText(activity, R.string.no_pdf_activity_found, Toast.LENGTH_SHORT).show()
            // A missing PDF viewer is expected and only shows the toast. Any other failure is also
            // passed to the logger.
            if (e !is ActivityNotFoundException) {
                crashlyticsLogger.logOrThrowDebug(e)
            }
        }
    }

    fun scrollToModule(position: Int) {
        activity.scrollToModule(position)
    }

    fun showFullScreenBarcode(
        orderId: String?,
        orderBarcodesPath: String,
        barcodeToFocusIndex: Int,
    ) {
        activity.startActivityForResult(
            FullscreenBarcodeActivity.intentForPath(
                activity,
                orderId,
                orderBarcodesPath,
                barcodeToFocusIndex
            ), FULLSCREEN_BARCODE_REQUEST_CODE
        )
    }

    companion object {
        const val FULLSCREEN_BARCODE_REQUEST_CODE = 1
    }
}
