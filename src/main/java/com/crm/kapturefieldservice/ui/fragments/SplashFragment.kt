/*
 * Shows the splash screen, resets stale login state, asks for runtime permissions and then routes
 * to home or login. When the fragment is created, and again after its view is rebuilt, init()
 * clears the login flags if the stored attendance date isn't today. handleMapPermission() then
 * either launches the permission request or goes straight to callLoginScreen(). The launcher
 * callback also ends in callLoginScreen(), which waits two seconds, sets the locale, picks the
 * destination from the stored session values and then starts remote config on the host activity.
 * permissionFlowStarted stops onCreate and onResume from running the flow twice for the same view.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.icu.text.SimpleDateFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.databinding.FragmentSplashBinding
import com.crm.kapturefieldservice.ui.activity.MainActivity
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper
import dagger.android.support.DaggerFragment
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : DaggerFragment() {

    private lateinit var splashBinding: FragmentSplashBinding

    @Inject
    lateinit var sharedPref: AppSharedPreferences

    // Set once the session check and permission flow have started for this view; cleared when
    // the view is destroyed, so the flow runs again when the splash is shown again.
    private var permissionFlowStarted = false

    /**
     * Order matters here: callLoginScreen requests again at the first entry that isn't granted and
     * uses its index as the request code, so the code is 2 when only CAMERA, the third entry, is
     * missing.
     */
    var permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.POST_NOTIFICATIONS,
    )

    /**
     * Permission launcher; continues to the next screen once any result arrives
     * */
    val requestMultiplePermissions =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) {
            // An empty result map leaves the splash on screen; any other result moves on to
            // routing, whether the permissions were granted or denied.
            if (it.isNotEmpty()) {
                callLoginScreen()
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        splashBinding = FragmentSplashBinding.inflate(inflater)
        // The gradient is set before the root is returned, so the view is shown with it from the
        // start.
        setBackgroundForFragment()
        return splashBinding.root
    }

    override fun onResume() {
        super.onResume()
        // This only runs if the flow hasn't started yet, which is the case after onDestroyView
        // cleared the flag while the fragment stayed alive.
        if (!permissionFlowStarted) {
            permissionFlowStarted = true
            init()
            handleMapPermission()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting the flow here means the first onResume finds the flag already set and skips it;
        // the flag is only reset in onDestroyView.
        if (!permissionFlowStarted) {
            permissionFlowStarted = true
            init()
            handleMapPermission()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag lets onResume start the flow again when a new view is created.
        permissionFlowStarted = false
    }

    private fun setBackgroundForFragment() {
        val topStartColor = resources.getColor(R.color.gradient_dark_blue_background_color)
        val topEndColor = resources.getColor(R.color.black)
        val gradientBackground = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(topStartColor, topEndColor)
        )
        // The gradient runs top to bottom from dark blue to black, and the status bar is tinted
        // with the same top colour.
        splashBinding.root.background = gradientBackground
        AppConstant.StatusBarColor.changeStatusBarColor(topStartColor, requireActivity())
    }

    /* Resets the login and setup flags when attendance was not marked today */
    private fun init() {
        println("####Andorid API version : ${Build.VERSION.SDK_INT}")
        // The whole reset is skipped when cM_ID equals "14067" (compared case-sensitively), so for
        // that id the login flags are kept from day to day.
        if (!sharedPref.cM_ID.equals("14067", false)) {
            // Both branches give a yyyy-MM-dd form: LocalDate.toString() on API 26 and above, and
            // a formatted Calendar date below that, so the string compare below works either way.
            val currentDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDate.now()
            } else {
                val c = Calendar.getInstance()
                val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                df.format(c.time)
            }
            println("####attend: ${sharedPref.markedAttendanceTime}")
            println("####currentDate: $currentDate")
            // Any stored attendance time that isn't exactly today's date string, including an
            // empty one, clears isLoggedIn and configurationSetupCompleted, and the cleared
            // isLoggedIn makes the routing below pick login.
            if (sharedPref.markedAttendanceTime != currentDate.toString()) {
                sharedPref.isLoggedIn = false
                sharedPref.configurationSetupCompleted = false
            }
        }
    }

    private fun callLoginScreen() {
        lifecycleScope.launch {
            try {
                // The two-second wait keeps the splash visible before routing.
                delay(2000)
                try {
                    // Only the first missing permission triggers a request, and that request
                    // covers the whole array at once; routing continues straight after it without
                    // waiting for the answer.
                    for (index in permissions.indices) {
                        if (ContextCompat.checkSelfPermission(
                                requireActivity(),
                                permissions[index]
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                permissions,
                                index
                            )
                            break
                        }
                    }
                    // The locale is applied before navigating, so it is set by the time the next
                    // screen is created.
                    Helper.setAppLocale(sharedPref, requireActivity(), sharedPref.defaultLanguage)
                        println("####is login: ${sharedPref.isLoggedIn}")
                        println("####is complete: ${sharedPref.isSetupCompleted}")
                        println("####is parnterkey: ${sharedPref.partnerKey.isNotEmpty()}")
                        println("####is getzUsername: ${sharedPref.userName.isNotEmpty()}")
                        println("####is password: ${sharedPref.password.isNotEmpty()}")


                        // Home needs all five values: isLoggedIn, isSetupCompleted, and a
                        // non-empty partnerKey, userName and password. If init cleared isLoggedIn
                        // or any credential is empty, the login screen is shown instead.
                        if (sharedPref.isLoggedIn && sharedPref.isSetupCompleted &&
                            sharedPref.partnerKey.isNotEmpty() &&
                            sharedPref.userName.isNotEmpty() &&
                            sharedPref.password.isNotEmpty())
                            findNavController().navigate(
                                SplashFragmentDirections.actionSplashFragmentToHomeFragment()
                            )
                        else
                            findNavController().navigate(
                                SplashFragmentDirections.actionSplashFragmentToLoginFragment()
                            )
                    // Remote config starts only after navigation and only when the host is a
                    // MainActivity; if it fails, the failure is logged and the navigation stays in
                    // place.
                    try {
                        (activity as? MainActivity)?.initRemoteConfig()
                    }catch (e:Exception){
                        AppLogger.appLogger("Remote configuration Initialization Failed  ${e.message}")
                        println("####Exeption while calling MainActivity().checkInAppUpdate() from Splash ")
                    }
                } catch (e: Exception) {
                    println("#### Exception is ${e.message}")
                }
            } catch (e: Exception) {
                println("#### Exception is ${e.message}")
            }
        }
    }

    /**
     * Handle Map permissions here
     * */
    private fun handleMapPermission() {
        // While the fragment is detached nothing happens, so neither the request nor the routing
        // starts.
        if (activity != null) {
            // If either location permission is missing, the full request is launched; if both are
            // granted, the code routes directly, and callLoginScreen still requests any other
            // permission that is missing.
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermission()
            } else
                callLoginScreen()
        }
    }

    /**
     * Request the runtime permissions through the permission launcher
     */
    private fun requestPermission() {
        // This asks for the same seven permissions as the permissions field, and the result
        // arrives in the launcher callback.
        requestMultiplePermissions.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.POST_NOTIFICATIONS,
            ))
    }

}
