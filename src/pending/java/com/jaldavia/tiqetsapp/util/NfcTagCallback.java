/*
 * Forwards every NFC tag found in reader mode to the static BarcodeScanningHelper.onTagDiscovered
 * handler.
 */
package com.jaldavia.tiqetsapp.util;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

public final class NfcTagCallback implements NfcAdapter.ReaderCallback {
    @Override // android.nfc.NfcAdapter.ReaderCallback
    public final void onTagDiscovered(Tag tag) {
        BarcodeScanningHelper.onTagDiscovered(tag);
    }
}
