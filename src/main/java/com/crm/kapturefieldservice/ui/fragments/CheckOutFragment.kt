/*
 * Shows a gradient-backed holding screen that ignores the back button, then after three seconds
 * copies the stored client partner key into the active partner key and returns to the home screen.
 * onCreateView posts that delayed step on a main-looper Handler, and onDestroyView removes it, so
 * it does not run once the view is gone.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentCheckOutBinding
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class CheckOutFragment : DaggerFragment() {
    private lateinit var binding:FragmentCheckOutBinding
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept in a field so the same Runnable instance can be both posted and later removed.
     */
    private val initViewRunnable = Runnable {
        initView()
    }
    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckOutBinding.inflate(layoutInflater)
        setBackgroundForFragment()
        handleBackButton()
        // The delay is 3000 ms, so the screen stays visible for about three seconds before
        // initView runs.
        handler.postDelayed(initViewRunnable, 3000)

        return binding.root
    }

    override fun onDestroyView() {
        handler.removeCallbacks(initViewRunnable)
        super.onDestroyView()
    }
    private fun handleBackButton() {
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back press is intentionally ignored on this screen
            }
        }
        // Because the callback is bound to viewLifecycleOwner, the dispatcher drops it when this
        // view is destroyed, so back presses work normally on other screens.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }
    private fun initView() {
        sharedPreferences.setPartnerKey(sharedPreferences.clientPartnerKey)
        // With inclusive set to false, homeScreenFragment stays on the stack and every destination
        // above it, this one included, is popped.
        findNavController().popBackStack(R.id.homeScreenFragment, false)

    }

    private fun setBackgroundForFragment() {
        val top = resources.getColor(R.color.gradient_top_background_color)
        val bottom =resources.getColor(R.color.gradient_bottom_background_color)
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(top, bottom))
        binding.root.background = gradientDrawable
        AppConstant.StatusBarColor.changeStatusBarColor(top, requireActivity())
    }


}
