/*
 * Drives the login screen: it collects partner key, user name and password, asks LoginViewModel to
 * validate them, and reacts to the result through LiveData observers. On a "Success" reply it
 * records the partner key, may send an attendance record and a login check-in record built from
 * the last known location, and then moves to the first-time sync screen. Location is fetched
 * asynchronously in initViews and kept in the latitude and longitude fields, so whatever has
 * arrived by the time login succeeds goes into those records. Back presses close the activity
 * instead of returning to an earlier screen.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.icu.text.SimpleDateFormat
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.checkInCheckOutAttendance.CheckInCheckOutAttendancePOJO
import com.crm.kapturefieldservice.api.data.model.login.LoginRequestModel
import com.crm.kapturefieldservice.application.AppAnalytics
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.application.DataWareHouse
import com.crm.kapturefieldservice.application.EventLogger
import com.crm.kapturefieldservice.customutility.OnSingleClickListener
import com.crm.kapturefieldservice.databinding.FragmentLoginBinding
import com.crm.kapturefieldservice.ui.activity.MainActivity
import com.crm.kapturefieldservice.ui.viewmodels.LoginViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.android.support.DaggerFragment
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Gets its injected fields from DaggerFragment; the view model is created lazily through the
 * injected factory, so it must not be touched before onAttach has run.
 */
