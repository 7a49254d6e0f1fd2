/*
 * Screen that inflates the wallet layout through view binding and uses its toolbar as the action
 * bar with an up arrow. Pressing up just finishes the activity.
 */
package com.jaldavia.tiqetsapp.wallet.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.databinding.ActivityWalletBinding

class WalletActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Up navigation closes this screen rather than starting a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, WalletActivity::class.java)
    }
}
