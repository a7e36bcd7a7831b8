package com.crm.kapturefieldservice.ui.fragments

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.JobDone.AddOrderData
import com.crm.kapturefieldservice.api.data.model.JobDone.SelectRepairType
import com.crm.kapturefieldservice.databinding.FragmentRepairInProgressTypeBBinding
import com.crm.kapturefieldservice.room.entity.DataDraftingEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import dagger.android.support.DaggerFragment
import android.view.Window

class RepairInProgressTypeBFragment :
    DaggerFragment() {

    lateinit var binding: FragmentRepairInProgressTypeBBinding
    private var selectRepairType: SelectRepairType = SelectRepairType()

    var addOrderData: AddOrderData = AddOrderData()

    var ticketId: String = ""
    private var ticket: TicketEntity? = TicketEntity()

    /**
     * Shows a modal, non-cancelable card dialog with the warranty message. Only OK saves and
     * navigates; cancel just closes it.
     */
    private fun warrantyCheckAlert(warrantYCheckMsg: String, warrantyStatus: String) {
        val progressDialog = Dialog(requireContext())
        progressDialog.setCancelable(false)
        progressDialog.show()
        val window: Window? = progressDialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(R.layout.custom_card_dialog)

        val colorTop = resources.getColor(R.color.gradient_top_background_color)
        val colorBottom = resources.getColor(R.color.gradient_dark_blue_background_color)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(colorTop, colorBottom)
        )

        val customCardCV = progressDialog.findViewById<ConstraintLayout>(R.id.custom_card_cv)
        customCardCV.background = gradientDrawable

        val logoutIV = progressDialog.findViewById<ImageView>(R.id.logout_iv)
        val logoutTextTV = progressDialog.findViewById<TextView>(R.id.logout_text_tv)
        val logoutTV = progressDialog.findViewById<TextView>(R.id.logout_tv)
        val cancelLogoutTV = progressDialog.findViewById<TextView>(R.id.cancel_logout_tv)

        logoutIV.visibility = View.GONE
        logoutTV.text = getString(R.string.ok)
        logoutTextTV.text = warrantYCheckMsg

        // The draft snapshot is built when the dialog opens, not on OK. Its fields and timestamps
        // reflect the form at this moment. The modal dialog keeps the form from changing before
        // OK.
        val drafting = fetchDraftDataValues()
        logoutTV.setSafeOnClickListener {

            // The date-of-purchase conversion depends on the current CM_ID.
            val formattedDate = Helper
                .convertToSpecificFormat(binding.etDateOfPurchase.text.toString(),
                    sharedPreferences.getCM_ID())
            viewModel.updateWarrantyStatus(getTicket(), warrantyStatus)
            viewModel.updateValues(
                binding.etSerialNumber.text.toString(),
                formattedDate,
                ticketId, binding.etRemarks.text.toString(),
                binding.ddNatureOfComplaint.text.toString(),
                binding.ddDefectCode.text.toString(),
                binding.ddFinalRepairType.text.toString(),
                Helper.convertDopFormatToManufactureDateFormat(binding.etManufactureDate.text.toString()),
                binding.vendorIdValueTv.text.toString(),
                binding.uniqueCodeNumValueTv.text.toString(),
                binding.etProductId.text.toString(),
                drafting
            )
            // These shared values keep the raw manufacture-date text, while updateValues above
            // gets the converted format.
            AppConstant.ManufactureDate.MANUFACTURE_DATE = binding.etManufactureDate.text.toString()
            AppConstant.ManufactureDate.PROOF_OF_PURCHASE = binding.proofOfPurchaseCB.isChecked

            // Set to 0 when extended warranty is off. Otherwise the selected item's first word
            // becomes the day count. toInt() throws if that word is not a number.
            AppConstant.ExtendedWarrantyDays.EXTENDED_WARRANTY_DAYS =
                if (getExtendedWarrantyEnabled()) {
                    getExtendedWarrantyDays(
                        binding.ddExtendedWarranty.selectedItem.toString()).toInt()
                } else {
                    0
                }

            /*
                            method for navigation from current screen to next screen
                    */
            handleScreenNavigation()

            progressDialog.dismiss()
        }
        // Closes without writing the warranty status, form values or shared values.
        cancelLogoutTV.setOnClickListener {
            progressDialog.dismiss()
        }
    }

    /**
     * Rebuilds selectRepairType from the form as a side effect. Null text becomes "", except
     * natureOfComplaint, which is read with toString() directly.
     */
    private fun fetchDraftDataValues(): DataDraftingEntity {

        val repairType: String = binding.ddRepairType.text?.toString() ?: ""
        val productStatus: String = binding.uniqueCodeNumValueTv.text?.toString() ?: ""
        val poNumberOrBillNumber: String = binding.vendorIdValueTv.text?.toString() ?: ""
        val defectCode: String = binding.ddDefectCode.text?.toString() ?: ""
        val remarks: String = binding.etRemarks.text?.toString() ?: ""
        val natureOfComplaint: String = binding.ddNatureOfComplaint.text.toString()
        val manufactureDate: String = binding.etManufactureDate.text?.toString() ?: ""
        val finalRepairType: String = binding.ddFinalRepairType.text?.toString() ?: ""
        val dateOfPurchase: String = binding.etDateOfPurchase.text?.toString() ?: ""
        val serialNumber: String = binding.etSerialNumber.text?.toString() ?: ""
        val productId: String = binding.etProductId.text?.toString() ?: ""

        // Arguments are positional, so this order must match the SelectRepairType constructor.
        selectRepairType = SelectRepairType(dateOfPurchase,
            defectCode,
            productId,
            finalRepairType,
            repairType,
            manufactureDate,
            natureOfComplaint,
            remarks,
            serialNumber,
            productStatus,
            poNumberOrBillNumber)

        // A null ticket gives an empty ticket number in the draft.
        val ticketTicketNumberValue = ticket?.ticketNumber ?: ""
        return DataDraftingEntity(0,
            sharedPreferences.getCM_ID(),
            sharedPreferences.getEmployeeId().toLong(),
            "",
            System.currentTimeMillis().toString(),
            "",
            true,
            "",
            AppConstant.FormKey.SELECT_REPAIR_TYPE,
            true,
            false,
            SelectRepairType.toJson(selectRepairType),
            System.currentTimeMillis().toString(),
            ticketTicketNumberValue,
            "")
    }


    /**
     * Part Replacement, or spares used with an empty cart, goes to spares allocation for two
     * CM_IDs and to the estimate screen for all others. A non-empty cart, or any other repair
     * type, goes to product status images.
     */
    private fun handleScreenNavigation() {
        if (binding.ddRepairType.text.toString() != getString(
                R.string.Part_Replacement)) {
            if (binding.ddRepairType.text.toString() != getString(
                    R.string.spares_used)) {
                findNavController()
                    .navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToProductStatusImagesFragment(
                        ticketId
                    ))
            } else {
                if (!(addOrderData.cartItemList.isNotEmpty())) {
                    if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219") {
                        // This route passes the ticket number ("" if ticket is null), while the
                        // others pass ticketId.
                        findNavController()
                            .navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToSparesAllocateTypeFragment(
                                ticket?.ticketNumber ?: ""))
                    } else {
                        findNavController()
                            .navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToEstimateAddOrderDisplayFragment(
                                ticketId,
                                "Job Done"))
                    }
                } else {
                    findNavController()
                        .navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToProductStatusImagesFragment(
                            ticketId))
                }
            }
        } else {
            if (addOrderData.cartItemList.isEmpty()) {

                if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219") {
                    findNavController()
                        .navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToSparesAllocateTypeFragment(
                            ticket?.ticketNumber ?: ""))
                } else {
                    findNavController()
                        .navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToEstimateAddOrderDisplayFragment(
                            ticketId,
                            "Job Done"))
                }

            } else {
                findNavController()
                    .navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToProductStatusImagesFragment(
                        ticketId))
            }
        }
    }

    /**
     * Returns the first space-separated word only when there are at least two words. For example,
     * "30 Days" gives "30", and "30" or "" gives "0".
     */
    private fun getExtendedWarrantyDays(extendedWarrantyDaysString: String): String {

        val extendedWarrantyDaysStringList = extendedWarrantyDaysString.split(" ")
        println("#### extendedWarrantyDaysStringList $extendedWarrantyDaysStringList")
        return if (extendedWarrantyDaysStringList.isNotEmpty() && extendedWarrantyDaysStringList.size>1) {
            extendedWarrantyDaysStringList[0]
        } else{
            "0"
        }
    }

    /**
     * Any pause, including leaving by navigation or backgrounding, clears the view model's values.
     */
    override fun onPause() {
        super.onPause()
        viewModel.setValuesToEmpty()
    }
}
