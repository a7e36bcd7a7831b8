package com.crm.kapturefieldservice.ui.fragments

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.icu.text.SimpleDateFormat
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.JobDone.SelectRepairType
import com.crm.kapturefieldservice.databinding.FragmentRepairInProgressTypeBBinding
import com.crm.kapturefieldservice.room.entity.TicketEntity
import dagger.android.support.DaggerFragment
import java.util.Date
import kotlinx.coroutines.launch

class RepairInProgressTypeBFragment : DaggerFragment() {

    lateinit var binding: FragmentRepairInProgressTypeBBinding
    /**
     * Starts as an empty entity rather than null.
     */
    private var ticket: TicketEntity? = TicketEntity()

    companion object {
        // Held in the companion, so one value is shared by every instance for the life of the
        // process.
        var globalDispositionType: String = ""
    }

    private fun showQRScanningAlert() {
        val dialog = Dialog(requireContext())
        dialog.show()
        dialog.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_card_dialog)
        val gradientTopBackgroundColor =
            resources.getColor(R.color.gradient_top_background_color)
        val gradientDarkBlueBackgroundColor =
            resources.getColor(R.color.gradient_dark_blue_background_color)
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(gradientTopBackgroundColor, gradientDarkBlueBackgroundColor)
        )
        dialog.findViewById<ConstraintLayout>(R.id.custom_card_cv).background = gradient
        val logoutImg = dialog.findViewById<ImageView>(R.id.logout_iv)
        val logoutText = dialog.findViewById<TextView>(R.id.logout_text_tv)
        val logoutBtn = dialog.findViewById<TextView>(R.id.logout_tv)
        val cancelLogoutBtn = dialog.findViewById<TextView>(R.id.cancel_logout_tv)
        // The shared card layout has its icon hidden and its texts replaced, so it shows this
        // notice.
        logoutImg.visibility = View.GONE
        logoutBtn.text = getString(R.string.ok)
        logoutText.text = "Manufacture date  is not available. Please Scan the QR"
        logoutBtn.setOnClickListener {
            findNavController().navigate(
                RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToProductEditFragment(
                    ticket?.ticketNumber ?: "0", "RepairInProgressTypeBFragment"
                )
            )
            dialog.dismiss()
        }
        cancelLogoutBtn.setOnClickListener {
            dialog.dismiss()
        }

    }
    private fun convertManufactureDateIntoFormat(manufactureDate: String): String {

        println("####manufactureDate: $manufactureDate")
        val originalFormat = SimpleDateFormat("yyyyMMdd")
        // Two CM_ID values get day-first output; every other value, including an empty one, gets
        // month-first.
        val oldFormat =
                if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
                    SimpleDateFormat("dd/MM/yyyy")
                } else {
                    SimpleDateFormat("MM/dd/yyyy")
                }
        // Input must match yyyyMMdd exactly. Any parse failure returns "NA" instead of throwing,
        // so callers always get a display string.
        val newFormat = try {
            val date: Date = originalFormat.parse(manufactureDate)
            oldFormat.format(date)
        } catch (e: Exception) {
            "NA"
        }
        return newFormat
    }

    private fun setUpRepairInProgressTypeBScreenDataFromCache(selectRepairTypeJson: SelectRepairType) {
        // lifecycleScope runs on the main thread and is cancelled when the fragment is destroyed,
        // so the view writes below never outlive the binding.
        lifecycleScope.launch {
            binding.run {
                ivClose.visibility = View.GONE
                etSerialNumber.setText(selectRepairTypeJson.serialNumber)
                etDateOfPurchase.setText(selectRepairTypeJson.dateOfPurchase)
                etRemarks.setText(selectRepairTypeJson.remark)
                // The cached value is shown as stored, without going through
                // convertManufactureDateIntoFormat.
                etManufactureDate.setText(selectRepairTypeJson.manufactureDate)
                etProductId.setText(selectRepairTypeJson.fgSkuCode)
                uniqueCodeNumValueTv.setText(selectRepairTypeJson.uniqueId)
                vendorIdValueTv.setText(selectRepairTypeJson.vendorId)
                ddNatureOfComplaint.setText(selectRepairTypeJson.natureOfComplaint)
                ddDefectCode.setText(selectRepairTypeJson.defectedCode)
                ddRepairType.setText(selectRepairTypeJson.repairType)
                ddFinalRepairType.setText(selectRepairTypeJson.finalRepairType)
            }
        }
    }


}
