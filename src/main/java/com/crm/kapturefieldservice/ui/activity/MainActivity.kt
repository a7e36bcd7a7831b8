/*
 * Sets up the single screen that hosts the app's navigation graph. On create it forces light mode,
 * may start a connectivity banner, copies remote configuration into shared constants, and compares
 * the installed version with the version published in remote config. A default-network callback
 * drives the connectionTV banner: it is registered when a remote-config flag allows it, released
 * in onPause and onDestroy, and rebuilt in onResume. Intents delivered to the running activity
 * carry a FRAGMENT_ACTION extra, which routes to the login screen, the assigned tickets screen or
 * a value in the activity-scoped SharedViewModel.
 */
package com.crm.kapturefieldservice.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.customutility.OnSingleClickListener
import com.crm.kapturefieldservice.databinding.ActivityMainBinding
import com.crm.kapturefieldservice.network.CustomNetworkInterface
import com.crm.kapturefieldservice.network.MyNetworkHealthCallback
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.SendErrorLogUtils
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.GlobalUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.SharedViewModel
import com.crm.kapturefieldservice.utils.ViewUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class MainActivity : DaggerAppCompatActivity() {
    /**
     * Inflated in onCreate before anything else, so the network callbacks and dialogs can rely on
     * it being set.
     */
    lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    @Inject
    lateinit var remoteDataRepository: RemoteDataRepository

    /**
     * Assigned only inside initRemoteConfig. Reading it before that, or after getInstance threw,
     * raises UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Assigned lazily in navigateToFragment. ViewModelProvider(this) returns the same instance for
     * the life of this activity, so fragments scoped to the activity see the value set here.
     */
    private lateinit var sharedViewModel: SharedViewModel

    private var connectivityManager: ConnectivityManager? = null
    /**
     * Holds the currently registered callback so that it can be unregistered before a new one
     * replaces it.
     */
    private var networkCallback: MyNetworkHealthCallback? = null

    private val TAG = "MainActivity"

    /**
     * initRemoteConfig must run before checkInAppUpdate, because the update check reads
     * remoteConfig and the version values it loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        disableNightMode()
        initializeNetworkCallback()
        setSentryEnvironment()
        initRemoteConfig()


        checkInAppUpdate()

    }


    fun disableNightMode(){
        try {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        } catch (e: Exception){

        }
    }


    fun initializeNetworkCallback() {
        connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // When the flag is off the method returns before creating or registering any callback, so
        // no banner is ever shown. It runs before initRemoteConfig on create, and again on each
        // onResume.
        val showLowInternetWarning = AppUtils.isKeyEnabledInRemoteConfig(AppConstant.RemoteConfigObjects.enableLowInternetBandwidth)

        if(!showLowInternetWarning) return

        val cni = object : CustomNetworkInterface {
            override fun onAvailable() {
                try {
                    // ConnectivityManager delivers callbacks on its own background thread, so view
                    // changes are posted to the main thread.
                    runOnUiThread {
                        binding.connectionTV.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    Log.e(TAG, e.message, e)
                }
            }

            // Lost connection shows the banner with a black background and white text, built from
            // the string resource plus a trailing marker character.
            override fun onLost() {
                try {
                    runOnUiThread {
                        binding.connectionTV.visibility = View.VISIBLE
                        binding.connectionTV.text =
                            getString(R.string.Internet_not_available) + " \uD83D\uDD34"
                        binding.connectionTV.setBackgroundColor(
                            ContextCompat.getColor(
                                this@MainActivity,
                                R.color.black
                            )
                        )
                        binding.connectionTV.setTextColor(
                            ContextCompat.getColor(
                                this@MainActivity,
                                android.R.color.white
                            )
                        )
                    }
                } catch (e: Exception) {
                    Log.e(TAG, e.message, e)
                }
            }

            // A bandwidth warning reuses the same banner but with black text on a yellow
            // background, so it looks different from a lost connection.
            override fun onBandwidthChange(message: String) {
                try {
                    runOnUiThread {
                        binding.connectionTV.visibility = View.VISIBLE
                        binding.connectionTV.text = "$message \uD83D\uDD34"
                        binding.connectionTV.setTextColor(
                            ContextCompat.getColor(
                                this@MainActivity,
                                android.R.color.black
                            )
                        )
                        binding.connectionTV.setBackgroundColor(
                            ContextCompat.getColor(
                                this@MainActivity,
                                R.color.mango_yellow
                            )
                        )
                    }
                } catch (e: Exception) {
                    Log.e(TAG, e.message, e)
                }
            }
        }

        // Seeds the banner when the device is already offline, since the callback only reports
        // what the system sends after registration.
        if (!Helper.isNetworkAvailable(this)) cni.onLost()
        // Releases any earlier callback before replacing it, so the same callback is never
        // registered twice. If that callback was already released in onPause,
        // unregisterNetworkCallback throws IllegalArgumentException, which is caught and logged.
        unRegisterNetworkCallback()
        networkCallback = MyNetworkHealthCallback(this, cni)

        registerNetworkCallBack()
    }

    /**
     * Does nothing if either the callback or the manager is null.
     */
    fun registerNetworkCallBack() {
        networkCallback?.let { networkCallback ->
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        }

    }

    fun unRegisterNetworkCallback() {
        try {
            if (networkCallback != null) {
                networkCallback?.let {
                    connectivityManager?.unregisterNetworkCallback(it)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message, e)
        }
    }

    fun initRemoteConfig(){

        try {
            // fetchAndActivate returns a Task that is not awaited. The getters below read whatever
            // values are active at that point: the XML defaults or the result of an earlier
            // activated fetch.
            remoteConfig = FirebaseRemoteConfig.getInstance()

            // With a 3600-second minimum interval, fetches made within an hour of the last
            // successful one are served from cache.
            val remoteConfigSetting = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()

            remoteConfig.setConfigSettingsAsync(remoteConfigSetting)

            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

            remoteConfig.fetchAndActivate()


            // These values are written into static fields on AppConstant, so every reader sees the
            // values copied on the most recent create.
            AppConstant.ApiTimeOut.timeOutSecondForNetworkModule = remoteConfig.getLong(
                AppConstant.RemoteConfigObjects.allApiTimeOut)

            AppConstant.ApiTimeOut.timeOutSecond = remoteConfig.getLong(
                AppConstant.RemoteConfigObjects.imageUploadTimeOut)
            AppConstant.EmailObjects.fromMail =
                remoteConfig.getString(AppConstant.RemoteConfigObjects.systemFromMail)
            AppConstant.EmailObjects.toMail =
                remoteConfig.getString(AppConstant.RemoteConfigObjects.systemToMail)
            // Gives the error-log utility its repository through a static field. This assignment
            // is skipped if any earlier line in the try block throws.
            SendErrorLogUtils.remoteDataRepository = remoteDataRepository
            AppConstant.RemoteConfigStaticValues.s3UploadLink =
                remoteConfig.getString(AppConstant.RemoteConfigObjects.s3UploadLinkKey)

            OnSingleClickListener.setMinClickInterval(
                AppUtils.getLongFromRemoteConfig(
                    AppConstant.RemoteConfigObjects.minClickTimeInterval, 3000, false
                )
            )

            println("#### timeOutSecond ${AppConstant.ApiTimeOut.timeOutSecond}")

            println("#### timeOutSecondForNetworkModule ${AppConstant.ApiTimeOut.timeOutSecondForNetworkModule}")

            println("#### s3UploadLink ${AppConstant.RemoteConfigStaticValues.s3UploadLink}")

            println("#### fromMail ${AppConstant.EmailObjects.fromMail}")

            println("#### toMail ${AppConstant.EmailObjects.toMail}")

        } catch (e: Exception){
            // Any failure stops the remaining assignments, so later fields keep their earlier
            // values.
            AppLogger.appLogger("Remote configuration Initialization Failed  ${e.message}")
        }
    }

    fun checkInAppUpdate() {
        try {
            val appVersion = GlobalUtils.getAppVersion(this)
            val latestAppVersion =
                remoteConfig.getString(AppConstant.RemoteConfigObjects.AndroidAppVersion)

            println("#### latestAppVersion $latestAppVersion")
            println("#### appVersion $appVersion")

            // Nothing happens when either version is empty or when both match, ignoring case.
            if (!JUtils.isNullOrEmpty(latestAppVersion) && !JUtils.isNullOrEmpty(appVersion)
                && !latestAppVersion.equals(appVersion, true)
            ) {
                // If the installed version lags beyond the allowed gap, a non-cancelable dialog is
                // shown. A smaller gap only shows a toast.
                if (checkMandateVersionApplicable(
                        Helper.getAppVersionWithoutAlphaNumeric(latestAppVersion),
                        Helper.getAppVersionWithoutAlphaNumeric(appVersion)
                    )
                ) {
                    onUpdateNeeded(false)
                } else
                    ViewUtils.showToast(
                        this,
                        "Please update the app for better user experience",
                        false
                    )
            }

        } catch (e: Exception) {
            // This also catches the case where remoteConfig was never initialised.
            println("#### exception here is ${e.message}")
        }
    }

    /**
     * A user who is not logged in is sent to the login screen whatever the action is.
     */
    private fun navigateToFragment(fragmentAction: String) {
        val navController = findNavController(R.id.nav_host)
        if (!sharedPreferences.isLoggedIn()){
            Toast.makeText(this, "Please Login to check new Updates", Toast.LENGTH_SHORT).show()
            navController.navigate(R.id.loginFragment)
        }
        else {
            if (!sharedPreferences.isLoggedIn()){
                Toast.makeText(this, "Please Login to check updates", Toast.LENGTH_SHORT).show()
            } else {
                // "Approved" and "Rejected" do not navigate. They only publish the action through
                // the shared view model for the current fragment to observe.
                if (fragmentAction == "Approved"){
                    sharedViewModel = ViewModelProvider(this)[SharedViewModel::class.java]
                    sharedViewModel.setSharedValue(fragmentAction)

                }
                else if (fragmentAction == "Rejected"){
                    sharedViewModel = ViewModelProvider(this)[SharedViewModel::class.java]
                    sharedViewModel.setSharedValue(fragmentAction)
                }
                else{
                    // Any other action sets the preference flag before navigating, so the assigned
                    // tickets screen can see it.
                    sharedPreferences.setFcmAssignedTickets(true)
                    navController.navigate(R.id.assignedTicketsFragment)
                }
            }
        }
    }

    /**
     * Each touch with a focused view hides the soft keyboard first, then passes the event on
     * unchanged for normal handling.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterNetworkCallback()
    }


    /**
     * On API 26 and up the callback is released while paused and rebuilt in onResume. On older
     * versions a toast is shown instead, and the callback registered in onCreate stays registered.
     */
    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Toast.makeText(this, "App is not compatible for your device", Toast.LENGTH_SHORT)
                .show()
        } else {
            unRegisterNetworkCallback()
        }

    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initializeNetworkCallback()
        }
    }

    /**
     * The activity is reused for incoming intents here. Intents without the FRAGMENT_ACTION extra
     * are ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

            intent?.let {
                val fragmentAction = it.getStringExtra("FRAGMENT_ACTION")
                println("#### fragmentAction is $fragmentAction")

                if (fragmentAction != null) {

                    navigateToFragment(fragmentAction)
                }

            }
    }

    /**
     * Both strings must parse as integers, otherwise false is returned. Example: latest 105,
     * installed 100 and an allowed difference of 3 gives 105 − 3 = 102 > 100, so the result is
     * true. With a difference of 5, 100 > 100 is false.
     */
    private fun checkMandateVersionApplicable(latestVersion: String, appVersion: String): Boolean {
        var isApplicable = false
        try {
            val latestVersionCode = Integer.parseInt(latestVersion)
            val appVersionCode = Integer.parseInt(appVersion)
            // The Int minus the Long from remote config yields a Long, which is then compared with
            // the Int version code.
            if (latestVersionCode - AppUtils.getLongFromRemoteConfig(
                    AppConstant.RemoteConfigObjects.oldVersionDifferanceAllowed,
                    0,
                    false
                ) > appVersionCode
            ) {
                isApplicable = true
            }
            return isApplicable
        } catch (exception: NumberFormatException) {
            return isApplicable
        }
    }

    /**
     * The dialog cannot be dismissed by back or by tapping outside it. "Update now" opens the
     * store listing, and "Later" is added only for a non-mandatory update, where it shows a toast
     * and closes the dialog.
     */
    private fun onUpdateNeeded(isMandatoryUpdate: Boolean) {
        val alertDialog: AlertDialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.update_app))
            .setCancelable(false)
            .setMessage(
                if (isMandatoryUpdate)
                    "Latest Version is available in play store."
                else
                    "A new version is found on Play store, please update for better usage."
            )
            .setPositiveButton(
                getString(R.string.update_now)
            ) { _, _ ->
                openAppOnPlayStore(this, null); }
            .apply {
                if (!isMandatoryUpdate)
                    setNegativeButton(
                        getString(R.string.later)
                    ) { dialog, _ ->
                        ViewUtils.showToast(
                            this@MainActivity,
                            "Please update the app for better user experience",
                            false
                        )
                        dialog?.dismiss()
                    }.create()
            }
            .create()
        alertDialog.show()
    }

    fun openAppOnPlayStore(ctx: Context, package_name: String?) {
        // Builds a market: URI for the given package, falling back to this app's own package name
        // when none is passed.
        val uri = Uri.parse("market://details?id=" + (package_name ?: ctx.packageName))
        openURI(
            ctx, uri,
            "Play Store not found in your device"
        )
    }

    fun openURI(ctx: Context, uri: Uri?, error_msg: String?) {
        val viewIntent = Intent(Intent.ACTION_VIEW, uri)
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        // The intent is started only if at least one installed activity can handle it. Otherwise
        // the error message is shown as a toast, if one was given.
        if (ctx.packageManager.queryIntentActivities(viewIntent, 0).size > 0)
            ctx.startActivity(viewIntent)
        else if (error_msg != null)
            Toast.makeText(this, error_msg, Toast.LENGTH_SHORT).show()
    }


    fun setSentryEnvironment() {
    }

}
