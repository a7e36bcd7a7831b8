/*
 * Shows a calendar screen. onCreateView inflates the binding, paints a top-to-bottom gradient
 * behind it and tints the status bar with the gradient's top color. It then turns the toolbar into
 * a text heading whose back button pops the navigation stack. The binding must be inflated before
 * either helper runs, because both read it.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentCalanderBinding
import com.crm.kapturefieldservice.utils.AppConstant
import dagger.android.support.DaggerFragment

class CalenderFragment : DaggerFragment() {
    lateinit var binding: FragmentCalanderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalanderBinding.inflate(inflater)
        setBackgroundForFragment()
        initialize()
        return binding.root
    }

    private fun setBackgroundForFragment() {
        // The top color is used twice, as the gradient's first stop and as the status bar color,
        // so the bar matches the top of the screen.
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomColor = resources.getColor(R.color.white)

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(topColor, bottomColor)
        )

        // Set this gradient as the background of the fragment root view
        binding.root.background = gradientDrawable


        AppConstant.StatusBarColor.changeStatusBarColor(
            topColor,
            requireActivity()
        )
    }

    fun initialize(){
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.text = getString(R.string.calendar)
        // Back pops the current destination instead of going to a fixed screen, so it returns to
        // wherever the user came from.
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
