// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity (not served): a plain screen that says where the
// notices of the libraries the app uses are kept, instead of the generated list.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Open source licences"
        setContentView(TextView(this).apply {
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            text = "The open source libraries of this app and their licences are listed in its build files."
        })
    }
}
