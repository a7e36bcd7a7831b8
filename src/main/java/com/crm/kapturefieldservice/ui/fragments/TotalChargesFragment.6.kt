package com.crm.kapturefieldservice.ui.fragments

import android.os.Handler
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentTotalChargesBinding
import com.crm.kapturefieldservice.ui.adapter.EstimateCartAdapter
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.SharedViewModel
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TotalChargesFragment : DaggerFragment() {

    lateinit var binding: FragmentTotalChargesBinding
    var isCalculateHit = false

    lateinit var progressDialog: ProgressBar

    private lateinit var sharedViewModel: SharedViewModel
    var ticketId = ""
    private var serverId = ""
    var focStatus = ""
    val cartAdapter = EstimateCartAdapter()

    private fun initialize() {
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        sharedViewModel.focStatus.observe(viewLifecycleOwner) { result ->
            focStatus = result
            println("resultTCF is $focStatus")
            // The toast appears only for a non-empty FOC status.
            if (JUtils.isNullOrEmpty(result).not()){
                Toast.makeText(requireContext(), "FOC $focStatus", Toast.LENGTH_SHORT).show()
            }
        }

        cartAdapter.setOnItemClick {
            // Unless a calculation was already done, the old discount is cleared so it cannot sit
            // above the new cap.
            if (!isCalculateHit) binding.etDiscount.text.clear()

            // An empty additional-charges field counts as 0.0.
            var additionalAmount =
                if (JUtils.isNullOrEmpty(binding.etAdditionalCharges.text.toString())) 0.0
                else JUtils.toDouble(binding.etAdditionalCharges.text.toString())
            // An empty service-charges field counts as 0.0.
            val serviceCharge = if(JUtils.isNullOrEmpty(binding.tvServiceCharges.text.toString())) 0.0
            else JUtils.toDouble(binding.tvServiceCharges.text.toString())
            // The discount is capped at cart sum + additional charges + service charge, recomputed
            // on each cart click; e.g. 500 + 100 + 50 allows at most 650.
            AppUtils.setCustomRangeInputFilterType(binding.etDiscount, 0.00, cartAdapter.sum+additionalAmount+serviceCharge)
        }

        // Additional charges range from 0 to 99999; workload is a value from 0 to 100.
        AppUtils.setCustomRangeInputFilterType(binding.etAdditionalCharges, 0.00, 99999.00)
        AppUtils.setCustomRangeInputFilterType(binding.etWorkload, 0.00, 100.00)

        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.root.setBackgroundResource(R.color.gradient_top_background_color)
        binding.root.setBackgroundResource(R.color.gradient_dark_blue_background_color)
        binding.toolbar.tvHeading.text = getString(R.string.charges_applicable)
        // A missing argument becomes the text "null", not an empty string.
        ticketId = arguments?.get("ticketId").toString()
        serverId = arguments?.get("serverId").toString()
        ticketDetailsViewModel.getTicket(ticketId)
        viewLifecycleOwner.lifecycleScope.launch {
            ticketDetailsForJD = viewModel.localDataRepository.getTicket(ticketId)
        }

        val payment_mode_options =
            arrayListOf(
                "Cash", "UPI", "Card"
            )
        val arrayAdapterPaymentMode = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            payment_mode_options
        )
        binding.ddSelectedPaymentMode.setAdapter(arrayAdapterPaymentMode)
        binding.llKilometersTravelled.visibility = View.GONE

        setUpKilometersTravelledData()

        progressDialog = ProgressBar(requireContext(), "New")
        progressDialog.show()
        // For every partner except BAJAJ the dialog closes after 1000 ms; for BAJAJ this method
        // leaves it showing.
        if (!ClientUtils.matchCmIdToClient(
                sharedPreferences.cM_ID,
                Partner.BAJAJ
            )
        ) {
            Handler().postDelayed({
                progressDialog.dismiss()
            }, 1000)
        }

        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrders.adapter = cartAdapter

        viewModel.getParentEmpId(ticketId)
        binding.llPrivilegedUser.visibility = View.GONE

        cartAdapter.setClientCmId(sharedPreferences.cM_ID)
        // These client branches exclude each other, so only one layout setup applies.
        if (sharedPreferences.cM_ID.equals("1000144")) {
            cartAdapter.fragmentType = "totalChargesFragment"
            binding.llSelectedScheme.visibility = View.VISIBLE
            binding.llKilometersTravelled.visibility = View.VISIBLE
        } else if (ClientUtils.matchCmIdToClient(sharedPreferences.cM_ID, Partner.FROOTLE)) {
            binding.llDiscountApplied.visibility = View.VISIBLE
            binding.llTotalSpareCharges.visibility = View.VISIBLE
            binding.llSelectedPaymentMode.visibility = View.GONE
        } else {
            binding.llAdditionalChargesAmount.visibility = View.GONE
            binding.llDiscountApplied.visibility = View.GONE
        }
        // Proof of purchase is read from a shared flag, so it shows whatever was last stored
        // there.
        if (sharedPreferences.cM_ID == "1000196" || sharedPreferences.cM_ID == "1000219") {
            checkFreeOfInstallationIsAvailable()
            binding.llProofOfPurchase.visibility = View.VISIBLE
            println("####POP: ${AppConstant.ManufactureDate.PROOF_OF_PURCHASE}")
            if (AppConstant.ManufactureDate.PROOF_OF_PURCHASE == false) {
                binding.proofOfPurchaseTv.text = "Not Available"
                binding.proofOfPurchaseTv.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.text_color_red)
                )
            } else {
                binding.proofOfPurchaseTv.text = "Available"
                binding.proofOfPurchaseTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.bg_bottom_Sheet_green_color_dark
                    )
                )
            }
        }
        if (ClientUtils.matchCmIdToClient(sharedPreferences.cM_ID, Partner.HORIBA)) {
            binding.timeDurationTravelledlayout.visibility = View.VISIBLE
            binding.llWorkload.visibility = View.VISIBLE
            setTravelTimeValue()
        }
    }

    private fun checkFreeOfInstallationIsAvailable() {
        lifecycleScope.launch {
            // The check runs on the IO dispatcher so it stays off the main thread.
            withContext(Dispatchers.IO) {
                freeOfInstallationCheck(this@TotalChargesFragment)
            }
        }
    }
    private fun checkExtraFieldsAreAvailable(itemCode: String) {

        // A dialog already showing is dismissed and shown again; otherwise a new one is made
        // first.
        if (progressDialog.isShowing) progressDialog.dismiss()
        else
            progressDialog = ProgressBar(requireContext(), "New")
        progressDialog.show()

        lifecycleScope.launch {
            extraFieldsCheck(itemCode, this@TotalChargesFragment)
        }
    }
}
