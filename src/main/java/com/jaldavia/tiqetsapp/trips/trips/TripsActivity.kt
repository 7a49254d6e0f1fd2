/*
 * Hosts the trips screen in its own activity: it inflates the layout through view binding,
 * installs its toolbar as the action bar with an up arrow and the trips title.
 */
package com.jaldavia.tiqetsapp.trips.trips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ActivityTripsBinding

class TripsActivity : AppCompatActivity() {
    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun getIntent(context: Context): Intent =
            Intent(context, TripsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityTripsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(getString(R.string.tab_trips))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up simply closes this activity rather than navigating to a parent; returning true marks
        // the event handled.
        finish()
        return true
    }
}
