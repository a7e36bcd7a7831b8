package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentTotalChargesBinding
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment
import java.util.Objects
import kotlinx.coroutines.launch

class TotalChargesFragment : DaggerFragment() {

    private lateinit var binding: FragmentTotalChargesBinding

    private var isCalculateHit = false

    private var serverId: String = ""
    private var ticketId: String = ""

    private val originalCartItemList = mutableListOf<CartItemEntity>()

    private lateinit var progressDialog : ProgressBar

    // Hides the order summary when the cart is empty, otherwise keeps a copy of the cart items
    private fun onCartProductsFetched(pair: Pair<*, ArrayList<CartItemEntity>>) {
        if (pair.second.size == 0) {
            binding.cvOrderSummary.visibility = View.GONE
            binding.tvOrderSummary.visibility = View.GONE
        } else {
            println("#### product Data ${pair.second}")
            // Clearing first makes each fetch replace the copy instead of appending to it.
            originalCartItemList.clear()
            originalCartItemList.addAll(pair.second)
            lifecycleScope.launch {
                binding.cvOrderSummary.visibility = View.VISIBLE
                binding.tvOrderSummary.visibility = View.VISIBLE
            }
        }
    }

    private fun onFocStatusReceived(status: String?) {
        if (status == "Success") {
            progressDialog.dismiss()
        }
    }

    private fun onFocError(error: String?) {
        progressDialog.dismiss()
    }

    // An empty response is the reset value posted in onResume and is ignored
    private fun onFocResponse(it: String) {
        if (it.isNotEmpty()) {
            // The dialog is dismissed for any non-empty result, success or not.
            progressDialog.dismiss()
            if (it == "Success") {
                lifecycleScope.launch {
                    originalCartItemList.clear()
                }
                findNavController().navigate(
                    TotalChargesFragmentDirections.actionTotalChargesFragmentToCheckOutFragment(ticketId)
                )
                Toast.makeText(requireContext(), "FOC Requested.", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // For Bajaj clients FOC also requires the call type to be listed in the remote config
    private fun isFocEnabled(value: String): Boolean {
        try {
            val focConfig = AppUtils.fetchJsonObjectFromRemoteConfig(
                AppUtils.clientRemoteConfigKey(
                    AppConstant.RemoteConfigObjects.FOC_LOGIC_ENABLED,
                    sharedPreferences.CM_ID
                )
            )
            println("===> foc_config is $focConfig")
            if (Objects.isNull(focConfig)) {
                return false
            }
            val focEnabled = focConfig.getBoolean("foc_enabled")
            if (ClientUtils.matchCmIdToClient(sharedPreferences.CM_ID, Partner.BAJAJ)) {
                val callTypeString = focConfig.getString("call_type")
                // This is a substring match on the configured string, so a value that appears
                // inside a longer call type also passes.
                return focEnabled && callTypeString.contains(value)
            }
            return focEnabled
        } catch (e: Exception) {
            // A missing key or a value of the wrong type in the config turns FOC off rather than
            // failing.
            return false
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchCartProducts(serverId)
        // Clearing this makes a fresh calculation required after each resume.
        isCalculateHit=false
        binding.focCheckbox.isChecked = false
        binding.focCheckbox.visibility=View.GONE
        // Clears the last FOC result so a "Success" still held from an earlier request does not
        // navigate to checkout again when this screen resumes.
        viewModel._response.postValue("")


        // Totals are reset to zero on every resume and are filled in again only after a new
        // calculation.
        binding.tvTotalCharges.text = "0.0"
        binding.etDiscount.setText("0.0")
        binding.etAdditionalCharges.setText("0.0")
        binding.tvServiceCharges.text = "0.0"
        binding.tvTotalSpareChargesValue.text = "0.0"
    }

    private fun setBackgroundForFragment() {
        val gradientBackgroundColor =
            resources.getColor(R.color.gradient_bottom_background_color)
        val themeColor =
            resources.getColor(R.color.gradient_top_background_color)
        // TOP_BOTTOM draws the first color at the top, so gradient_bottom_background_color sits at
        // the top edge.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                gradientBackgroundColor, themeColor
            )
        )
        binding.tvProceed.background = gd
    }

}
