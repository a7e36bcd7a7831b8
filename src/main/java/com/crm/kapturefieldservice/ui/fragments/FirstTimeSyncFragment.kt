/*
 * Runs the first-time sync screen. When the view is created it paints a light-gray background,
 * calls clearAppDatabase and then starts startConfigurationSequence on GlobalScope. It also
 * schedules navigation to the home screen after ten seconds, whatever the sync outcome. Observers
 * on the view model's response and failedResponse show toasts, and onDestroyView cancels the
 * pending navigation.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentFirstTimeSyncBinding
import com.crm.kapturefieldservice.ui.viewmodels.FirstTimeSyncViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.google.android.gms.location.FusedLocationProviderClient
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FirstTimeSyncFragment : DaggerFragment() {
    private lateinit var binding: FragmentFirstTimeSyncBinding
    @Inject
    lateinit var sharedPref: AppSharedPreferences
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access; DaggerFragment injects the factory in onAttach, so it is
     * ready by onCreateView.
     */
    private val viewModel: FirstTimeSyncViewModel by viewModels { viewModelFactory }
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread; onDestroyView
     * clears it.
     */
    private val navigationHandler = Handler(Looper.getMainLooper())
    var markingAttendanceIsEnabled = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFirstTimeSyncBinding.inflate(inflater)
        setBackgroundForFragment()
        initPage()
        addObserver()
        return binding.root
    }

    private fun setBackgroundForFragment() {
        val startColor = resources.getColor(R.color.bg_light_gray)
        val endColor = resources.getColor(R.color.bg_light_gray)
        // Both gradient stops use bg_light_gray, so the drawable renders as a flat fill.
        val colors = intArrayOf(startColor, endColor)
        val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        binding.root.background = gd
        AppConstant.StatusBarColor.changeStatusBarColor(startColor, requireActivity())
    }

    private fun initPage() {
        viewModel.clearAppDatabase()
        // This coroutine is not tied to the fragment's lifecycle, so the sequence keeps running
        // after the view is destroyed or navigation happens.
        GlobalScope.launch {
            viewModel.startConfigurationSequence()
        }

        // Move on to the home screen after a fixed delay
        navigationHandler.postDelayed({
            findNavController().navigate(FirstTimeSyncFragmentDirections.actionFirstTimeSyncFragmentToHomeScreenFragment())
        }, 10000)
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message, so navigate is never called on
        // a destroyed view.
        navigationHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun addObserver() {
        viewModel.response.observe(viewLifecycleOwner, Observer {
            // Only the exact string Success triggers the welcome toast, which is handed to
            // showBasicDetails rather than shown here.
            if (it == "Success") {
                val userNameDisplayed =
                    getString(R.string.welcome) + " " + sharedPref.getUserNameFromResponse()
                val toast = Toast.makeText(context, userNameDisplayed, Toast.LENGTH_LONG)
                AppConstant.UserInfo.showBasicDetails(toast)
            }
        })
        viewModel.failedResponse.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
            System.out.println("####Failed ")
        })

    }
}
