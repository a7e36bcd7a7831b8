/*
 * Shows assigned tickets as RecyclerView rows. addData orders the list and bind fills each row
 * from one ticket, the stored customer list, the sub-status label map, and host-supplied lambdas
 * that look up associate values by the ticket's server id. The client id set through setCMId picks
 * the crisis-age rule and which due-date and locality views show. Only the list mutators and
 * addFullForm call notifyDataSetChanged, so changes to other fields appear only when rows are next
 * bound.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.customutility.OnSingleClickListener
import com.crm.kapturefieldservice.databinding.RowAssignedTicketsBinding
import com.crm.kapturefieldservice.room.entity.CustomerEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.Helper
import java.util.Date

class AssignedTicketsAdapter :
    RecyclerView.Adapter<AssignedTicketsAdapter.AssignedTicketViewHolder>() {

    /**
     * Called with the row's ticket when the row root is tapped through OnSingleClickListener.
     */
    var onItemClick: ((TicketEntity) -> Unit)? = null
    var ticketsList: ArrayList<TicketEntity> = ArrayList()
    var ticketCheckedIn = false
    var onPhoneNumberClick: ((String) -> Unit)? = null
    var allCustomersInAssignedTicketsAdapter: List<CustomerEntity>?= arrayListOf()
    /**
     * Takes a ticket server id as a string plus a callback. The host runs the callback with the
     * matching entity, and that callback writes phone, name, locality and address into the row.
     */
    var customerTicketAssociateValue: ((String, (TicketAssociateValueEntity) -> Unit) -> Unit)? = null
    var productTicketAssociateValue: ((String, (TicketAssociateValueEntity) -> Unit) -> Unit)? = null
    var customerDetailsList: List<TicketAssociateValueEntity>? = arrayListOf()
    /**
     * Maps a sub-status to the text shown in tvJobStatus. Its contents are replaced only by
     * addFullForm.
     */
    private var fullAndShortForm = ArrayMap<String, String>()
    /**
     * Empty until setCMId is called. With an empty id no client-specific branch matches, so the
     * default 30-day rule applies.
     */
    private var clientId = ""

    inner class AssignedTicketViewHolder(val binding: RowAssignedTicketsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view touched here is set on every bind because holders are reused. A leftover
         * value from a previous ticket would otherwise show.
         */
        fun bind(ticket: TicketEntity) {
            if (ticket.isTicketOnHold) {
                binding.tvTicketOnHold.visibility = View.VISIBLE
            } else {
                binding.tvTicketOnHold.visibility = View.GONE
            }

            if (ticket.checkInStatus) {
                binding.checkedInTicket.visibility = View.VISIBLE
            } else {
                binding.checkedInTicket.visibility = View.GONE
            }

            var dbCustomerObject: CustomerEntity?= CustomerEntity()
            allCustomersInAssignedTicketsAdapter?.let { customers ->
                dbCustomerObject = customers.find { customer ->
                    customer.serverId == ticket.mappedCustomerId
                }
            }

            // Hidden up front so that a missing create date or a parse failure leaves the icon
            // hidden rather than stale.
            binding.ivTicketsInCrisis.visibility = View.GONE
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val dateFormatNew = SimpleDateFormat("MM.dd.yyyy")
                val currentDate = dateFormat.format(Date(System.currentTimeMillis()))
                val task_start_date = ticket.createDate
                var createdDate: Date
                var currentDate1: Date
                if (!task_start_date.isNullOrEmpty() ) {
                    createdDate = dateFormat.parse(task_start_date)
                    currentDate1 = dateFormat.parse(currentDate)

                    // Formatting to MM.dd.yyyy and parsing back drops the time of day, so both
                    // dates fall at midnight. Created at 23:00 yesterday and viewed at 01:00 today
                    // therefore counts as one day, not zero.
                    val createdDate2 = dateFormatNew.parse(dateFormatNew.format(createdDate))
                    val currentDate3 = dateFormatNew.parse(dateFormatNew.format(currentDate1))

                    // These clients measure ticket age in hours, all others in days
                    var differenceInDays = 0L
                    if (clientId == "1000196" || clientId == "1000219") {
                        // Because both dates are truncated to midnight, this hour count is always
                        // a multiple of 24. The 48-hour threshold below is reached once the ticket
                        // was created two or more calendar days earlier.
                        differenceInDays = (currentDate3.time - createdDate2.time) / (60 * 60 * 1000)
                    } else {
                        // Integer division by 86,400,000 ms gives whole days; 30 or more shows the
                        // crisis icon.
                        differenceInDays = (currentDate3.time - createdDate2.time) / (24 * 60 * 60 * 1000)
                    }

                    println("#### Days difference: " + differenceInDays)
                    if (clientId == "1000196" || clientId == "1000219") {
                        if (differenceInDays >= 48) {
                            binding.ivTicketsInCrisis.visibility = View.VISIBLE
                        } else {
                            binding.ivTicketsInCrisis.visibility = View.GONE
                        }
                    } else {
                        // This client never shows the crisis icon, whatever the ticket's age.
                        if (clientId == "14067") {
                            binding.ivTicketsInCrisis.visibility = View.GONE
                        }else if (differenceInDays >= 30) {
                            binding.ivTicketsInCrisis.visibility = View.VISIBLE
                        } else {
                            binding.ivTicketsInCrisis.visibility = View.GONE
                        }
                    }
                }

            } catch (e: Exception) {
              // Any parse error is only printed; the icon keeps the hidden state set before the
              // try.
              println("#### Exception here is ${e.message}")
            }

            binding.etvCustomerName.visibility = View.VISIBLE
            binding.tvCreatedDate.text = ticket.createDate
            // For these two clients the due date is hidden and locality and address are shown. For
            // every other client those visibilities are left as the layout declares them.
            if (clientId == "1000196" || clientId == "1000219") {
                binding.tvHeadingDueDate.visibility = View.GONE
                binding.tvDueDate.visibility = View.GONE
                binding.tvLocalityValue.visibility =View.VISIBLE
                binding.tvHeadingLocality.visibility = View.VISIBLE
                binding.headingAddressTv.visibility = View.VISIBLE
            }
            binding.tvDueDate.text = ticket.nextFollowUpDate
            binding.tvStatus.text = ticket.status
            // Uses the mapped label when one exists and is non-empty; otherwise it shows the raw
            // sub-status.
            if (!fullAndShortForm.get(ticket.subStatus).isNullOrEmpty()) {
                binding.tvJobStatus.text = fullAndShortForm.get(ticket.subStatus)
            } else {
                binding.tvJobStatus.text = ticket.subStatus
            }

            binding.tvTicketID.text = ticket.ticketNumber
            binding.tvTicketHeading.text = ticket.taskTitle

            var properties = mapOf("Name" to "ticket clicked", "Status" to "${ticket.ticketNumber}")
            AppUtils.setOnClickListener(binding.clRoot, object : OnSingleClickListener("ticket_clicked", properties) {
                override fun onSingleClick(v: View?) {
                    onItemClick?.invoke(ticket)
                }
            })

            // The phone and name fall back to "NA" when null. Locality and address also fall back
            // when empty, and the address gets a prefix. If the host never invokes the callback,
            // these views keep whatever they already held.
            customerTicketAssociateValue?.invoke(ticket.serverId.toString()) {
                val phoneNumber = it.attr2 ?: "NA"
                binding.tvPhoneNumber.text = phoneNumber
                binding.etvCustomerName.text = it.attr1 ?: "NA"
                it.attr8.let {
                    binding.tvLocalityValue.text = if (it.isNullOrEmpty()) {
                        "NA"
                    }else{
                        it
                    }
                }
                it.textarea1.let {
                    binding.headingAddressTv.text = if (it.isNullOrEmpty()) {
                        "Address: NA"
                    }else{
                        " Address: " + it
                    }
                }

            }
            productTicketAssociateValue?.invoke(ticket.serverId.toString()) {
                // Call type comes from the product associate value's attr8, with no fallback.
                binding.tvCallType.text = it.attr8
            }

            Helper.setSafeOnClickListener(binding.tvPhoneNumber) {
                // Passes the text currently displayed, which may be "NA" when no phone number was
                // supplied.
                onPhoneNumberClick?.invoke(binding.tvPhoneNumber.text.toString())
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignedTicketViewHolder {
        return AssignedTicketViewHolder(
            RowAssignedTicketsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AssignedTicketViewHolder, position: Int) {
        holder.bind(ticketsList[position])
    }

    /**
     * Replaces the list with checked-in tickets first, newest createDate first by string order,
     * then the rest in reverse input order. Input [A no, B yes 10:00, C no, D yes 09:00] becomes
     * B, D, C, A. Null dates sort first and so end up last among the checked-in tickets.
     */
    fun addData(list: List<TicketEntity>) {
        ticketsList.clear()
        val (checkedInList, nonCheckedInList) = list.partition { it.checkInStatus }
        var checkedInListSorted = checkedInList.sortedBy { it.createDate }
        nonCheckedInList.apply {
            ticketsList.addAll(
                checkedInListSorted.reversed() + nonCheckedInList.reversed()
            )
        }
        notifyDataSetChanged()
    }

    fun deleteTicketFromList(ticketNumber: String) {
        // Removes every ticket with that number; the call does nothing if none match.
        ticketsList.removeIf { it.ticketNumber == ticketNumber }
        notifyDataSetChanged()
    }

    fun clearData() {
        ticketsList.clear()
        notifyDataSetChanged()
    }

    fun customerData(allCustomers : MutableLiveData<List<CustomerEntity>>?) {
        if (allCustomers != null) {
            // Copies the LiveData's current value once. Later emissions are not seen until this is
            // called again, and a null LiveData keeps the previous list.
            allCustomersInAssignedTicketsAdapter = allCustomers.value
        }
    }

    fun customerDataFromTicketAssociateValue(customerDetailsTicketAssociateValueList : List<TicketAssociateValueEntity>) {
        // An empty list is ignored, keeping the earlier details.
        if (customerDetailsTicketAssociateValueList.isNotEmpty()) {
            customerDetailsList = customerDetailsTicketAssociateValueList
        }
    }

    override fun getItemCount(): Int = ticketsList.size

    fun addFullForm(fullAndShortForms : ArrayMap<String, String>) {
        // Entries are copied, so later edits to the caller's map do not affect labels. The redraw
        // applies the new labels to rows already shown.
        fullAndShortForm.clear()
        for((key, value) in fullAndShortForms) {
            fullAndShortForm.put(key, value)
        }
        notifyDataSetChanged()
    }

    fun setCMId(cmId: String) {
        // Rows already bound keep the old client rules until they are bound again.
        this.clientId = cmId
    }
}