class LoginFragment : DaggerFragment() {
    private lateinit var binding: FragmentLoginBinding
    private val viewModel: LoginViewModel by viewModels { viewModelFactory }
    private lateinit var progressDialog: ProgressBar
    var markingAttendanceIsEnabled: String = ""
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Both coordinates stay empty strings until the last-location request succeeds with a non-null
     * location, and the check-in records carry whatever value is here at that moment.
     */
    var latitude:String = ""
    var longitude:String = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPref: AppSharedPreferences

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing the fragment as lifecycle owner keeps the callback active only while the
        // fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Close the current activity instead of navigating back
                requireActivity().finish()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(inflater)
        setBackgroundForFragment()
        // initViews must run before addObserver because it creates progressDialog, which
        // handleResponse dismisses on every reply.
        initViews()
        onClickListener()
        addObserver()
        return binding.root
    }

    private fun onClickListener() {
        binding.languageTV.setOnClickListener {
            findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToSettingsFragment(
                    "login"
                )
            )
        }
        binding.showPassBtn.setOnClickListener {
            togglePasswordVisibility()
        }
    }
    
    private fun togglePasswordVisibility() {
        // Any other state, including no transformation at all, falls to the else branch, so the
        // first tap from an unknown state masks the password.
        if (binding.etPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
            // Show password
            binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.showPassBtn.setImageResource(R.drawable.icon_eye)
        } else {
            // Hide password
            binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.showPassBtn.setImageResource(R.drawable.icon_eye_slash)
        }
        // Move cursor to end
        binding.etPassword.setSelection(binding.etPassword.text.length)
    }
    private fun setBackgroundForFragment() {
        // Define your gradient colors
        val color1 = resources.getColor(R.color.bg_light_gray)
        // Both gradient stops use the same color, which gives a solid fill; that color is reused
        // for the status bar.
        val color2 = resources.getColor(R.color.bg_light_gray)

        // Create a gradient drawable programmatically
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(color1, color2)
        )

        // Set the constructed gradient as the background of the root view
        binding.root.background = gradientDrawable
        AppConstant.StatusBarColor.changeStatusBarColor(color1, requireActivity())
    }

    private fun addObserver() {

        // LiveData hands its latest value to a newly registered observer, so a stored reply can be
        // handled again when the view is recreated.
        viewModel.response.observe(viewLifecycleOwner) { response: String ->
            AppAnalytics.initAnalyticsForLoggedInUser(sharedPref.employeeId)
            handleResponse(response)
        }

        // Empty values are ignored; any non-empty text other than "Success", in any case, is shown
        // to the user as the error.
        viewModel.attendanceMarked.observe(viewLifecycleOwner) { response: String ->
            if (response.isNotEmpty()) {
                if (response.equals("Success", ignoreCase = true)) {
                    println("#### $response Came here Success and Data sent to mark attendance")
                    Toast.makeText(requireContext(),"Marked Attendance",Toast.LENGTH_SHORT).show()
                } else {
                    println("#### $response Came here Failure checkIn Api Failed")
                    Toast.makeText(requireContext(),response,Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The login check-in result is only printed, with no message to the user in either case.
        viewModel.checkIn.observe(viewLifecycleOwner) { response: String ->
            if (response.isNotEmpty()) {
                if (response.equals("Success", ignoreCase = true)) {
                    println("#### $response Came here Success and Data sent with Login Time")
                } else {
                    println("#### $response Came here Failure checkIn Api Failed")
                }
            }
        }
    }

    private fun handleResponse(response: String) {
        // The spinner is hidden before any check, so it closes on success, on failure and on an
        // empty reply alike.
        progressDialog.dismiss()
        if (response.isNotEmpty()) {
            if (response.equals("Success", ignoreCase = true)) {
                EventLogger.logEvent(AppConstant.EventNames.androidLoginSuccess)
                EventLogger.logEvent(AppConstant.EventNames.androidDataSyncStarted)
                Toast.makeText(requireContext(), ToastString.responseString(requireContext(),response), Toast.LENGTH_SHORT).show()
                try{
                    (activity as? MainActivity)?.initRemoteConfig()
                }catch (e:Exception){
                    AppLogger.appLogger("Remote configuration Initialization Failed  ${e.message}")
                    println("####Exeption while calling MainActivity().checkInAppUpdate() ")
                }

                // Stores the partner key as typed, trimmed, not the mapped value that was sent in
                // the login request.
                AppConstant.ClientInfo.CLIENT_PARTNER_KEY = binding.etPartnerKey.text.toString().trim()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Logged_in),
                    Toast.LENGTH_SHORT
                ).show()
                // Either branch yields a date whose text is in yyyy-MM-dd form, which is then
                // compared as a string with the stored attendance time.
                val currentDate: Any = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    LocalDate.now()
                } else {
                    val currentDate = Calendar.getInstance()
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    dateFormat.format(currentDate.time)
                }
                // Sends an attendance record only when the stored value differs from today's date
                // text, so a value already equal to today skips it.
                if(sharedPref.markedAttendanceTime != currentDate.toString()){
                    val checkInCheckOutAttendancePOJO = returnCheckInCheckOutAttendancePOJO(latitude,longitude)
                    viewModel.markAttendance(checkInCheckOutAttendancePOJO)
                }

                // The login check-in record is sent for every CM_ID except this one value.
                if(sharedPref.CM_ID != "14067"){
                    val checkInCheckOutAttendancePOJO = returnCheckInCheckOutLogInPOJO(latitude,longitude)
                    viewModel.checkInAtLogin(checkInCheckOutAttendancePOJO)
                }
                // Navigation happens right after the two requests are started, without waiting for
                // their results.
                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToFirstTimeSyncFragment3())
            } else {
                EventLogger.logEvent(AppConstant.EventNames.androidLoginFailed)
                Toast.makeText(requireContext(), response, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initViews() {
        progressDialog = ProgressBar(requireContext())
        AppUtils.setOnClickListener(
            binding.tvLogin,
            object : OnSingleClickListener("Login_button_clicked") {
                override fun onSingleClick(v: View) {
                    // Without a connection no request is made and only a toast is shown.
                    if (Helper.isNetworkAvailable(requireContext())) {
                        // One short key, compared trimmed and ignoring case, is replaced by a
                        // fixed longer key; every other input is kept as typed and trimmed when
                        // the request is built.
                        val partnerKey = if (binding.etPartnerKey.text.toString().trim()
                                .equals("BEL", ignoreCase = true)
                        ) {
                            "bajajelectricals"
                        } else {
                            binding.etPartnerKey.text.toString()
                        }
                        // Typing the longer key directly is refused, so it can only be reached
                        // through the short form.
                        if (binding.etPartnerKey.text.toString().trim()
                                .equals("bajajelectricals", ignoreCase = true)
                        ) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.invalid_partner_key),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            progressDialog.show()
                            // All three fields are trimmed, so leading or trailing spaces in the
                            // password are dropped before validation.
                            viewModel.validateRequest(LoginRequestModel(partnerKey.trim(),
                                binding.etUserName.text.toString().trim(),
                                binding.etPassword.text.toString().trim(),
                                )
                            )
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.Internet_not_available),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })

        // The warning is shown but setup continues, so the screen still works on these versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Toast.makeText(requireContext(),"App is not compatible for your device", Toast.LENGTH_SHORT).show()
        }

        // Runs in the fragment's lifecycle scope; the flag stays an empty string if no partner
        // resource is stored.
        lifecycleScope.launch {
            val partnerResource = viewModel.localDataRepository.getPartnerResource()
            if (partnerResource != null) {
                markingAttendanceIsEnabled =
                    partnerResource.MOBILE_CRM_ENABLE_MARK_ATTENDENCE.toString()
            } else {
                println("#### partnerResource is empty")
            }

        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The request is asynchronous and may return null when the device has no cached location,
        // in which case the fields keep their previous values.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                // Got last known location. In some rare situations, this can be null.
                if (location != null) {
                    // Access latitude and longitude
                    latitude = location.latitude.toString()
                    longitude = location.longitude.toString()
                    // The same coordinates are also placed in the shared DataWareHouse for use
                    // beyond this fragment.
                    DataWareHouse.setLatitude(latitude)
                    DataWareHouse.setLongitude(longitude)
                    Log.d("Location", "Latitude: $latitude, Longitude: $longitude")
                }
            }
    }

    private fun returnCheckInCheckOutAttendancePOJO(latitude: String, longitude: String): CheckInCheckOutAttendancePOJO {

        val userId = sharedPref.employeeId
        // A fixed pattern and locale, as the check-in records use, so the text is the same on every device.
        val dateInString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(System.currentTimeMillis())
        // The "A" type code goes both into the reference id and into the record, so the two stay
        // consistent.
        val referenceId = AppUtils.fetchReferenceIdForAddCheckinApi("A", userId.toString())

        // The id is 0 and the other text fields are empty, so only time, reference id, type and
        // coordinates carry data.
        val checkInCheckOutPOJO = CheckInCheckOutAttendancePOJO(
            0,
            dateInString,
            "",
            referenceId,
            "",
            "A",
            latitude,
            longitude,
            ""
        )

        return checkInCheckOutPOJO
    }

    /**
     * Builds the same record shape as the attendance builder, differing only in the "LI" type
     * code.
     */
    private fun returnCheckInCheckOutLogInPOJO(latitude: String, longitude: String):CheckInCheckOutAttendancePOJO{

        val userId = sharedPref.employeeId
        val dateInString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(System.currentTimeMillis())
        // The "LI" code is passed here as well, so the reference id matches the record type.
        val referenceId = AppUtils.fetchReferenceIdForAddCheckinApi("LI", userId.toString())

        val checkInCheckOutPOJO = CheckInCheckOutAttendancePOJO(
            0,
            dateInString,
            "",
            referenceId,
            "",
            "LI",
            latitude,
            longitude,
            ""
        )
        return checkInCheckOutPOJO
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, before the view may be destroyed and its observers registered again
        // when the user comes back.
        viewModel.makeResponseNullOnPause()
    }
}
