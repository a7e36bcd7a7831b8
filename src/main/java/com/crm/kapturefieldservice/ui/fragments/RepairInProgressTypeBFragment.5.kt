package com.crm.kapturefieldservice.ui.fragments

import android.text.InputType
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentRepairInProgressTypeBBinding
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RepairInProgressTypeBFragment : DaggerFragment() {
    lateinit var binding: FragmentRepairInProgressTypeBBinding

    private var ticketId: String = ""
    private var dispositionType: String = ""
    private var ticket: TicketEntity = TicketEntity()
    private var repairTypeList: ArrayList<String> = arrayListOf()
    private var progressDialog: ProgressBar? = null
    val listOfWarrantyDays: ArrayList<String> = ArrayList()
    private var ddExtendedWarrantyAdapter: ArrayAdapter<String>? = null

    companion object{
        var globalDispositionType: String = ""
    }

    private var isExtendedWarrantyEditable: String? = null
    private fun initialize() {
        ticket = TicketEntity()
        ticketAssociateValue = TicketAssociateValueEntity()
        // A missing argument becomes an empty string, never null.
        ticketId = arguments?.getString("ticketId", "") ?: ""
        dispositionType = arguments?.getString("dispositionType", "") ?: ""

        if(dispositionType != null || dispositionType != ""){
            globalDispositionType = dispositionType
            // This is the fragment's own arguments bundle, so the put below also writes into the
            // arguments before the bundle is sent to the parent under "messageKey".
            val resultBundle = arguments
            resultBundle?.putString("dispositionType", dispositionType)
            if (resultBundle != null) {
                parentFragmentManager.setFragmentResult("messageKey", resultBundle)
            }
        }


        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.setText(R.string.select_repair_type)
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }



        // client based configuration for Date of purchase label
        var dateOfPurchaseTitle = AppUtils.fetchClientBasedRemoteConfig(AppConstant.RemoteConfigObjects.dopTitle,sharedPreferences.cM_ID,"Date of Purchase")

        binding.dateOfPurchaseTv.text = dateOfPurchaseTitle


        if (sharedPreferences.cM_ID == "1000196" || sharedPreferences.cM_ID == "1000219" || sharedPreferences.cM_ID == "1000144" || ClientUtils.matchCmIdToClient(
                sharedPreferences.cM_ID, Partner.FROOTLE)) {
            // TYPE_NULL keeps the soft keyboard from opening, so these fields take values only
            // from their dropdowns.
            binding.ddNatureOfComplaint.inputType = InputType.TYPE_NULL
            binding.ddDefectCode.inputType = InputType.TYPE_NULL
            binding.ddFinalRepairType.inputType = InputType.TYPE_NULL
            binding.ddRepairType.inputType = InputType.TYPE_NULL
        }

        // For these two client IDs, purchase date and serial number come from stored data and
        // can't be edited, and the manufacture date, vendor and unique code rows are shown.
        if(sharedPreferences.cM_ID == "1000196" || sharedPreferences.cM_ID == "1000219"){
            binding.llManufactureDate.visibility = View.VISIBLE

            // disable the following fields
            binding.etDateOfPurchase.isEnabled = false
            binding.etSerialNumber.isEnabled = false
            // hide the proof of purchase attachment views
            binding.ivClose.visibility = View.GONE
            binding.proofOfPurchaseCv.visibility = View.GONE

            binding.llVendorId.visibility = View.VISIBLE
            binding.llUniqueCode.visibility = View.VISIBLE


        }


        binding.productIdTv.text = getString(R.string.model_no)

        viewModel.getTicketEntity(ticketId)
        progressDialog = ProgressBar(requireContext())
        repairTypeList = ArrayList()
        if(sharedPreferences.cM_ID == "1000196" || sharedPreferences.cM_ID == "1000219" || ClientUtils.matchCmIdToClient(
                sharedPreferences.cM_ID, Partner.FROOTLE)) {
            repairTypeList.clear()
            repairTypeList.add(getString(R.string.select))
            repairTypeList.add(getString(R.string.spares_used))
            repairTypeList.add(getString(R.string.spares_not_used))
        }else{
            repairTypeList.add(getString(R.string.select))
            repairTypeList.add(getString(R.string.Internal_Adjustment))
            repairTypeList.add(getString(R.string.External_Adjustment))
            repairTypeList.add(getString(R.string.Part_Replacement))
            repairTypeList.add(getString(R.string.Preventive_Maintenance))
        }

        // The adapter is backed by repairTypeList, which was rebuilt just above.
        val repairTypeAdapter = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, this.repairTypeList
        )
        // The "Select" placeholder matches the first list entry.
        binding.ddRepairType.setText(getString(R.string.select))
        binding.ddRepairType.setAdapter(repairTypeAdapter)


        // The local reads run on the IO dispatcher and are awaited, so every view update below
        // runs back on the view lifecycle's main scope, and only after both entities are loaded.
        viewLifecycleOwner.lifecycleScope.launch {
            async(Dispatchers.IO) {
                // Associate values are read only when the products table has rows; otherwise
                // ticketAssociateValue keeps the empty entity set at the start of initialize.
                if(viewModel.getLocalDataRepository().numberOfProductsTableCount()>0) {
                    val ticketLocalData =
                        viewModel.getLocalDataRepository().getAllTicketEntity(ticketId)
                    ticketAssociateValue = ticketLocalData?.getTicketAssociateValue()
                    val ticketQrData =
                        viewModel.getLocalDataRepository()
                            .getTicketAssociateValueAsParentId(ticketId)
                    qrTicketAssociateValue = ticketQrData?.get(0)!!
                }

            }.await()

            // The dropdown stays enabled only for exactly "1"; null or any other value disables
            // it.
            if (isExtendedWarrantyEditable() == "1") {

            } else {
                binding.ddExtendedWarranty.isEnabled = false
            }

            if (extendedWarrantyEnabled) {
                binding.llExtendedWarranty.visibility = View.VISIBLE
            }

            // A null associate value skips this whole block, leaving these fields as the layout
            // defines them.
            ticketAssociateValue?.let { ticketAssociate ->
                if (!ticketAssociate.attr5.equals("")) {
                    // This check ignores case, so any casing of NA is shown as "NA"; the serial
                    // number and purchase date checks below are case-sensitive.
                    if (!ticketAssociate.attr5.equals("NA", true)) {
                        binding.etProductId.setText(ticketAssociate.attr5)
                    } else {
                        binding.etProductId.setText("NA")
                    }
                } else {
                    binding.etProductId.setText("NA")
                }
                if (!ticketAssociate.attr4.equals("")) {
                    if (!ticketAssociate.attr4.equals("NA")) {
                        binding.etSerialNumber.setText(ticketAssociate.attr4)
                    } else {
                        binding.etSerialNumber.setText("NA")
                    }
                } else {
                    binding.etSerialNumber.setText("NA")
                }
                val ticketMaterialMEntity = viewModel.getLocalDataRepository().getAllFERTProductsWithSkuCode(ticketAssociate.attr5?:"", "FERT")
                if(ticketMaterialMEntity != null){
                    binding.etModelName.setText(ticketMaterialMEntity.name)
                }else{
                    binding.etModelName.setText("NA")
                }
                if (!ticketAssociate.attr22.equals("")) {
                    if (!ticketAssociate.attr22.equals("NA")) {
                        val formatDate = Helper.convertToSpecificFormat(
                            ticketAssociate.attr22.toString(),
                            sharedPreferences.cM_ID
                        )
                        binding.etDateOfPurchase.setText(formatDate)
                    } else {
                        binding.etDateOfPurchase.setText("NA")
                    }
                } else {
                    binding.etDateOfPurchase.setText("NA")
                }

                println("####manufactrureAttr4: ${qrTicketAssociateValue?.attr4}")
                if(!qrTicketAssociateValue?.attr4.isNullOrEmpty())
                {
                    // manufacture date followed by the last day of that month
                    val finalDate = qrTicketAssociateValue?.attr4.plus(Helper.getLastDayOfMonth(qrTicketAssociateValue?.attr4?:""))
                    binding.etManufactureDate.setText(finalDate.let { convertManufactureDateIntoFormat(it) })
                }else{
                    binding.etManufactureDate.setText("NA")
                }

                // Only a null QR value or a null attribute falls back to "NA"; an empty string is
                // shown as empty.
                binding.vendorIdValueTv.setText(qrTicketAssociateValue?.attr3 ?: "NA")
                binding.uniqueCodeNumValueTv.setText(qrTicketAssociateValue?.attr6 ?: "NA")

                // When a unique code is present, the serial number edit icon stays hidden.
                if(!qrTicketAssociateValue?.attr6.isNullOrEmpty()){
                    binding.editSerialNumberIv.visibility = View.GONE
                }


            }

            // The dropdown always gets at least one entry, with "0 Day" as the default.
            if (listOfWarrantyDays.isEmpty()) {
                listOfWarrantyDays.add("0 Day")
            }
            println("####listOfWarrantyDays: $listOfWarrantyDays")
            ddExtendedWarrantyAdapter = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                listOfWarrantyDays
            )
            binding.ddExtendedWarranty.setAdapter(ddExtendedWarrantyAdapter)
        }
    }

}
