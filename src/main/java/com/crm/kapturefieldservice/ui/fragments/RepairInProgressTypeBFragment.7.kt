package com.crm.kapturefieldservice.ui.fragments

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentRepairInProgressTypeBBinding
import com.crm.kapturefieldservice.room.entity.DataDraftingEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.utils.Helper
import dagger.android.support.DaggerFragment

class RepairInProgressTypeBFragment : DaggerFragment() {

    lateinit var binding: FragmentRepairInProgressTypeBBinding

    var is14digitValidationRequired = false
    private var isManufactureDateAvailable = false

    private var selectRepairTypeDraftData: DataDraftingEntity? = DataDraftingEntity()

    var productEntity: ProductEntity? = null



    private fun setOnClickListener() {
        binding.ddNatureOfComplaint.setOnItemClickListener { _, _, _, _ ->
            viewModel.getDefectedCode(binding.ddNatureOfComplaint.text.toString())
            viewModel.getDefectedCode().observe(viewLifecycleOwner) {
                MakeProperBindingToViews.setNatureOfComplaintAutoComplete(binding.ddDefectCode, it,
                    sharedPreferences.getCM_ID())
            }
        }


        binding.ddDefectCode.setOnItemClickListener { adapterView: AdapterView<*>, _: View, position: Int, _: Long ->
            val selectedItem = adapterView.adapter.getItem(position)

            if (selectedItem is String) {
                Toast.makeText(requireActivity(), "Selected: $selectedItem", Toast.LENGTH_SHORT).show()
            }

            // The selected defect detail is tracked only for these two CM ids.
            if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219" ) {

                if (MakeProperBindingToViews.productDefectDetails.isNotEmpty() && MakeProperBindingToViews.isDataAvailable()) {
                    // The tapped position is used as an index into productDefectDetails, so both
                    // lists must keep the same order.
                    val index = position // position is by default the list index (0-based)

                    // An out-of-range position stores null instead of throwing, so the call below
                    // never sees an earlier selection.
                    if (index in MakeProperBindingToViews.productDefectDetails.indices) {
                        MakeProperBindingToViews.Selected_ResultProductDefectDetail = MakeProperBindingToViews.productDefectDetails[index]
                    } else {
                        MakeProperBindingToViews.Selected_ResultProductDefectDetail = null
                    }

                } else {
                    MakeProperBindingToViews.Selected_ResultProductDefectDetail = null
                }



                MakeProperBindingToViews.setGSLD_App_AutoApprovalNormsBUProductGroupWise()

            }
        }

        // Text-change handlers are attached only when there is no draft or the draft is editable.
        if (selectRepairTypeDraftData == null || selectRepairTypeDraftData!!.editable) {
            handleAfterTextChanged(binding.ddNatureOfComplaint)
            handleAfterTextChanged(binding.ddDefectCode)
            handleAfterTextChanged(binding.ddFinalRepairType)
        }

        binding.tvProceed.setOnClickListener {

getPICDefectCode()

        }
        binding.ivClose.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.editSerialNumberIv.setOnClickListener {
            // Both focus flags switch together so the field is either fully editable or read-only;
            // focus is requested only when enabling.
            if (binding.etSerialNumber.isFocusable) {
                binding.etSerialNumber.isFocusable = false
                binding.etSerialNumber.isFocusableInTouchMode = false
            } else {
                binding.etSerialNumber.isFocusable = true
                binding.etSerialNumber.isFocusableInTouchMode = true
                binding.etSerialNumber.requestFocus()
            }
        }

        binding.toolbar.qrIconIVToolbar.setOnClickListener {
            // Without camera permission a tap only asks for it; the scanner opens on a later tap
            // once it is granted.
            if (!Helper.checkCamera(
                    requireContext()
                )
            ) {
                Helper.requestCameraPermission(requireActivity())
            } else {
                val intent = Intent(activity, BarcodeCaptureActivity::class.java)
                getResult.launch(intent)
            }

        }

