package com.crm.kapturefieldservice.ui.fragments

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.icu.text.SimpleDateFormat
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.JobDone.AddOrderData
import com.crm.kapturefieldservice.databinding.FragmentTotalChargesBinding
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.DataDraftingEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class TotalChargesFragment : DaggerFragment() {

    private var isCalculateHit = false
    lateinit var binding: FragmentTotalChargesBinding

    private var ticketId = ""
    private var ticketDetails: TicketEntity = TicketEntity()
    lateinit var progressDialog: ProgressBar

    private var focStatus = ""
    var addOrderData: AddOrderData = AddOrderData()
    private val cartItemListFromCalculateEstimateResponse = ArrayList<CartItemEntity>()

    /**
     * Returns the created date minus the warranty date in whole days, as text. A created date 5
     * days after the warranty date gives "5", and 5 days before gives "-5". It gives "NA" when the
     * created date is empty or either date fails to parse.
     */
    private fun calculatedWarrantyDays(): String {
        // These two CM_ID values parse day-first. Every other CM_ID parses month-first.
        val dateFormat: SimpleDateFormat = if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        } else {
            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        }
        println("####came here")
        if (ticketDetails != null) {
            println("####POP: ${AppConstant.ManufactureDate.PROOF_OF_PURCHASE} and MFD: ${AppConstant.ManufactureDate.MANUFACTURE_DATE}")
            val createdDate = Helper.convertToSpecificFormat(ticketDetails.createDate ?: "0",sharedPreferences.CM_ID)
            val existingWarrantyDate: String?
            if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                // For these CM_IDs without proof of purchase, the reference date is the
                // manufacture date plus 6 months rather than attr22.
                existingWarrantyDate = if (AppConstant.ManufactureDate.PROOF_OF_PURCHASE) {
                    Helper.convertToSpecificFormat(ticketAssociateValue?.attr22.toString(), sharedPreferences.CM_ID)
                } else {
                    val newDate = Helper.addMonthsToDateString(
                        AppConstant.ManufactureDate.MANUFACTURE_DATE,
                        6L, sharedPreferences.CM_ID
                    )
                    Helper.convertToSpecificFormat(newDate, sharedPreferences.CM_ID)
                }
            } else {
                existingWarrantyDate = Helper.convertToSpecificFormat(ticketAssociateValue?.attr22.toString(), sharedPreferences.CM_ID)
            }
            println("####date: $createdDate and $existingWarrantyDate")
            if (createdDate.isNotEmpty() && createdDate != "") {
                return try {
                    val d1 = dateFormat.parse(createdDate)
                    val d2 = dateFormat.parse(existingWarrantyDate)
                    // DAYS.convert truncates toward zero, so a gap of 36 hours counts as 1 day.
                    val diffInMilliseconds = d1.time - d2.time
                    println("####TimeUnit: ${TimeUnit.DAYS.convert(diffInMilliseconds, TimeUnit.MILLISECONDS)}")
                    TimeUnit.DAYS.convert(diffInMilliseconds, TimeUnit.MILLISECONDS).toString()
                } catch (e: java.lang.Exception) {
                    println("#### Exception at Check-In status is ${e.message} ")
                    "NA"
                }
            }
        }
        return "NA"
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" into "MM/dd/yyyy". It returns "" for null, empty or unparsable
     * input.
     */
    private fun convertDateInDopFormat(createdDate: String?): String {
        try {
            if (createdDate != null && createdDate.isNotEmpty()) {
                val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val targetFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                return targetFormat.format(originalFormat.parse(createdDate))
            }
        } catch (e: java.lang.Exception) {
            println("#### Exception at Check-In status is ${e.message} ")
        }
        return ""
    }

    override fun onPause() {
        super.onPause()
        totalChargesViewModel.resetValues()
        // This reset has to come before moveWithTotalChargesFromDb, which sets isCalculateHit back
        // to true when a free-of-cost status exists.
        isCalculateHit = false
        if ((sharedPreferences.CM_ID == "1000196"  || sharedPreferences.CM_ID == "1000219") && focStatus != "") {
            moveWithTotalChargesFromDb()
        }
    }

    private fun showFocAlert(){
        val dialog = Dialog(requireContext())
        dialog.show()
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_card_dialog)
        val startColor = resources.getColor(R.color.gradient_top_background_color)
        val endColor = resources.getColor(R.color.gradient_dark_blue_background_color)

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColor, endColor)
        )

        val card_cv = dialog.findViewById<ConstraintLayout>(R.id.custom_card_cv)
        card_cv.background = gradientDrawable

        val logo_image = dialog.findViewById<ImageView>(R.id.logout_iv)
        val logout_text_tv = dialog.findViewById<TextView>(R.id.logout_text_tv)
        val logout_tv = dialog.findViewById<TextView>(R.id.logout_tv)
        val cancel_logout_tv = dialog.findViewById<TextView>(R.id.cancel_logout_tv)
        logo_image.visibility = View.GONE
        logout_tv.text = getString(R.string.ok)
        logout_text_tv.text = "Do you want to Request Free of cost?"

        // The draft is built and inserted in a coroutine while the dispose call and cart deletion
        // go ahead without waiting for it.
        Helper.setSafeOnClickListener(logout_tv) {
                lifecycleScope.launch {
                    // Save the free-of-cost request as a draft
                    viewModel.localDataRepository.insertDataDrafting(createAndStoreFocValuesForDrafting())
                }
                progressDialog.show()
                val msg = getString(R.string.Disposing_the_ticket)
                progressDialog.updateText(msg)
                viewModel.callDisposeApi(sharedPreferences.employeeId, getTicketId(), "FE","AssignToParent")
                viewModel.deleteCartItems()
                dialog.dismiss()
            }
        // Unticks the checkbox so a cancelled request does not leave free of cost selected.
        cancel_logout_tv.setOnClickListener {
            binding.focCheckbox.isChecked = false
            dialog.dismiss()
        }
    }

    /**
     * Builds a draft with the free-of-cost status set to pending. The charges are read from the
     * on-screen text, so they must already show the calculated values.
     */
    internal fun createAndStoreFocValuesForDrafting(): DataDraftingEntity {
        return DataDraftingEntity(
            0,
            sharedPreferences.CM_ID,
            sharedPreferences.employeeId.toLong(),
            "",
            System.currentTimeMillis().toString(),
            "",
            true,
            "",
            AppConstant.FormKey.ADD_ORDER_DATA,
            true,
            false,
            AddOrderData.toJson(
                AddOrderData(
                    cartItemListFromCalculateEstimateResponse,
                    binding.tvServiceCharges.text.toString(),
                    binding.tvTotalCharges.text.toString(),
                    AppConstant.FOC_STATUS_TYPE.pending
                )
            ),
            System.currentTimeMillis().toString(),
            ticketDetails.ticketNumber ?: "",
            ""
        )
    }

    /**
     * Tries each pattern in order and returns the first that parses the whole string, output as
     * MM/dd/yyyy. It returns "NA" when none match.
     */
    fun convertToMMddyyyyFormat(dateString: String): String {
        val formats = mutableListOf<String>()

        // An ambiguous string such as "03/04/yyyy" reads day-first for these CM_IDs and
        // month-first otherwise. A first field over 12 fails the month-first pattern and falls
        // through to the next one.
        if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
            formats.clear()
            formats.addAll(
                listOf(
                    "dd/MM/yyyy",
                    "MM/dd/yyyy",
                    "yyyy-MM-dd",
                    "yyyy/MM/dd",
                    "MM.dd.yyyy",
                    "yyyy.MM.dd",
                    "yyyy-MM-dd HH:mm:ss",
                )
            )
        } else {
            // Formats without a time portion reject input that carries one, so strings with a time
            // only match the last pattern.
            formats.clear()
            formats.addAll(
                listOf(
                    "MM/dd/yyyy",
                    "dd/MM/yyyy",
                    "yyyy-MM-dd",
                    "yyyy/MM/dd",
                    "MM.dd.yyyy",
                    "yyyy.MM.dd",
                    "yyyy-MM-dd HH:mm:ss",
                )
            )
        }

        for (format in formats) {
            try {
                val formatter = DateTimeFormatter.ofPattern(format, Locale.getDefault())
                val date = formatter.parse(dateString)
                if (date != null) {
                    val mmddyyyyFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.getDefault())
                    val output = mmddyyyyFormatter.format(date)
                    println("#### input $dateString converted: $output")
                    return output
                }
            } catch (e: Exception) {
                continue
            }
        }
        return "NA"
    }

    /**
     * Shows the stored free-of-cost status in place of the calculate step and marks calculation as
     * done. Approve shows green and any other status shows red.
     */
    fun moveWithTotalChargesFromDb(){
        binding.llFreeOfCost.visibility = View.VISIBLE
        binding.focTv.text = focStatus
        if (focStatus == AppConstant.FOC_STATUS_TYPE.approve) {
            binding.focTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.bg_bottom_Sheet_green_color_dark))
        } else {
            binding.focTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_red))
        }
        binding.cvCalculate.visibility = View.GONE
        isCalculateHit = true
        // An approved request zeroes both charges on screen. Other statuses show the charges saved
        // in addOrderData.
        if (focStatus == AppConstant.FOC_STATUS_TYPE.approve) {
            binding.tvServiceCharges.text = "0.0"
            binding.tvTotalCharges.text = "0.0"
            // The call-type match ignores case. For installation calls the cached attr5 is used
            // directly.
            if (ticketAssociateValue != null && ticketAssociateValue?.attr8.equals("Installation Call", true)){
                checkExtraFieldsAreAvailable(ticketAssociateValue?.attr5 ?: "")
            }else {
                // Any other call type reloads ticketAssociateValue from the local store before
                // checking attr5.
                lifecycleScope.launch {
                    val productInfo =
                        viewModel.localDataRepository.getPartnerResource()
                    // With no partner resource or no product associate object id, the attr5 check
                    // never runs.
                    if (Objects.isNull(productInfo)){
                        return@launch
                    }
                    if (JUtils.isNullOrEmpty(productInfo?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID))
                        return@launch
                    val product_associateObjectId =
                        productInfo?.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                    ticketAssociateValue = viewModel.localDataRepository.getTicketAssociateValue(
                        getTicketDetails()?.serverId.toString(),
                        product_associateObjectId
                    )
                    checkExtraFieldsAreAvailable(ticketAssociateValue?.attr5 ?: "")
                }
            }
            println("#### ticketAssociateValue is $ticketAssociateValue")
        } else {
            binding.tvServiceCharges.text = "${addOrderData.serviceCharge}"
            binding.tvTotalCharges.text = "${addOrderData.totalCharge}"
        }
    }
}
