/*
 * Gathers stateless Android helpers in one singleton object: hiding system bars, checking network,
 * GPS and airplane mode, requesting camera permission, swapping fragments that carry ticket data
 * as Gson JSON strings in a Bundle, loading and saving bitmaps, and converting date strings.
 * Several date helpers choose between day-first and month-first patterns from a cmId value. A date
 * string made by one helper therefore parses in another only when both get the same cmId. The
 * object has no fields; the only state kept between calls is the last-click time captured inside
 * each debounced click listener. Most failures are caught and turned into fallback values such as
 * "", "NA", 30 or null instead of being thrown.
 */
package com.crm.kapturefieldservice.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.icu.util.Calendar
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateObjectEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.room.entity.TicketsAssociateObjectFieldsEntity
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Lint's missing-permission check is silenced for the whole object, so permission-gated calls
 * here, such as the ConnectivityManager and LocationManager queries, raise no warning at build
 * time.
 */
@SuppressLint("MissingPermission")
object Helper {

    /**
     * On API 30 and above, both the status and navigation bars are hidden, and a swipe shows them
     * only briefly; if the window has no insets controller yet, nothing happens. Older versions
     * only set FLAG_FULLSCREEN, which hides the status bar but not the navigation bar.
     */
    fun hideStatusBar(window: Window){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            window.insetsController?.let { controller ->
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsets.Type.systemBars())
            }

        } else{
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }



    /**
     * The partner key is prefixed to a fixed host suffix with no scheme and no checks, so "abc"
     * gives "abc.partnerhost.example" and an empty key gives a host that starts with a dot.
     */
    fun getBaseUrl(partnerKey: String): String {
        var url: String = ".partnerhost.example"
        url = partnerKey.plus(url)
        return url
    }

    /**
     * Reports whether the active network uses a cellular, Wi-Fi or Ethernet transport. It does not
     * test whether the internet can actually be reached.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = cm.activeNetwork
            val capabilities = cm.getNetworkCapabilities(network)
            // Capabilities are null when there is no active network, which falls through to false.
            // A network whose only transport is something else, such as Bluetooth, also returns
            // false.
            if (capabilities != null) {
                return when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)   -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)       -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)   -> true
                    else -> false
                }
            }
            return false
        } else {
            // Before API 29, the deprecated NetworkInfo connected flag is the only signal used.
            @Suppress("DEPRECATION") val networkInfo = cm.activeNetworkInfo
            @Suppress("DEPRECATION")
            return networkInfo != null && networkInfo.isConnected
        }
    }

    /**
     * Each argument is stored as a JSON string under a fixed key, and the receiving fragment must
     * read these same keys and deserialize them with matching types. The replace removes whatever
     * fragment was in the container, and because nothing goes on the back stack, pressing back
     * does not bring it back. commit() is asynchronous and throws if the activity state has
     * already been saved.
     */
    fun addFragment(containerViewId : Int, fragment : Fragment, fragmentManager: FragmentManager, entity : TicketEntity, ticketAssociateObjectEntityDetails : ArrayList<TicketAssociateObjectEntity>, ticketAssociateObjectFieldsEntityDetails : ArrayList<TicketsAssociateObjectFieldsEntity>){
        val bundle = Bundle()
        bundle.putString("ticketDetails", Gson().toJson(entity))
        bundle.putString("ticketAssociateObjectDetails", Gson().toJson(ticketAssociateObjectEntityDetails))
        bundle.putString("ticketAssociateObjectFieldsDetails", Gson().toJson(ticketAssociateObjectFieldsEntityDetails))
        fragment.arguments = bundle
        fragmentManager.beginTransaction()
            .replace(containerViewId, fragment)
            .disallowAddToBackStack()
            .commit()
    }

    /**
     * This variant passes the ticket, the customer value and a focStatus string (empty by default)
     * under their own keys. It uses the same non-back-stack replace as the overload above.
     */
    fun addFragment(containerViewId : Int, fragment : Fragment, fragmentManager: FragmentManager, entity : TicketEntity, customerEntity : TicketAssociateValueEntity, focStatus: String ="" ) {
        val bundle = Bundle()
        bundle.putString("ticketDetails", Gson().toJson(entity))
        bundle.putString("customerDetails", Gson().toJson(customerEntity))
        bundle.putString("focStatus", focStatus)
        fragment.arguments = bundle
        fragmentManager.beginTransaction()
            .replace(containerViewId, fragment)
            .disallowAddToBackStack()
            .commit()
    }

    /**
     * Rasterizes a drawable resource at its intrinsic size into an ARGB_8888 bitmap for use as a
     * map marker. The result is null when the resource yields no drawable. The drawable needs a
     * positive intrinsic width and height, because createBitmap rejects sizes of zero or less.
     */
    fun bitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        // The bounds must be set before drawing, or the drawable paints into an empty rectangle
        // and the bitmap stays blank.
        vectorDrawable?.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap = vectorDrawable?.let {
            Bitmap.createBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = bitmap?.let { Canvas(it) }
        canvas?.let { vectorDrawable?.draw(it) }
        return bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }
    }


    /**
     * Blocks the calling thread while the geocoder looks up the first address for the point. Its
     * address lines are joined, each followed by "\n", so two lines give "L1\nL2\n". The result is
     * "" when there is no match or the lookup throws.
     */
    fun getCompleteAddressString(LATITUDE: Double, LONGITUDE: Double, context: Context): String {
        var strAdd = ""
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            @Suppress("DEPRECATION") val addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1)
            if (addresses != null && !addresses.isEmpty()) {
                val returnedAddress = addresses[0]
                val strReturnedAddress = StringBuilder("")
                // maxAddressLineIndex is -1 for an address with no lines, so the range is empty
                // and the result stays "".
                for (i in 0..returnedAddress.maxAddressLineIndex) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n")
                }
                strAdd = strReturnedAddress.toString()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return strAdd
    }

    /**
     * Writes the bitmap as a JPEG at quality 60 into the app's private files directory under the
     * given name, replacing any file of that name. The path is returned even when writing failed.
     */
    fun getFilePathFromBitmap(bitmap: Bitmap, name: String, context: Context): String {
        val file = File(context.filesDir,name)
        try {
            val out: OutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out)

            out.flush()
            out.close()
        } catch (e: Exception) {
            Log.e(this.javaClass.simpleName, "Error writing bitmap", e)
        }
        System.out.println("####imageFile: "+file.path)
        return file.path
    }

    /**
     * Returns "Select" for an empty list, otherwise the element at the position; a position
     * outside the list throws IndexOutOfBoundsException.
     */
    fun MyAutoCompleteTextView.getItemName(position: Int, list : ArrayList<String>): String {
        val itemName: String = if (list.isEmpty()){
            "Select"
        }else {
            list[position]
        }
        return itemName
    }

    /**
     * The JvmName is required because this wrapper and the extension above compile to the same JVM
     * signature; the wrapper gives Java callers a plain static-style entry point.
     */
    @JvmName("getItemNameOf")
    fun getItemName(view: MyAutoCompleteTextView, position: Int, list: ArrayList<String>) = view.getItemName(position, list)

    /**
     * Explains why the permission is needed; OK re-requests the camera permission with the given
     * code, and Cancel just closes the dialog. The answer arrives in the activity's
     * permission-result callback, tagged with that code.
     */
    fun showAlertDialog(activity: Activity, code : Int) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage("This app needs you to allow this permission in order to function . Will you allow it")
        builder.setPositiveButton("OK") { _, _ ->
            requestPermission(activity, code)
        }
        builder.setNegativeButton("Cancel") {_,_ ->

        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Only CAMERA is ever requested; the code serves only to match the result in the activity's
     * callback.
     */
    fun requestPermission(activity: Activity, code : Int) {
        val permissionsToRequest = arrayOf(Manifest.permission.CAMERA)
        ActivityCompat.requestPermissions(activity, permissionsToRequest, code)
    }

    /**
     * The activity's permission-result handler must check for code 101 to recognise this request.
     */
    fun requestCameraPermission(activity: Activity) = requestPermission(activity, 101)

    fun checkCamera(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The Locale is built from a lowercased copy of the code, but the original code is saved
     * unchanged, so "EN" gives Locale("en") while "EN" is stored. Only this activity's resources
     * are updated, so text already on screen keeps the old language until views are inflated
     * again.
     */
    fun setAppLocale(sharedPreferences: AppSharedPreferences, activity : Activity, localeCode : String) {
        // on below line we are creating a variable for display metrics.
        val dm: DisplayMetrics = activity.resources.displayMetrics

        // on below line we are creating a variable for our configuration
        val conf = activity.resources.configuration

        // on below line we are setting the locale.
        conf.setLocale(Locale(localeCode.lowercase(Locale.getDefault())))

        // on the below line we
        // are storing our language
        // in shared preferences.
        sharedPreferences.setDefaultLanguage(localeCode)

        // this method is used to update
        // the configuration.
        @Suppress("DEPRECATION")
        activity.resources.updateConfiguration(conf, dm)
    }

    /**
     * Returns the installed versionName, or "" if the package lookup throws NameNotFoundException.
     */
    fun getCurrentAppVersion(context: Context): String{
        var currentAppVersion = ""
        try {
            val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            currentAppVersion = pInfo.versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return currentAppVersion
    }

    /**
     * A missing setting counts as 0, and any non-zero value means airplane mode is on.
     */
    fun isFlightModeEnabled(context: Context): Boolean {
        return Settings.Global.getInt(
            context.contentResolver,
            Settings.Global.AIRPLANE_MODE_ON,
            0
        ) != 0
    }

    /**
     * Returns false when the location service is unavailable. Only the GPS provider is checked, so
     * network-based location alone still gives false.
     */
    fun isGpsEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    /**
     * Downloads and decodes on the IO dispatcher, then calls back on the main thread, so the
     * callback may touch views. The callback runs once whether loading succeeds or not, and gets
     * null on any exception or when the data cannot be decoded.
     */
    fun loadImageFromUrl(url: String, onBitmapLoaded: (Bitmap?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            var bitmap: Bitmap? = null
            try {
                val inputStream = URL(url).openStream()
                bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Switch back to the main thread to update UI
            GlobalScope.launch(Dispatchers.Main) {
                onBitmapLoaded(bitmap)
            }
        }
    }

    fun isCallPhonePermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CALL_PHONE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Synchronous, so a call on the main thread throws NetworkOnMainThreadException, which the
     * catch turns into null. Only HTTP 200 responses are decoded. A null or malformed src, or a
     * non-HTTP scheme that fails the HttpURLConnection cast, is also caught and gives null.
     */
    fun getBitmapFromURL(src: String?): Bitmap? {
        return try {
            val url = URL(src)
            val connection =  url.openConnection() as HttpURLConnection
            try {
            connection.connect()
            if(connection.responseCode == 200) {
                val input = connection.inputStream
                input.use { BitmapFactory.decodeStream(it) }
            } else {
                null
            }
            } finally {
                // The connection is released in finally, whether decoding succeeded, the status
                // was not 200, or reading threw.
                connection.disconnect()
            }
        } catch (e: Exception) {
            System.out.println("#### Exception in getBitmapFromURL is "+e.message)
            e.printStackTrace()
            null
        }
    }

    /**
     * Tries each input pattern in turn, and the first one that parses the whole string wins; if
     * none match, the result is "NA". Both the order and the output pattern depend on cmId.
     */
    fun convertToSpecificFormat(dateString: String, cmId: String ): String {
        val inputFormatsDate = mutableListOf<String>()
         // For these two cmIds, day-first is tried before month-first, and the output is
         // dd/MM/yyyy. For example, "25/12/2024" with any other cmId fails MM/dd/yyyy (month 25),
         // then matches dd/MM/yyyy and becomes "12/25/2024".
         if (cmId == "1000196" || cmId == "1000219") {
            inputFormatsDate.clear()
            inputFormatsDate.addAll(
                arrayListOf(
                    "dd/MM/yyyy",
                    "MM/dd/yyyy",
                    "yyyy-MM-dd",
                    "yyyy/MM/dd",
                    "MM.dd.yyyy",
                    "yyyy.MM.dd",
                    "yyyy-MM-dd HH:mm:ss"
                )
            )
        } else {
            inputFormatsDate.clear()
            inputFormatsDate.addAll(arrayListOf(
                "MM/dd/yyyy",
                "dd/MM/yyyy",
                "yyyy-MM-dd",
                "yyyy/MM/dd",
                "MM.dd.yyyy",
                "yyyy.MM.dd",
                "yyyy-MM-dd HH:mm:ss"
            ))
        }

        // A string that more than one pattern could read, such as "03/04/2024", is taken by the
        // first one in the list, so its text comes back unchanged. Input with a time, such as
        // "2024-01-05 10:00:00", fails yyyy-MM-dd because of the unparsed text left over, then
        // matches the last pattern, and the time is dropped from the output.
        for (format in inputFormatsDate) {
            try {
                val inputFormatter = DateTimeFormatter.ofPattern(format, Locale.getDefault())
                val parsedDate = inputFormatter.parse(dateString)
                if (parsedDate != null) {
                    val outputFormat = if (cmId == "1000196" || cmId == "1000219") "dd/MM/yyyy"
                    else "MM/dd/yyyy"

                    val outputFormatter = DateTimeFormatter.ofPattern(outputFormat, Locale.getDefault())
                    val convertData =  outputFormatter.format(parsedDate)
                    System.out.println("#### input date:"+dateString+"  converted: "+convertData)
                    return convertData
                }
            } catch (e: Exception) {
                continue // Try the next format
            }
        }
       return "NA" // If no format matched
    }

    /**
     * Expects "yyyyMM": "202402" sets 1 February 2024, adds a month to reach 1 March, then steps
     * back a day, giving 29. The month is zero-based in Calendar, hence month - 1. The lenient
     * Calendar rolls month 13 over, so "202413" gives January 2025 and 31. Non-numeric or
     * too-short input throws, and the method returns 30.
     */
    fun getLastDayOfMonth(date: String): Int {
        val lastDayOfMonth : Int
        try {
            val year = date.substring(0,4).toInt()
            val month = date.substring(4).toInt()
            System.out.println("####ym:$date year:$year and Month: $month")
            val calendar = Calendar.getInstance()
            calendar[year, month - 1] = 1
            calendar.add(Calendar.MONTH, 1)
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            lastDayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        }catch (e: Exception){
            // if exception then set last day as 30 day
            return 30
        }
        return lastDayOfMonth
    }

    /**
     * Parses the purchase date with the cmId pattern, adds the warranty and extended-warranty days
     * together, and then adds extendedMonth months. Doing days before months matters: "01/31/2024"
     * plus 0 days and 1 month clamps to "02/29/2024". The patterns need two-digit day and month,
     * so "1/5/2024" gives "NA".
     */
    fun calculateExpirationDate(dateOfPurchase: String, warrantyDays: Long, extendedWarrantyDays: Long, extendedMonth : Long= 0, cmId: String): String {
        return try {
            println("####expirydate: dop:$dateOfPurchase, warrantyD: $warrantyDays, extWd: $extendedWarrantyDays")
            val formatter = if (cmId == "1000196" || cmId == "1000219") {
                DateTimeFormatter.ofPattern("dd/MM/yyyy")
            } else DateTimeFormatter.ofPattern("MM/dd/yyyy")

            val datePurchase = LocalDate.parse(dateOfPurchase, formatter)
            val totalDays = warrantyDays + extendedWarrantyDays
            val extraMonth = extendedMonth


            val expDate = datePurchase.plusDays(totalDays)
            expDate.plusMonths(extraMonth).format(formatter)
        } catch (e : Exception){
            println("####ex: ${e.message}")
            "NA"
        }
    }

    /**
     * The same pattern both parses the input and formats the output, and two hours are added in
     * the default time zone, crossing midnight when needed. The first two branches parse the input
     * unchanged; every other cmId gets ":00" appended first, so "2024-05-01 23:30" becomes
     * "2024-05-02 01:30:00". Any failure returns "".
     */
    fun getAppointmentDateAfter2Hour(currentDate: String, sharedPreferences: AppSharedPreferences, outPutFormat : String  = "yyyy-MM-dd HH:mm:ss"): String {
        return try {
            // Parsing the input date-time string
            val format : SimpleDateFormat
            val date : Date

            if (sharedPreferences.getCM_ID().equals("1000100", true)) {
                format = SimpleDateFormat(outPutFormat)
                date = format.parse(currentDate)
            } else if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219"){
                format = SimpleDateFormat(outPutFormat)
                date = format.parse(currentDate)
            } else {
                format = SimpleDateFormat(outPutFormat)
                date = format.parse("$currentDate:00")
            }

            val calendar : Calendar = Calendar.getInstance()
            calendar.time = date

            // Adding 2 hours to the date-time
            calendar.add(Calendar.HOUR_OF_DAY, 2)

            // Formatting the updated date-time to the desired output format
            format.format(calendar.time)
        } catch (e: Exception) {
            System.out.println("#### Exception at getAppointmentDateAfter2Hour is "+e.message)
            ""
        }
    }

    /**
     * Builds a two-stop linear gradient that runs from startColor to endColor along the given
     * orientation.
     */
    fun getGradientDrawable(startColor: Int, endColor: Int,  orientation: GradientDrawable.Orientation): GradientDrawable {
        return GradientDrawable(
            orientation,
            intArrayOf(startColor, endColor)
        )
    }

    /**
     * Reads the first two characters as the month and the next two as a year after 2000, and
     * returns the last day of that month. For example, "0224" gives 29 February 2024, printed as
     * "02/29/2024" or "29/02/2024" depending on cmId. Characters after the fourth are ignored, and
     * short input or a month such as 13 gives "NA".
     */
    fun covertMfgDateToFormat(inputMfgDate: String, cmId: String):String{
        println("####inputMfgDate: $inputMfgDate")
        return try {
            val inputMonth = inputMfgDate.substring(0, 2)
            val inputYear = "20"+inputMfgDate.substring(2, 4)

            val lastDateOfMonth = LocalDate.of(inputYear.toInt(), inputMonth.toInt(), 1).lengthOfMonth()
            // Set last date of the input month
            val finalLastDate = LocalDate.of(inputYear.toInt(), inputMonth.toInt(), lastDateOfMonth)
            val formatter = if (cmId == "1000196" || cmId == "1000219") {
                DateTimeFormatter.ofPattern("dd/MM/yyyy")
            } else {
                DateTimeFormatter.ofPattern("MM/dd/yyyy")
            }

            finalLastDate.format(formatter)
        }catch (e:Exception){
            "NA"
        }
    }

    /**
     * The input is always read as day-first, whatever the cmId. "15/08/2023" gives "202308", which
     * is the form getLastDayOfMonth expects. A month-first string such as "08/15/2023" fails on
     * month 15 and returns "NA".
     */
    fun convertDopFormatToManufactureDateFormat(inputDate: String): String {
        println("####converting mfg format date to original manufactureDate format yyyyMM")
        return try {
            val inputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
            val outputFormatter = DateTimeFormatter.ofPattern("yyyyMM", Locale.getDefault())

            // Parsing the date using the input formatter
            val parsedDate = LocalDate.parse(inputDate, inputFormatter)
            println("####input: $inputDate converted: $parsedDate")

            // Formatting the parsed date using the output formatter
            outputFormatter.format(parsedDate)
        } catch (e : Exception)
        {
            "NA"
        }

    }

    /**
     * plusMonths clamps to the end of shorter months, so "31/01/2024" plus 1 becomes "29/02/2024";
     * a negative extraMonth subtracts months. Unparseable input gives "NA".
     */
    fun addMonthsToDateString(manufactureDate: String, extraMonth: Long, cmId: String): String {
        return try {

             val formatter = if (cmId == "1000196" || cmId == "1000219") {
                 DateTimeFormatter.ofPattern("dd/MM/yyyy")
             } else{
                 DateTimeFormatter.ofPattern("MM/dd/yyyy")
             }
            val date = LocalDate.parse(manufactureDate, formatter).plusMonths(extraMonth)
            println("#### input date: $manufactureDate,  with extra month: ${date.format(formatter)}")
            date.format(formatter)
        }catch (e : Exception){
            println("#### Exception at in format is ${e.message} ")
            "NA"
        }
    }


    /**
     * "Number", in any letter case, selects digits only; any other type draws from the 62 ASCII
     * letters and digits using Kotlin's default Random. A length of 0 gives "", and a negative
     * length throws from List.
     */
    fun generateRandomString(length: Int, randomType : String): String {
        return if (randomType.equals("Number", true)){
            val chars = ('0'..'9')

            List(length){chars.random()}
                .joinToString("")
        }else {
            val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9')

            List(length) { chars.random() }
                .joinToString("")
        }

    }

    /**
     * The input pattern must include time fields, because LocalDateTime.parse fails on a date
     * alone, and any failure returns "". For example, "05/01/2024 14:30" with "dd/MM/yyyy HH:mm"
     * gives "2024-01-05 14:30:00" under the default output, with seconds set to 0.
     */
    fun convertAppointmentDateIntoFormat(currentDate: String, outPutFormat : String  = "yyyy-MM-dd HH:mm:ss", inputFormat: String): String {
        try {
            val formatter = DateTimeFormatter.ofPattern(inputFormat, Locale.getDefault())

            val dateTime = LocalDateTime.parse(currentDate, formatter)

            val outputFormatter = DateTimeFormatter.ofPattern(outPutFormat, Locale.getDefault())

            return dateTime.format(outputFormatter)
        } catch (e: Exception) {
            println("####Exep: ${e.message}")
        }
        return ""

    }

    /**
     * Each call makes a new, enabled callback that swallows back presses once the caller registers
     * it with a dispatcher. Normal back handling returns only after the callback is removed or
     * disabled.
     */
    fun freezeBackButton() =  object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Do nothing to disable back press
        }
    }

    /**
     * Only dots are removed, so "1.2.10" becomes "1210" and letters or hyphens stay. Different
     * versions can give the same result: "1.21.0" and "12.1.0" both become "1210".
     */
    fun getAppVersionWithoutAlphaNumeric(result : String): String {
        return result.replace(".", "")
    }

    /**
     * Each call captures its own lastClickTime, so every view's window is separate, and calling
     * this again on a view replaces the listener and resets its timer. With clicks at 10000, 11500
     * and 12100 ms, the second is dropped and the third runs (2100 ≥ 2000). elapsedRealtime is
     * immune to wall-clock changes.
     */
    fun View.setSafeOnClickListener(
        onSafeClick: (View) -> Unit
    ) {
        val debounceTime = 2000L
        var lastClickTime: Long = 0

        setOnClickListener { v ->
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime >= debounceTime) {
                lastClickTime = currentTime
                onSafeClick(v)
            }
        }
    }

    /**
     * Needs its own JvmName for the same reason as getItemNameOf: the extension above has the same
     * JVM signature.
     */
    @JvmName("setSafeOnClickListenerOf")
    fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) = view.setSafeOnClickListener(onSafeClick)


    /**
     * Computes an HMAC-SHA256 of the ticket number with a fixed key, Base64-encodes it without
     * line breaks, and then swaps characters so it fits in a URL. The result is a digest, not
     * something that can be reversed. The same input always gives the same 44-character value,
     * whose single "=" padding becomes "_". Anyone recomputing the value needs the same key and
     * the same substitutions.
     */
    fun getEncryptedValue(ticketNumber : String): String{
        val key = "YOUR_HMAC_KEY"
        val input = ticketNumber
        var encryptValue = ""
        try {
            val mac = Mac.getInstance("HmacSHA256")
            val secretKeySpec = SecretKeySpec(key.toByteArray(), "HmacSHA256")
            mac.init(secretKeySpec)
            val hash = mac.doFinal(input.toByteArray())
            encryptValue = android.util.Base64.encodeToString(hash, android.util.Base64.NO_WRAP)

        }catch (ex : Exception){
            // If the MAC step fails, an empty string is returned.
            println("####encryption Exep: ${ex.message}")
            return encryptValue
        }
        try {
            // make the encoded value url safe
            encryptValue = encryptValue.replace("+", "-")
        }catch (ex : Exception){
            println("####encryption Exep: ${ex.message}")
            return encryptValue
        }
        try {
            // replace the remaining unsafe characters
            encryptValue = encryptValue.replace("/", "_")
            encryptValue = encryptValue.replace("\\", "_")
            encryptValue = encryptValue.replace(" ", "")
            encryptValue = encryptValue.replace("=", "_")
            println("#### encryptValue $encryptValue")

        }catch (ex : Exception){
            println("####encryption Exep: ${ex.message}")
        }

        return encryptValue
    }

    /**
     * The dialog cannot be cancelled, so neither back nor an outside tap closes it; with
     * showCancelButton false, the positive button is the only way out. Builder buttons dismiss the
     * dialog after their click handler runs.
     */
    fun simpleAlertDialog(
        context: Context,
        title: String,
        message: String,
        positiveButtonText: String,
        showCancelButton: Boolean = true,
        positiveAction: () -> Unit
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)

        builder.setPositiveButton(positiveButtonText) { dialog: DialogInterface, which: Int ->
            positiveAction()
        }
        if (showCancelButton) {
            builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
        }

        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Only leading and trailing commas are stripped, so ",a,b,," becomes "a,b" while " ,a" keeps
     * its leading space and comma.
     */
    fun trimCommas(input: String): String {
        return input.trim(',')
    }

    /**
     * The shared AppConstant allocate type is read at call time. "Scan", in any letter case,
     * returns the items unchanged in a new list. For any other type, an item of quantity n ≥ 1
     * becomes n shallow copies, each with quantity 1 and a fresh "MSDR" plus ten-digit QR value,
     * while items of quantity 0 or less are kept as they are. For example, [A×3, B×0] gives A, A,
     * A, B.
     */
    fun getCartItemsInUniqueFormat(selectedItems : List<CartItemEntity>) : List<CartItemEntity>{
        val cartItems = ArrayList<CartItemEntity>()

        // with scan allocation the selected items are kept as they are
        if (AppConstant.AllocateType.spareAllocateType.equals("Scan", true)){
            cartItems.addAll(selectedItems)
        }
        else {
            // re-created the list as per selected quantity
            // re-generate the qr-code for per item
            // and assign the item quantity as 1
            for (i in selectedItems.indices){
                if (selectedItems[i].quantity >= 1){
                    for (j in 0 until selectedItems[i].quantity){
                        val newCartItem = selectedItems[i].copy()
                        newCartItem.quantity = 1
                        newCartItem.qrValue = "MSDR" + generateRandomString(10, "Number")
                        cartItems.add(newCartItem)
                    }
                }
                else{
                    cartItems.add(selectedItems[i])
                }
            }
        }

        return cartItems

    }


}