        binding.ddExtendedWarranty.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                 val extendedWarrantyDays = getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString())
                val dateOfPurchase = binding.etDateOfPurchase.text.toString()
                // A missing product counts as zero base warranty days, so only the extended days
                // add to the purchase date.
                val warrantyDays = productEntity?.warrantyDays ?: 0
                val expiryDate = Helper.calculateExpirationDate(dateOfPurchase, warrantyDays, extendedWarrantyDays.toLong(), 0, sharedPreferences.getCM_ID())
                binding.expiryDateTv.text = "Expiry Date: $expiryDate"
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }


        binding.etSerialNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219") {
                    // Serial checks run only for these two CM ids and only when
                    // is14digitValidationRequired is set. Here only lengths up to 14 are handled;
                    // longer input is flagged in afterTextChanged.
                    if (is14digitValidationRequired) {

                        if (s != null && s.length == 14) {
                            if (validateSerialNumberFormat(s.toString())) {
                                // Serial layout: vendor id (4), manufacture MMYY (4), unique code (6)
                                binding.etSerialNumber.setTextColor(requireContext().getColor(R.color.black))
                                binding.vendorIdValueTv.text = s.subSequence(0,4).toString()
                                binding.uniqueCodeNumValueTv.text = s.subSequence(8, s.length).toString()

                                // A manufacture date is taken from the serial only when none is
                                // already known and no purchase date is entered; "NA" counts as no
                                // purchase date.
                                if (!isManufactureDateAvailable && (binding.etDateOfPurchase.text.toString().isEmpty() || binding.etDateOfPurchase.text.toString() == "NA")) {
                                    // Characters 4 to 7 hold MMYY, so "A1BC0323123456" yields
                                    // "0323".
                                    val mfgDate = s.subSequence(4,8).toString()
                                    val mfgDateFromSerial = Helper.covertMfgDateToFormat(mfgDate, sharedPreferences.getCM_ID())
                                    println("####mfgDateFromSerial: $mfgDateFromSerial")
                                    binding.etManufactureDate.setText(mfgDateFromSerial)
                                    if (binding.ddExtendedWarranty.selectedItem != null) {
                                        val warrantyDays = productEntity?.warrantyDays ?: 0
                                        // Counted from the serial's manufacture date, this passes
                                        // 6 where the purchase-date path in the warranty spinner
                                        // passes 0.
                                        val expiryDate = Helper.calculateExpirationDate(mfgDateFromSerial,
                                            warrantyDays, getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString()).toLong(), 6, sharedPreferences.getCM_ID())
                                        binding.expiryDateTv.text = "Expiry Date: $expiryDate"
                                    }
                                }
                            } else {
                                binding.etSerialNumber.setTextColor(requireContext().getColor(R.color.text_color_red))
                                binding.etSerialNumber.error = "EX: A1BCMMYY123456 \n a-zA-Z0-9(4) MMYY(4) 0-9(6)"

                                binding.vendorIdValueTv.text = "NA"
                                binding.uniqueCodeNumValueTv.text = "NA"

                                // A malformed 14-character serial resets the derived manufacture
                                // and expiry dates to "NA", under the same condition used to fill
                                // them.
                                if (!isManufactureDateAvailable && (binding.etDateOfPurchase.text.toString().isEmpty() || binding.etDateOfPurchase.text.toString() == "NA")) {
                                    binding.etManufactureDate.setText("NA")
                                    binding.expiryDateTv.text = "Expiry Date: NA"
                                }
                            }
                        } else if (s != null && s.length < 14) {
                            binding.etSerialNumber.setTextColor(requireContext().getColor(R.color.black))

                            binding.vendorIdValueTv.text = "NA"
                            binding.uniqueCodeNumValueTv.text = "NA"

                            if (!isManufactureDateAvailable && (binding.etDateOfPurchase.text.toString().isEmpty() || binding.etDateOfPurchase.text.toString() == "NA")) {
                                binding.etManufactureDate.setText("NA")
                            }
                        }
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {
                if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219") {
                    if (is14digitValidationRequired) {
                        // Over 14 characters is flagged here because onTextChanged ignores that
                        // length.
                        if (s != null && s.length > 14) {
                            binding.etSerialNumber.setTextColor(requireContext().getColor(R.color.text_color_red))
                            binding.etSerialNumber.error = "EX: A1BCMMYY123456 \n a-zA-Z0-9(4) MMYY(4) 0-9(6)"
                        }
                    }
                }
            }
        })
    }

}
