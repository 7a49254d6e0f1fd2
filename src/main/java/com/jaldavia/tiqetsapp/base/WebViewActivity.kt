package com.jaldavia.tiqetsapp.base

// TEMPORARY STAND-IN for a compile check only: never commit (signatures of the pending WebViewActivity)
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class WebViewActivity : AppCompatActivity() {
    companion object {
        fun newPrivacyPolicyIntent(context: Context): Intent = TODO()
        fun newTermsAndConditionsIntent(context: Context): Intent = TODO()
    }
}
