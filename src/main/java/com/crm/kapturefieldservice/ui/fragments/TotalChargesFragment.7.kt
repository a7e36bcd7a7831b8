package com.crm.kapturefieldservice.ui.fragments

import android.text.InputType
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentTotalChargesBinding
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.launch

class TotalChargesFragment : DaggerFragment() {

    private lateinit var binding: FragmentTotalChargesBinding

    private fun setTravelTimeValue() {
        // lifecycleScope cancels this coroutine when the fragment is destroyed, so the binding is
        // not touched after that.
        lifecycleScope.launch {
            val preApprovalForm = viewModel.localDataRepository.getPartnerResource()
            val MOBILE_CRM_TICKET_WORK_LOAD_INFORMATION_ASSOCIATE_OBJECT_ID =
                preApprovalForm.MOBILE_CRM_TICKET_WORK_LOAD_INFORMATION_ASSOCIATE_OBJECT_ID ?: ""

            // attr3 is the column that holds the stored hour options.
            val COLUMN_HH_NATION_BULK: String = "attr3"

            var serializedValueTravelTime =
                viewModel.localDataRepository.getSerializedValueFromTicketAssociateObjectFields(
                    COLUMN_HH_NATION_BULK,
                    MOBILE_CRM_TICKET_WORK_LOAD_INFORMATION_ASSOCIATE_OBJECT_ID
                )

            val hhListValue = mutableListOf<String>()
            // "00" always comes first, so the hour spinner has at least one entry even when no
            // server value exists.
            hhListValue.add("00")

            val minuteListValue = mutableListOf<String>()
            minuteListValue.add("00")
            // Adds 1 through 59, giving 60 minute entries in total.
            for (i in 1 until 60) {
                // Zero-padded to two digits, e.g. 5 becomes "05".
                minuteListValue.add(String.format("%02d", i))
            }
            // A null or empty value leaves only "00" in the hour list.
            if (!serializedValueTravelTime.isNullOrEmpty()) {
                // Options are stored joined by "####", e.g. "01####02" gives ["01", "02"] and the
                // list becomes ["00", "01", "02"].
                var travelTimeHH = serializedValueTravelTime.split("####")
                if (travelTimeHH.isNotEmpty()) {
                    hhListValue.addAll(travelTimeHH)
                }

            }
            val adapterHH =
                ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, hhListValue)
            val adapterMin = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                minuteListValue
            )
            // TYPE_NULL keeps the soft keyboard from opening, so values can only be picked from
            // the dropdown.
            binding.hhSpinner.inputType = InputType.TYPE_NULL
            binding.mmSpinner.inputType = InputType.TYPE_NULL
            binding.hhSpinner.setAdapter(adapterHH)
            binding.mmSpinner.setAdapter(adapterMin)

        }


    }

    private fun setUpKilometersTravelledData() {
        lifecycleScope.launch {


            var travelTimeHH: List<String>
            val resource = viewModel.localDataRepository.getPartnerResource()

            if (resource != null && resource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString() != null && ticketDetailsForJD != null) {
                val ticketEntityServerId = ticketDetailsForJD?.serverId

                // With no associate value, fixed scheme and kilometre lists are shown and the
                // coroutine returns early, so the up-country and CM_ID branches below never run.
                if (ticketAssociateValue == null) {
                    val items =
                        arrayListOf(
                            "CSD Installation Scheme",
                            "Florence Installation Scheme",
                            "Free Duct Kit",
                            "Free Installation",
                            "Free Installation with Free Duct Kit",
                            "General",
                            "Ruby Installation Scheme",
                            "Default"
                        )
                    val adapter =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            items
                        )
                    binding.etSelectedScheme.adapter = adapter

                    val kilometers_travelled =
                        arrayListOf("0", "5", "10", "15", "20", "25", "30", "35")
                    val adapterHH = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        kilometers_travelled
                    )
                    binding.etKilometersTravelled.adapter = adapterHH
                    println("#### ticketAssociateValue is  " + ticketAssociateValue)
                    return@launch
                }


                // Case-insensitive match, so "Up_Country" also selects the up-country list from
                // attr5.
                if (ticketAssociateValue?.attr25.equals("up_country", true)) {


                    val COLUMN_SCHEME_UP_COUNTRY: String = "attr5"

                    var serializedValueForUpCountry =
                        viewModel.localDataRepository.getSerializedValueFromTicketAssociateObjectFields(
                            COLUMN_SCHEME_UP_COUNTRY,
                            resource.MOBILE_CRM_TICKET_TICKET_DETIALS_ASSOCIATE_OBJECT_ID.toString()
                        )

                    // A null or empty value leaves the kilometre spinner's existing adapter in
                    // place.
                    if (!serializedValueForUpCountry.isNullOrEmpty()) {
                        println("#### serializedValueForKMS_Travelled " + serializedValueForUpCountry)

                        travelTimeHH = serializedValueForUpCountry.split("####")
                        val adapterHH =
                            ArrayAdapter(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                travelTimeHH
                            )
                        binding.etKilometersTravelled.adapter = adapterHH
                    }

                } else {
                    // Case-sensitive exact match; this CM_ID reads both the scheme list (attr17)
                    // and the kilometre list (attr12) from the job-done associate object.
                    if (sharedPreferences.CM_ID.equals("1000144", false)) {

                        val COLUMN_SCHEME_TYPE: String = "attr17"
                        var serializedValueForSchemeType =
                            viewModel.localDataRepository.getSerializedValueFromTicketAssociateObjectFields(
                                COLUMN_SCHEME_TYPE,
                                resource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                            )
                        travelTimeHH = serializedValueForSchemeType.split("####")
                        val adapterHH = ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            travelTimeHH
                        )
                        binding.etSelectedScheme.adapter = adapterHH


                        val COLUMN_TRAVELLED: String = "attr12"

                        var serializedValueForKMS_Travelled =
                            viewModel.localDataRepository.getSerializedValueFromTicketAssociateObjectFields(
                                COLUMN_TRAVELLED,
                                resource.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                            )
                        println("#### serializedValueForKMS_Travelled " + serializedValueForKMS_Travelled)
                        travelTimeHH = serializedValueForKMS_Travelled.split("####")
                        val adapterV =
                            ArrayAdapter(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                travelTimeHH
                            )
                        binding.etKilometersTravelled.adapter = adapterV


                    } else {
                        // All other CM_IDs get a fixed kilometre list that starts at "5" and has
                        // no "0" entry.
                        val kilometers_travelled = arrayListOf("5", "10", "15", "20")
                        val adapterHH =
                            ArrayAdapter(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                kilometers_travelled
                            )
                        binding.etKilometersTravelled.adapter = adapterHH
                    }

                }
            }
        }
    }

    private fun checkForWarrantyStatusAndUpdateServiceCharges() {


        lifecycleScope.launch {
            val resource = viewModel.localDataRepository.getPartnerResource()

            if (resource != null && resource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString() != null && ticketDetailsForJD != null
            ) {
                val ticketEntityServerID = ticketDetailsForJD?.serverId


                val ticketAssociateValue =
                    viewModel.localDataRepository.getTicketAssociateValue(
                        ticketEntityServerID.toString(),
                        resource.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                    )



                // Zero service charge is shown only when attr6 matches "Under Warranty"
                // (case-insensitive) and the total text is exactly "0.0"; anything else fetches
                // the charge from the API.
                if (ticketAssociateValue?.attr6 != null && ticketAssociateValue?.attr6.equals("Under Warranty", true) && binding.tvTotalCharges.text.equals("0.0")) {
                    binding.tvServiceCharges.text = "0.0"
                } else {
                    println("#### ticketAssociateValue.attr6 is " + ticketAssociateValue?.attr6)

                    // "%20" is a URL-encoded space, so the server receives "Out of Warranty".
                    val serviceCharges = viewModel.callGetServiceChargeApi(
                        ticketEntityServerID.toString(),
                        "Out%20of%20Warranty"
                    )

                    binding.tvServiceCharges.text = serviceCharges
                }



                // A missing attr22 is passed on as an empty string rather than null.
                val dateOfPurchase = ticketAssociateValue?.attr22 ?: ""
                setDateOfPurchase(dateOfPurchase)


            }

        }
    }
}
