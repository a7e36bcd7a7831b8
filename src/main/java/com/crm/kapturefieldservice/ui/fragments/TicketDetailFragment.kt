/*
 * Shows one ticket's details. It decodes the ticket and its associate-object metadata from JSON
 * arguments, fills the fixed fields and an age warning, then builds a dynamic list of sections.
 * For each enabled associate object, setupDynamicUi records a header, and getTicketAssociateData
 * records a list of headings and a list of values read by reflection from the stored
 * TicketAssociateValueEntity; the three lists stay aligned by index. The dynamic build runs on the
 * IO dispatcher inside a view-lifecycle coroutine, and rows are inflated from those lists only
 * after it finishes. The CM_ID in shared preferences decides the age unit, the thresholds and
 * whether the due date shows.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentOptionTicketDetailsBinding
import com.crm.kapturefieldservice.room.entity.TicketAssociateObjectEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.room.entity.TicketsAssociateObjectFieldsEntity
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.android.support.DaggerFragment

import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class TicketDetailFragment : DaggerFragment() {

    /**
     * Assigned in onCreateView and read by setupUI and the rendering coroutine, so neither may run
     * before inflation.
     */
    lateinit var binding: FragmentOptionTicketDetailsBinding

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var ticketEntity = TicketEntity()
    var ticketAssociateObjectEntityList = ArrayList<TicketAssociateObjectEntity>()
    private var ticketAssociateObjectFieldsEntityList =
        ArrayList<TicketsAssociateObjectFieldsEntity>()

    /**
     * One header per enabled associate object; entry i pairs with columnNamesList[i] and
     * valueDetailsList[i].
     */
    private var headerSectionList = ArrayList<String>()
    /**
     * Per-section headings and values; getTicketAssociateData appends one inner list to each, in
     * the same order as the headers.
     */
    private var columnNamesList = ArrayList<ArrayList<String>>()
    private var valueDetailsList = ArrayList<ArrayList<String>>()
    /**
     * Holds the value row fetched last; each getTicketAssociateData call overwrites it.
     */
    var ticketAssociateValue: TicketAssociateValueEntity = TicketAssociateValueEntity()

    /**
     * Created lazily from the injected factory, so it can only be touched after Dagger has
     * injected the fragment.
     */
    private val viewModel: TicketDetailsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentOptionTicketDetailsBinding.inflate(inflater)

        // Fresh lists for this view; setupDynamicUi replaces them again before the renderer reads
        // them.
        headerSectionList = ArrayList()
        columnNamesList = ArrayList()
        valueDetailsList = ArrayList()

        ticketEntity = Gson().fromJson(
            arguments?.getString("ticketDetails"), TicketEntity::class.java
        )

        // Both lists are parsed in order. A missing or unparsable argument throws and is caught
        // below, so a failure on the first list also skips the second.
        try {
            val taoList: List<TicketAssociateObjectEntity> = Gson().fromJson(
                arguments?.getString("ticketAssociateObjectDetails"),
                object : TypeToken<List<TicketAssociateObjectEntity>>() {
                }.type
            )
            ticketAssociateObjectEntityList.addAll(taoList)

            val taofList: List<TicketsAssociateObjectFieldsEntity> = Gson().fromJson(
                arguments?.getString("ticketAssociateObjectFieldsDetails"),
                object : TypeToken<List<TicketsAssociateObjectFieldsEntity>>() {
                }.type
            )
            ticketAssociateObjectFieldsEntityList.addAll(taofList)
        } catch (e: Exception) {
            println("#### Came Here : ${e.message} ")
        }

        // Fixed fields and the age warning are set up before the slower dynamic section starts.
        setupUI(ticketEntity)

        viewLifecycleOwner.lifecycleScope.launch {

            binding.dynamicDataProgressBar.visibility = View.VISIBLE

            // setupDynamicUi reassigns the three list fields off the main thread; the main-thread
            // code reads them only after await returns.
            val executionDynamicReport = async(Dispatchers.IO) {

                ticketAssociateObjectEntityList?.let { setupDynamicUi(it) }

            }

            executionDynamicReport.await() // wait for the dynamic data to be loaded

            // The loop runs over every header, while headers, headings and values are read by
            // list position i; with no header, no dynamic section is drawn.
            if (headerSectionList?.toSet()!!.size > 0) {
                for (i in 0 until headerSectionList!!.size) {
                    val inflater =
                        context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // Inflated with no parent, then appended at the current child count, so each
                    // section header follows the rows of the section before it.
                    val rowView: View = inflater.inflate(R.layout.reusable_layout, null)

                    rowView.findViewById<TextView>(R.id.tvTicketDetails).text =
                        headerSectionList!![i]

                    binding.reusableLinearLayout.addView(
                        rowView,
                        binding.reusableLinearLayout.childCount
                    )

                    if (i <= headerSectionList!!.size - 1) {
                        // One row per heading of section i, with heading and value taken
                        // by position j.
                        for (j in 0 until columnNamesList!![i].size) {

                            val inflater =
                                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                            val rowView1: View =
                                inflater.inflate(R.layout.reusable_text_view_layout, null)

                            rowView1.findViewById<TextView>(R.id.tvHeadingTicketNumber).text =
                                columnNamesList[i][j]

                            // A section with no values, such as one holding only the placeholder
                            // heading "NA", gets a heading row whose value text stays as the
                            // layout defines it.
                            if (valueDetailsList[i].size > 0) {
                                rowView1.findViewById<TextView>(R.id.tvTicketNumber).text =
                                    valueDetailsList[i][j]
                            }

                            binding.reusableLinearLayout.addView(rowView1)
                        }

                        rowView.findViewById<View>(R.id.viewTicketNumber)

                    }
                }
            }

            // Hidden only after every section and row has been added.
            binding.dynamicDataProgressBar.visibility = View.GONE
        }

        return binding.root
    }

    /**
     * An object is included unless enabled is exactly false, so null counts as enabled. Each
     * included object adds one header and, through getTicketAssociateData, one heading list and
     * one value list, which keeps the index alignment the renderer depends on.
     */
    suspend fun setupDynamicUi(ticketAssociateObjectEntityList: ArrayList<TicketAssociateObjectEntity>) {
        headerSectionList = ArrayList()
        columnNamesList = ArrayList()
        valueDetailsList = ArrayList()

        for (ticketAssociateObjectEntity in ticketAssociateObjectEntityList) {
            if (ticketAssociateObjectEntity.enabled != false) {
                headerSectionList.add(ticketAssociateObjectEntity.displayName.toString())
                getTicketAssociateData(ticketAssociateObjectEntity.id)
            }
        }
    }

    /**
     * Collects the field rows whose objectId equals id, then loads this ticket's stored value row
     * for that object and reads one value per matching column.
     */
    private suspend fun getTicketAssociateData(id: Long) {

        val columnNameList = ArrayList<String>()
        val headingValueList = ArrayList<String>()
        val resultValueList = ArrayList<String>()

        if (ticketAssociateObjectFieldsEntityList != null && ticketAssociateObjectFieldsEntityList.isNotEmpty()) {

            for (ticketAssociateObjectFieldsEntity in ticketAssociateObjectFieldsEntityList!!) {

                if (ticketAssociateObjectFieldsEntity.objectId == id) {
                    columnNameList.add(ticketAssociateObjectFieldsEntity.columnName.toString())
                    headingValueList.add(ticketAssociateObjectFieldsEntity.displayName.toString())
                }
            }
        }

        // Looked up by the ticket's serverId and the object id as strings; when no row exists, an
        // empty entity is used, so every lookup yields null and shows "NA".
        ticketAssociateValue = viewModel.localDataRepository.getTicketAssociateValue(
            ticketEntity.serverId.toString(),
            id.toString()
        ) ?: TicketAssociateValueEntity()


        if (columnNameList != null && columnNameList.isNotEmpty()) {

            for (i in 0 until columnNameList.size) {


                // Columns whose name starts with lowercase "t" are shown as "NA" with no lookup.
                if (columnNameList[i].startsWith("t")) {
                    resultValueList.add("NA")
                } else {

                    // Read the column value through its getter
                    val methodName = "get" + columnNameList[i].replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(
                            Locale.getDefault()
                        ) else it.toString()
                    }

                    // The getter name is "get" plus the column name with its first letter
                    // title-cased, so column "priority" calls getPriority(); Class.getMethod needs
                    // a public no-argument method of that exact name.
                    val result: Any?

                    result = ticketAssociateValue?.javaClass?.getMethod(methodName)
                        ?.invoke(ticketAssociateValue)

                    // Null and the empty string both become "NA"; any other value is shown through
                    // toString.
                    if (result != null && result != "") {
                        resultValueList?.add(result.toString())
                    } else {
                        resultValueList.add("NA")
                    }
                }
            }
        }

        // An object with no matching fields gets a single "NA" heading while its value list stays
        // empty, so the renderer draws one row with no value.
        if (headingValueList != null && headingValueList.size==0) {
            headingValueList.add("NA")
        }

        // Appended once per call, in the same order in which setupDynamicUi adds headers.
        columnNamesList.add(headingValueList)
        valueDetailsList.add(resultValueList)

    }

    /**
     * Sets the age warning from checkTicketExceededTheDueDate, fills the fixed ticket fields in a
     * coroutine, and hides the due-date row for two CM_ID values.
     */
    private fun setupUI(ticketEntity: TicketEntity) {

        // For CM_ID "1000196" or "1000219" this value is in hours; for any other CM_ID it is in
        // days.
        var daysOld = checkTicketExceededTheDueDate(ticketEntity)

        if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219") {

            // The hourly value is always a whole number of days times 24, so reaching 48 means the
            // ticket was created two or more calendar days ago.
            if (daysOld >= 48) {
                binding.tvHeadingTicketsAgeCrisis.visibility = View.VISIBLE
                binding.tvTicketsAgeCrisis.visibility = View.VISIBLE
                binding.tvHeadingTicketsAgeCrisis.text = "Ticket is pending More Than 48 Hr"

                val formattedText =
                    "Ticket Age <br><font color='#DC1F29'><big><b>$daysOld</b></big> <small>Hours</small> </font>"
                binding.tvTicketsAgeCrisis.text = Html.fromHtml(formattedText)

            } else {
                binding.tvHeadingTicketsAgeCrisis.visibility = View.GONE
                binding.tvTicketsAgeCrisis.visibility = View.GONE
            }

        } else {
            // A 30-day threshold applies, and CM_ID "14067" never sees the warning.
            if (daysOld >= 30 && sharedPreferences.getCM_ID() != "14067") {
                binding.tvHeadingTicketsAgeCrisis.visibility = View.VISIBLE
                binding.tvTicketsAgeCrisis.visibility = View.VISIBLE

                val formattedText =
                    "Ticket Age <br><font color='#DC1F29'><big><b>$daysOld</b></big> <small>Days</small> </font>"
                binding.tvTicketsAgeCrisis.text = Html.fromHtml(formattedText)

            } else {
                binding.tvHeadingTicketsAgeCrisis.visibility = View.GONE
                binding.tvTicketsAgeCrisis.visibility = View.GONE
            }
        }



        // Runs in a coroutine because the repository read suspends; the text fields are filled
        // only once the sub-status table is loaded.
        lifecycleScope.launch {


            // Fetch sub status mapping once
            val subStatusMap = ArrayMap<String, String>()
            // Builds a map from each row's status to its subStatus label; a null table leaves the
            // map empty.
            viewModel.localDataRepository.getTicketSubStatusListTableData()?.forEach {
                subStatusMap[it.status] = it.subStatus
            }

            // Update details on UI
            ticketEntity.apply {
                binding.tvTicketNumber.text = ticketNumber ?: ""
                binding.tvTitle.text = taskTitle ?: ""
                // "P" and "C" match in either case; any other status, including null, shows "NA".
                binding.tvStatus.text = when {
                    status.equals("P", ignoreCase = true) -> "Pending"
                    status.equals("C", ignoreCase = true) -> "Completed"
                    else -> "NA"
                }
                // The ticket's subStatus is looked up among the table's status keys; a non-empty
                // label is shown, otherwise the raw subStatus.
                binding.tvSubStatus.text = if (!subStatusMap[subStatus].isNullOrEmpty()) {
                    subStatusMap[subStatus] ?: ""
                } else {
                    subStatus
                }
                binding.tvCreatedData.text = createDate ?: ""
                binding.tvDueDate.text = nextFollowUpDate ?: ""
                binding.tvFolder.text = "$folderId"
            }
        }


        if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219") {
            binding.tvHeadingDueDate.visibility = View.GONE
            binding.viewDueDate.visibility = View.GONE
            binding.tvDueDate.visibility = View.GONE
        }

    }


    /**
     * Returns the time between the ticket's createDate and now, counted between calendar days. A
     * null or empty createDate, or any parse failure, gives 0, and setupUI then shows no warning.
     */
    @SuppressLint("SimpleDateFormat")
    private fun checkTicketExceededTheDueDate(ticketEntity: TicketEntity?): Long {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val newSdf = SimpleDateFormat("MM.dd.yyyy")

            // The current time is formatted and parsed back with the same pattern as createDate,
            // which drops milliseconds.
            val currentDate = sdf.format(Date(System.currentTimeMillis()))

            val createDate = ticketEntity?.createDate

            if (createDate?.isNotEmpty() == true) {

                val oldDate = sdf.parse(createDate)
                val newDate = sdf.parse(currentDate)


                // Calculate the difference in hours or days, counted from midnight

                val old = newSdf.parse(newSdf.format(oldDate))
                // Reformatting both values as MM.dd.yyyy and parsing them again drops the time of
                // day, so both values fall on midnight.
                val new = newSdf.parse(newSdf.format(newDate))


                if (sharedPreferences.getCM_ID() == "1000196" || sharedPreferences.getCM_ID() == "1000219") {
                    val differenceInMilliseconds = new.time - old.time
                    // Hours between the two midnights, always a multiple of 24: a ticket created
                    // at 23:00 and checked at 01:00 the next day gives 24, although two hours have
                    // passed.
                    val daysDifference = differenceInMilliseconds / (60 * 60 * 1000)
                    println("#### Days difference: $daysDifference")
                    return daysDifference
                } else {
                    val differenceInMilliseconds = new.time - old.time
                    // Whole days between the midnights, so the same example gives 1; a createDate
                    // later than now gives a negative value.
                    val daysDifference = differenceInMilliseconds / (24 * 60 * 60 * 1000)
                    println("#### Days difference: $daysDifference")
                    return daysDifference
                }

            }
        } catch (e: Exception) {
            println("#### Exception here is ${e.message}")
        }
        return "0".toLong()
    }


    /**
     * Builds the getter name the same way as getTicketAssociateData. It returns null when there is
     * no such method, when a SecurityException or NullPointerException is thrown, or when the
     * result is not a T, since reified T makes the safe cast a real type check.
     * IllegalAccessException and InvocationTargetException are not caught; they propagate and are
     * declared for Java callers.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    inline fun <reified T> Any.getThroughReflection(propertyName: String): T? {
        var result: T? = null
        val methodName = "get" + propertyName.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
        try {
            result = javaClass.getMethod(methodName).invoke(this) as? T
        } catch (noSuchMethod: NoSuchMethodException) {
        } catch (securityException: SecurityException) {
        } catch (nullPointerException: NullPointerException) {
        }
        return result
    }

}
