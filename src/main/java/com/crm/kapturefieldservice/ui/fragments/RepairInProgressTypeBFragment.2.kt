package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.text.InputType
import android.widget.ArrayAdapter
import android.widget.Toast
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentRepairInProgressTypeBBinding
import com.crm.kapturefieldservice.room.entity.DataDraftingEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment

class RepairInProgressTypeBFragment : DaggerFragment() {

    lateinit var binding: FragmentRepairInProgressTypeBBinding          // data binding util class for this fragment
    private lateinit var progressDialog: ProgressBar

    private var repairTypeList = ArrayList<String>()

    private var selectRepairTypeDraftData: DataDraftingEntity? = DataDraftingEntity()

    //  Used to store the data of the complete ticket
    var ticket = TicketEntity()

    //  parent id of the product, used for NOC fields
    private var parentIdForNOC: String? = null

    private var productEntity: ProductEntity? = null

    /**
     * Both click and enabled are cleared, on the input layouts as well as on their dropdowns.
     */
    private fun makeAllViewsNonEditable() {


        binding.etSerialNumber.isClickable = false
        binding.etSerialNumber.isEnabled = false

        binding.etDateOfPurchase.isClickable = false
        binding.etDateOfPurchase.isEnabled = false

        binding.etRemarks.isClickable = false
        binding.etRemarks.isEnabled = false

        binding.etManufactureDate.isClickable = false
        binding.etManufactureDate.isEnabled = false

        binding.etProductId.isClickable = false
        binding.etProductId.isEnabled = false

        binding.uniqueCodeNumValueTv.isClickable = false
        binding.uniqueCodeNumValueTv.isEnabled = false

        binding.vendorIdValueTv.isClickable = false
        binding.vendorIdValueTv.isEnabled = false

        // nature of complaint and defect code
        binding.inputLayoutNatureOfComplaint.isClickable = false
        binding.inputLayoutNatureOfComplaint.isEnabled = false

        binding.ddNatureOfComplaint.isClickable = false
        binding.ddNatureOfComplaint.isEnabled = false

        binding.inputLayoutDefectCode.isClickable = false
        binding.inputLayoutDefectCode.isEnabled = false

        binding.ddDefectCode.isClickable = false
        binding.ddDefectCode.isEnabled = false

        //  repair type fields
        binding.inputLayoutRepairType.isClickable = false
        binding.inputLayoutRepairType.isEnabled = false

        binding.ddRepairType.isClickable = false
        binding.ddRepairType.isEnabled = false

        //  final repair type fields
        binding.inputLayoutFinalRepairType.isClickable = false
        binding.inputLayoutFinalRepairType.isEnabled = false

        binding.ddFinalRepairType.isClickable = false
        binding.ddFinalRepairType.isEnabled = false
    }

    private fun setBackgroundForFragment() {
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomColor = resources.getColor(R.color.gradient_bottom_background_color)

        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(topColor, bottomColor)
        )

        binding.root.background = gradient

        // The status bar takes the top gradient color so it blends into the top of the screen.
        AppConstant.StatusBarColor.changeStatusBarColor(topColor, requireActivity())
    }

    private fun addObserver() {
        viewModel.getResponse().observe(viewLifecycleOwner) { response ->
            if (response.isNullOrEmpty() || response != "Success") {
                Toast.makeText(
                    requireContext(), getString(R.string.Something_went_wrong), Toast.LENGTH_SHORT
                ).show()
            }
        }

        viewModel.getTicketEntity().observe(viewLifecycleOwner) { ticketEntity ->
            if (ticketEntity != null) {
                ticket = ticketEntity
                println("###ticket: $ticket")
            }

            // This runs on every ticket emission, even a null one, so the repair type dropdown
            // always gets an adapter.
            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                repairTypeList
            ) //Array Adapter for repair_type dropdown

            binding.ddRepairType.setAdapter(adapter)
        }

        viewModel.getProductEntity()
            .observe(viewLifecycleOwner) { productEntity ->
                if (productEntity != null) {
                    this.productEntity = productEntity

                    parentIdForNOC = productEntity.parentId.toString()

                    // NOC data is loaded only when there is no draft or the draft is still
                    // editable, so a locked draft keeps the values it was saved with. The draft
                    // field starts non-null, so the editable flag decides this here.
                    if (selectRepairTypeDraftData == null || (selectRepairTypeDraftData != null && selectRepairTypeDraftData!!.editable)) {
                        // For these two CM_ID values the NOC data is looked up by the product's
                        // serverId; for all others it is looked up by parentId.
                        if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219") {
                            viewModel.getNOCData(productEntity.serverId.toString())
                        } else {
                            viewModel.getNOCData(
                                productEntity.parentId.toString()
                            )
                        }
                    }

                } else {
                    println("#### ProductId is not available")
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.Product_did_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                    // With no product, no NOC data is requested, so the field is switched to free
                    // text input.
                    binding.ddNatureOfComplaint.inputType =
                        InputType.TYPE_CLASS_TEXT                     //So that keyboard can work in it
                }
            }
        // The dialog stays up until the short-code response first emits. The parent product list
        // request is posted 2000 ms later, so the dialog covers that wait as well.
        progressDialog.show()
        Handler().postDelayed({
        viewModel.getParentProductsList()
        }, 2000)

        viewModel.getSerialNumberValidationResponse().observe(viewLifecycleOwner) { response ->
            viewModel.getAllProductWiseShortCodeResponse()
        }

        viewModel.getAllProductWiseShortCodeResponse().observe(viewLifecycleOwner) {
            // The guard keeps repeated short-code emissions from hiding an already hidden dialog.
            if (progressDialog.isShowing()) {
                progressDialog.hide()
            }
        }
    }

}
