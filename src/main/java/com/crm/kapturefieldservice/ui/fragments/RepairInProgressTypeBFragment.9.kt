package com.crm.kapturefieldservice.ui.fragments

import android.icu.text.SimpleDateFormat
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentRepairInProgressTypeBBinding
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.Helper
import dagger.android.support.DaggerFragment
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.text.Regex

/**
 * globalDispositionType lives in the companion object, so one value is shared by every instance of
 * this fragment and stays set after the fragment is destroyed.
 */
class RepairInProgressTypeBFragment : DaggerFragment() {

    companion object {
        var globalDispositionType:String = ""
    }

    lateinit var binding: FragmentRepairInProgressTypeBBinding

    private var extendedWarrantyEnabled = false

    private var is14digitValidationRequired = false

    private var ticket: TicketEntity? = TicketEntity()

    private var productEntity: ProductEntity? = null

    private fun onCustomUiClick(v:View){
        customUiPopUp()
    }

    private fun onNavigateClick(v:View){
        findNavController().navigate(RepairInProgressTypeBFragmentDirections.actionRepairInProgressTypeBFragmentToProductEditFragment(ticket?.ticketNumber?:"","RepairInProgressTypeBFragment"))
    }

/**
 * Returns true when the manufacture date falls strictly before the purchase date; the same day
 * gives false. An empty or "NA" value on either side counts as passing, while text that does not
 * parse as dd/MM/yyyy fails.
 */
private fun isManufactureDateGreater(dateOfPurchase: String, manufactureDate: String): Boolean {

    return try{
        if(dateOfPurchase.isEmpty() || dateOfPurchase == "NA" || manufactureDate.isEmpty() || manufactureDate == "NA"){
            return true
        }
        else{
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val purchaseDate = LocalDate.parse(dateOfPurchase, formatter)
            val manDate = LocalDate.parse(manufactureDate, formatter)
            manDate.isBefore(purchaseDate)
        }

    }
    catch (e: Exception){
        false
    }
}

    /**
     * The ticket creation date is converted with the CM_ID-specific helper and must then parse as
     * dd/MM/yyyy; any parse failure rejects the manufacture date.
     */
    private fun manufactureDateValidation(manufactureDate: String): Boolean {
        return try{
            val createDate = Helper.convertToSpecificFormat(ticket?.createDate.orEmpty(),sharedPreferences.getCM_ID())
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val manDate = LocalDate.parse(manufactureDate, formatter)
            val createDt = LocalDate.parse(createDate, formatter)
            manDate.isBefore(createDt) || manDate.month == createDt.month
        }
        catch (e: Exception){
            println("####Exception: ${e.message}")
            return false
        }
    }

    /**
     * With the 14-digit rule on, the layout is 4 letters or digits, then MMyy, then 6 digits. For
     * example, "ABCD0123123456" reads as January 2023. When the rule is off, every input passes.
     */
    private fun validateSerialNumberFormat(serialNumber:String):Boolean{

        if(is14digitValidationRequired) {
            // Check - SN must be of 14 Char

            if (serialNumber.length != 14) {
                return false
            }


            //First 4 Char Of S.No - Alpha Numeric
            val firstFourChars = serialNumber.substring(0, 4)

            if (!firstFourChars.matches(Regex("[a-zA-Z0-9]+"))) {
                return false
            }


            // The first four chars must all be letters or digits
            val firstFourUppercase = firstFourChars.all { character -> character.isLetterOrDigit() }

            if (!firstFourUppercase) {
                return false
            }

            //Next 4 Char Of S.No - 1st 2 digit Month 2nd Year (MMyy)
            val next4Chars = serialNumber.substring(4, 8)


            if (!next4Chars.matches(Regex("\\d{4}"))) {
                return false
            }

            // A month outside 01-12 makes YearMonth.of throw, which the catch turns into false.
            // The serial month must fall strictly before the current month.
            try {
                val currentYearMonth = YearMonth.now()
                val serialYearMonth = YearMonth.of(2000 + next4Chars.substring(2).toInt(), next4Chars.substring(0, 2).toInt())

                if (serialYearMonth.isAfter(currentYearMonth)) {

                    return false
                } else if (serialYearMonth == currentYearMonth) {

                    return false
                }
            } catch (e: Exception) {
                return false
            }



            //   Remaining Numeric Digit

            val remainingDigits = serialNumber.substring(8)


            if (!remainingDigits.matches(Regex("\\d{6}"))) {
                return false
            }

            return true
        } else {
            return true
        }


    }

