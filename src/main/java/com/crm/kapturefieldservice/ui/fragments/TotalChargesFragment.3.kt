package com.crm.kapturefieldservice.ui.fragments

import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentTotalChargesBinding
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.LiveDataUtils
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.launch

class TotalChargesFragment : DaggerFragment() {
    lateinit var binding: FragmentTotalChargesBinding

    lateinit var progressDialog: ProgressBar

    private var isCalculateHit = false
    private var ticketDetails =
        TicketEntity()

    private var ticketId = ""

    private fun setOnClickListenerLambda0(fragment: TotalChargesFragment, view: View) {
        fragment.findNavController().popBackStack()
    }

    private fun setOnClickListenerLambda1(fragment: TotalChargesFragment, button: CompoundButton, z: Boolean) {
        // Only checking the box shows the alert; unchecking does nothing.
        if (z) {
            fragment.showFocAlert()
        }
    }

    private fun validateDoubleTypeValue(inputNumber: String?): Boolean {
        // Decimal validation applies only to Frootle and client 1000144
        return if (!ClientUtils.matchCmIdToClient(
                sharedPreferences.CM_ID, Partner.FROOTLE) &&
            sharedPreferences.CM_ID != "1000144") {
            // Other clients accept any text without a decimal check.
            true
        } else {
            // Null or empty input counts as valid.
            if (inputNumber.isNullOrEmpty()) return true
            // Rejects ".", a leading dot such as ".5" and a trailing dot such as "5." before
            // parsing, so "12.5" passes but ".5" and "5." fail.
            return if (inputNumber != "." && !(inputNumber.startsWith(".") && inputNumber.length > 1) && !(inputNumber.endsWith(".") && inputNumber.length > 1)) {
                try {
                    inputNumber.toDouble()
                    true // Parsing successful, it's a valid number
                } catch (e: NumberFormatException) {
                    false // Parsing failed, not a valid number
                }
            } else {
                false // Invalid format
            }
        }
    }

    private fun handleOnBackPress() {
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    // Disabled before calling onBackPressed, so the dispatcher skips this callback
                    // and the cart is cleared once.
                    isEnabled = false
                    viewModel.deleteCartItems()
                    requireActivity().onBackPressed()
                }
            }
        })
    }

    private fun addObserver() {
        LiveDataUtils.observeOnce(
            ticketDetailsViewModel.tickets,
            viewLifecycleOwner
        ) { ticketDetails1 ->

            if (ticketDetails1 != null) {

                progressDialog.dismiss()
                lifecycleScope.launch {
                    ticketDetailsLoader(ticketDetails1)
                }

                ticketDetails = ticketDetails1

                binding.ticketNumber.text =
                    getString(R.string.ticket_number) + " " + ticketDetails.ticketNumber
            }
        }

        totalChargesViewModel.response.observe(viewLifecycleOwner) { success ->

            if (success != null) {
                // Any response other than "Success", in any letter case, leaves the user on this
                // screen.
                if(success.equals("Success", ignoreCase = true)){

                    // Client 1000144 goes to customer review; every other client goes to the
                    // technician signature.
                    if(sharedPreferences.CM_ID.equals(
                            "1000144", ignoreCase = true)
                    ){
                        findNavController().navigate(
                            TotalChargesFragmentDirections
                                .actionTotalChargesFragmentToCustomerReviewFragment(ticketId))

                    } else {

                        findNavController().navigate(
                            TotalChargesFragmentDirections
                                .actionTotalChargesFragmentToTechnicianSignatureFragment(ticketId))
                    }
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            println("####Error found $error")
            progressDialog.dismiss()
            // Clears the calculate flag on any error, together with the dismissal and toast.
            isCalculateHit = false
            Toast.makeText(
                requireContext(), error ?: "Please Try Again",
                Toast.LENGTH_SHORT
            ).show()
        }

        viewModel.calculateEstimateResponse.observe(viewLifecycleOwner) { response ->
            addObserverLambda9(this, response)
        }

        Handler().postDelayed({ addObserverLambda14Lambda11(viewModel, this) }, 200)
        // 1. IMPLEMENT CALCULATE API
        viewModel.calculateResponse.observe(viewLifecycleOwner) { response ->
            addObserverLambda14Lambda12(this, response)
        }
        // This is a second observer on the same error LiveData, so both handlers run for each
        // error.
        viewModel.error.observe(viewLifecycleOwner) {
            addObserverLambda14Lambda13(this, it)
        }

        viewModel.response.observe(viewLifecycleOwner) {
            addObserverLambda15(this, it)
        }
    }
}
