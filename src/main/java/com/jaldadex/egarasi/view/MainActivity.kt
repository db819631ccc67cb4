/*
 * Hosts the navigation graph under a toolbar action bar and holds back the permission request
 * until the user has acknowledged an intro notice. onCreate connects the action bar to the nav
 * host's NavController and hides the bar on the home destination. It then reads the
 * "is_understand" flag in a coroutine. If the flag is false, a dialog that cannot be cancelled
 * must be confirmed first; confirming stores the flag and calls checkPermissions. Otherwise
 * checkPermissions runs directly, and once every permission is granted it opens location settings
 * if no location provider is enabled.
 */
package com.jaldadex.egarasi.view

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.databinding.ActivityMainBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    /**
     * Set only when a NavController is found; onSupportNavigateUp reads it, so it must be
     * initialised before any up navigation happens.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Inflated once, on first access; NONE skips synchronisation and so assumes access from a
     * single thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root has to be the content view before the toolbar and the nav host fragment inside
        // it can be looked up below.
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setSupportActionBar(binding.appBarLayout.toolbar)

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.white)
        }

        // Setup Navigation
        val navController = getNavController()
        if (navController != null) {
            // Top level destination
            appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
            setupActionBarWithNavController(navController, appBarConfiguration)

            // Hide the action bar on the home destination
            navController.addOnDestinationChangedListener { _, destination, _ ->
                if (destination.id == R.id.navigation_home) {
                    binding.appBarLayout.actionBarLayout.visibility = View.GONE
                } else {
                    binding.appBarLayout.actionBarLayout.visibility = View.VISIBLE
                }
            }
        }

        lifecycleScope.launch {
            // The DataStore read suspends, so it runs in a coroutine that is cancelled if the
            // activity is destroyed first.
            val isFirst = MyApp.instance
                .readBooleanDataStore(this@MainActivity, "is_understand")
            // A false flag means the notice has not been confirmed yet, so the permission request
            // waits for the dialog.
            if (!isFirst) {
                // Show info alert
                showAlertDialog()
            } else {
                checkPermissions()
            }
        }
    }

    private fun showAlertDialog() {
        // Creates no dialog for an activity that is already closing.
        if (!isFinishing) {
            val dialog = MaterialAlertDialogBuilder(this@MainActivity).create()
            val inflate = this@MainActivity.layoutInflater.inflate(R.layout.alert_popup, null)
            dialog.setView(inflate)

            val tvMessage = inflate.findViewById<MaterialTextView>(R.id.tvMessage)
            val btnConfirm = inflate.findViewById<MaterialButton>(R.id.btnConfirm)
            val btnCancel = inflate.findViewById<MaterialButton>(R.id.btnCancel)
            tvMessage.text = getString(R.string.message_init_app)
            btnConfirm.text = getString(R.string.action_understand)
            // With only the confirm button visible and setCancelable(false), pressing it is the
            // only way past the dialog.
            btnCancel.visibility = View.GONE
            btnConfirm.setOnClickListener {
                // The write runs in its own coroutine, so checkPermissions starts without waiting
                // for it. On a later launch the stored true flag sends onCreate straight to
                // checkPermissions.
                lifecycleScope.launch {
                    MyApp.instance.saveBooleanDataStore(
                        this@MainActivity,
                        "is_understand",
                        true
                    )
                }
                checkPermissions()
                dialog.dismiss()
            }

            dialog.setCancelable(false)
            dialog.show()
        }
    }

    private fun checkPermissions() {
        val listPermission = arrayListOf<String>()
        listPermission.add(Manifest.permission.ACCESS_FINE_LOCATION)
        listPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        listPermission.add(Manifest.permission.CAMERA)
        // Below Android 13 (TIRAMISU), images are read under READ_EXTERNAL_STORAGE. From 13 on,
        // READ_MEDIA_IMAGES takes its place and POST_NOTIFICATIONS must be requested at runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            listPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listPermission.add(Manifest.permission.READ_MEDIA_IMAGES)
            listPermission.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        PermissionX.init(this@MainActivity)
            .permissions(listPermission)
            .explainReasonBeforeRequest()
            .onForwardToSettings { scope, deniedList ->
                val message = getString(R.string.message_permission)
                scope.showForwardToSettingsDialog(deniedList, message, "OK", "Batal")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    val service = getSystemService(LOCATION_SERVICE) as LocationManager
                    val isGpsProviderEnable = service.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    val isNetworkProviderEnable =
                        service.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    // The settings screen opens only when both GPS and network providers are off;
                    // either one being enabled is enough.
                    if (!isGpsProviderEnable && !isNetworkProviderEnable) {
                        Toast.makeText(
                            this@MainActivity,
                            getString(R.string.loc_accuracy),
                            Toast.LENGTH_SHORT
                        ).show()
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }
            }
    }

    private fun getNavController(): NavController? {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)
        // If the fragment at that id is missing or is not a NavHostFragment, this throws rather
        // than returning null.
        if (fragment is NavHostFragment) {
            return fragment.navController
        } else {
            throw IllegalStateException("Activity $this does not have a NavHostFragment")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Uses the same AppBarConfiguration as the action bar, so the arrow and this handler agree
        // on which destinations are top level. super is tried only when navigateUp returns false.
        val navController = findNavController(R.id.nav_host_fragment_activity_home)
        return (navController.navigateUp(appBarConfiguration) ||
                super.onSupportNavigateUp())
    }

}