    /**
     * Returns true when a check failed and a Toast was shown, so the caller should stop. With
     * proof of purchase, a valid purchase date is required; without it, a manufacture date other
     * than "NA" is required.
     */
    private fun isProofOfPurchase():Boolean{

        if(binding.proofOfPurchaseCB.isChecked){
            if(binding.etDateOfPurchase.text.equals("")
                || binding.etDateOfPurchase.text == null){
                Toast.makeText(requireContext(),getString(R.string.Please_select_date_of_purchase),Toast.LENGTH_SHORT).show()
                return true
            }
            else{
            // Date of Purchase Valid Format Check
                if (!isDateFormat(binding.etDateOfPurchase.text.toString())) {
                    Toast.makeText(requireContext(), getString(R.string.Please_enter_a_valid_date_of_purchase), Toast.LENGTH_SHORT).show()
                    return true
                }
            }
        }
        else{
            if(binding.etManufactureDate.text.isEmpty() || binding.etManufactureDate.text.toString() == "NA"){
                Toast.makeText(requireContext(), "Manufacture Date is Required", Toast.LENGTH_SHORT).show()
                return true
            }

        }
        return false

    }

    /**
     * Only the dd/MM/yyyy pattern requires a four-digit year. In the first pattern "." matches any
     * character, so any separator is accepted.
     */
    fun isDateFormat(input: String): Boolean {
        val dateFormat1 =
            "^(0[0-9]||1[0-2]).([0-2][0-9]||3[0-1]).([0-9][0-9])?[0-9][0-9]$" //MM.dd.yyyy or MM.dd.yy (any separator)
        val dateFormat2 =
            "^(0[0-9]||1[0-2])/([0-2][0-9]||3[0-1])/([0-9][0-9])?[0-9][0-9]$" //MM/dd/yyyy or MM/dd/yy
        val dateFormat3 = "^(0[1-9]|[1-2][0-9]|3[0-1])/(0[1-9]|1[0-2])/\\d{4}\$" // dd/MM/yyyy


        return Regex(dateFormat1).matches(input) || Regex(dateFormat2).matches(input) || Regex(dateFormat3).matches(input)
    }

