/*
 * Lists today's ticket categories as cards, each showing a ticket type and its count. A tap on a
 * card passes that card's TodayTicket to onItemClick. addData refills todayTicketsList, and
 * getItemCount and onBindViewHolder read from that list.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.api.data.model.ticket.TodayTicket
import com.crm.kapturefieldservice.databinding.TodaysTicketsCardBinding
import com.crm.kapturefieldservice.utils.Helper

class TicketsTodayAdapter() : RecyclerView.Adapter<TicketsTodayAdapter.TicketsTodayViewHolder>() {

    /**
     * Set by the host screen; while it is null, taps do nothing, because it is called through
     * ?.invoke.
     */
    var onItemClick: ((TodayTicket) -> Unit)? = null

    val todayTicketsList: ArrayList<TodayTicket> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketsTodayViewHolder {
        val binding =
            TodaysTicketsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketsTodayViewHolder(binding)
    }

    override fun getItemCount() = todayTicketsList.size

    override fun onBindViewHolder(holder: TicketsTodayViewHolder, position: Int) {
        holder.bindView(todayTicketsList[position])
    }

    /**
     * Clears first, so an empty argument leaves no items; otherwise the adapter keeps its own copy
     * of the given items.
     */
    fun addData(todayTicketList: ArrayList<TodayTicket>) {
        this.todayTicketsList.clear()
        if (todayTicketList.isNotEmpty()) {
            this.todayTicketsList.addAll(todayTicketList)
        }
    }

    inner class TicketsTodayViewHolder(private val binding: TodaysTicketsCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(todayTicket: TodayTicket) {
            binding.apply {
                scheduledTicketTv.text = todayTicket.ticketsType
                scheduledTicketCountTv.text = todayTicket.ticketsCount
                // The listener is set again on each bind and captures this row's ticket, so a
                // recycled holder reports the item it now shows.
                Helper.setSafeOnClickListener(binding.root){
                    onItemClick?.invoke(todayTicket)
                }
            }
        }
    }
}
