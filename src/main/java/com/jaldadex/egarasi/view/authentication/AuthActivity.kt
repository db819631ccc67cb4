package com.jaldadex.egarasi.view.authentication

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jaldadex.egarasi.R

/**
 * Launcher activity. activity_auth hosts auth_navigation_graph in its NavHostFragment
 * (nav_host_fragment_content_main), so every start, including a restart after logout or an ended
 * session, opens at the login screen.
 */
class AuthActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
    }
}
