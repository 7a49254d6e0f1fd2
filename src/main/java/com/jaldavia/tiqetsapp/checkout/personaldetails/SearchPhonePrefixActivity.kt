package com.jaldavia.tiqetsapp.checkout.personaldetails

// TEMPORARY STAND-IN for a compile check only: never commit
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneCountry

class SearchPhonePrefixActivity : AppCompatActivity() {
    class Contract : ActivityResultContract<PhoneCountry?, PhoneCountry?>() {
        override fun createIntent(context: Context, input: PhoneCountry?): Intent = TODO()
        override fun parseResult(resultCode: Int, intent: Intent?): PhoneCountry? = TODO()
    }
}
