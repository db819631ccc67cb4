package com.jaldadex.egarasi.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jaldadex.egarasi.R

/**
 * Placeholder screen for the home menu entries that have no feature yet.
 */
class ComingSoonActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coming_soon)
    }
}