    /**
     * Gives the whole days from date2 (purchase date, or manufacture date plus 6 months) to the
     * ticket creation date, as text. TimeUnit truncates toward zero, so 36 hours gives "1". A
     * purchase after creation gives a negative count, and any failure gives "NA".
     */
    private fun calculatedWarrantyDays(): String {

        // Both dates must come back from the helper in this CM_ID-specific pattern, otherwise
        // parse throws and the result is "NA".
        val sdf = if (sharedPreferences.getCM_ID()=="1000196" || sharedPreferences.getCM_ID()=="1000219"){
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        } else{
            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        }

        var days: String

        if (ticket != null) {
            var date1 = Helper.convertToSpecificFormat(ticket?.createDate?:"0",sharedPreferences.getCM_ID())
            // Without proof of purchase, the warranty is counted from six months after the manufacture date
            var date2 = if(binding.proofOfPurchaseCB.isChecked) Helper.convertToSpecificFormat(binding.etDateOfPurchase.text.toString(),sharedPreferences.getCM_ID()) else{
               val manufactureDateWithExtraMonth = Helper.addMonthsToDateString(binding.etManufactureDate.text.toString(),6L,sharedPreferences.getCM_ID())
               println("####manufactureDateWithExtraMonth: $manufactureDateWithExtraMonth")
                Helper.convertToSpecificFormat(manufactureDateWithExtraMonth,sharedPreferences.getCM_ID())
            }
            println("####date: $date1 and $date2")


            if (date1.isEmpty() ||date1 == "") return "NA"

            var diff = 0L

            try {
                val d1 = sdf.parse(date1)
                val d2 = sdf.parse(date2)

                diff = d1.time - d2.time

                println("####TimeUnit: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS))
                days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toString()

                return days
            } catch (e: Exception) {
                println("#### Exception at Check-In status is ${e.message} ")
                days = "NA"
            }
        } else {
            days = "NA"
        }
        return days
    }

    /**
     * Reformats "yyyy-MM-dd HH:mm:ss" text as MM/dd/yyyy. Returns an empty string for null or
     * empty input or when parsing fails.
     */
    private fun convertDateInDopFormat(createdDate:String?):String{
        var convertedDate = ""
        if(createdDate.isNullOrEmpty()){
            return convertedDate
        }
        else{
            try {

                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val newSdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                val date:Date = sdf.parse(createdDate)
                convertedDate = newSdf.format(date)

            }
            catch (ex:Exception){
                println("#### Exception at Check-In status is ${ex.message} ")

            }
        }
        return convertedDate
    }

    private fun checkWarrantyStatus(){

        // calculatedWarrantyDays re-reads the form on each call, so every comparison below
        // recomputes it.
        if(calculatedWarrantyDays()!="NA") {
            println("####calculatedWarrantyDays: " + calculatedWarrantyDays())
            // A missing product counts as 0 warranty days, so any positive elapsed count ends out
            // of warranty.
            val warrantyDaysTcketLevel = productEntity?.warrantyDays ?: 0L
            val warrantyDaysTcketLevelBCheck = ticketAssociateValue?.attr7?:""
            if(warrantyDaysTcketLevel >= calculatedWarrantyDays().toLong()){
                println("####calculatedWarrantyDays2:$warrantyDaysTcketLevel >= ${calculatedWarrantyDays()}")

                this.warrantyCheckAlert(getString(R.string.Product_is_under_warranty),"Under Warranty")

            }
            else{
                if(extendedWarrantyEnabled){
                    val extendedWarranty = getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString())
                    println("#### extendedWarranty $extendedWarranty ")
                    println("####calculatedWarrantyDays3:$warrantyDaysTcketLevel + $extendedWarranty >= ${calculatedWarrantyDays()}")
                    // Extended days only count when the product has a base warranty. For example,
                    // 365 + 60 = 425 >= 400 elapsed days gives under warranty.
                    if(warrantyDaysTcketLevel > 0 && (warrantyDaysTcketLevel + extendedWarranty.toLong()) >= calculatedWarrantyDays().toLong()){
                        warrantyCheckAlert(getString(R.string.Product_is_under_warranty),"Under warranty")
                    }
                    else{

                        warrantyCheckAlert(getString(R.string.product_is_out_of_warranty_n_do_you_want_to_continue),"Out Of Warranty")
                    }
                }
                else{

                    warrantyCheckAlert(getString(R.string.product_is_out_of_warranty_n_do_you_want_to_continue),"Out Of Warranty")
                }
            }
        }
        else{
            //warning msg
            Toast.makeText(requireContext(),getString(R.string.Please_enter_a_valid_date_of_purchase),Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Does nothing when the proof-of-purchase box is checked, because then the elapsed days are
     * counted from the purchase date.
     */
    private fun checkWarrantyStatusWithoutProofOfPurchase(){
        println("####calculation based on mfg")
        if(calculatedWarrantyDays()!="NA") {
            println("####calculatedWarrantyDays: " + calculatedWarrantyDays())
            val warrantyDaysTcketLevel = productEntity?.warrantyDays ?: 0L
            if(!binding.proofOfPurchaseCB.isChecked) {
                println("####warrantyDaysTcketLevelBCheck: $warrantyDaysTcketLevel")
                if(warrantyDaysTcketLevel >= calculatedWarrantyDays().toLong()){
                    warrantyCheckAlert(getString(R.string.Product_is_under_warranty),"Under Warranty")
                }
                else{
                    warrantyCheckAlert(getString(R.string.product_is_out_of_warranty_n_do_you_want_to_continue),"Out Of Warranty")
                }

            }
        }
        else{
            //warning msg
            Toast.makeText(requireContext(),"Manufacture date Invalid",Toast.LENGTH_SHORT).show()
        }
    }


}
