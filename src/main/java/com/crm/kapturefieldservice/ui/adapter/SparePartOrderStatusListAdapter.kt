/*
 * Shows the status of each spare part in an order as a card with bold Product Name and Status
 * labels. addData replaces the list and calls notifyDataSetChanged, so RecyclerView rebinds every
 * card from sparePartOrderStatusList.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.api.data.model.order.SparePart
import com.crm.kapturefieldservice.databinding.SparePartOrderStatusCardBinding

class SparePartOrderStatusListAdapter: RecyclerView.Adapter<SparePartOrderStatusListAdapter.SparePartOrderStatusListViewHolder>(){

    /**
     * Public and mutable, and addData clears and refills this same instance rather than assigning
     * a new one.
     */
    var sparePartOrderStatusList = ArrayList<SparePart>()

    inner class SparePartOrderStatusListViewHolder(private val binding: SparePartOrderStatusCardBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(sparePartOrderStatusItem: SparePart){
            // Html.fromHtml turns the b tags into bold spans, so only the label is bold and the
            // productNameSku value follows in normal text.
            binding.productNameWithSkuTv.text = Html.fromHtml("<b>Product Name :</b> ${sparePartOrderStatusItem.productNameSku}")
            binding.productStatusTv.text = Html.fromHtml("<b>Status : </b>"+ sparePartOrderStatusItem.detailedMsg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparePartOrderStatusListViewHolder {
        val binding = SparePartOrderStatusCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SparePartOrderStatusListViewHolder(binding)
    }

    override fun getItemCount(): Int = sparePartOrderStatusList.size

    override fun onBindViewHolder(holder: SparePartOrderStatusListViewHolder, position: Int) {
        holder.bind(sparePartOrderStatusList[position])
    }

    fun addData(sparePartList: ArrayList<SparePart>){
        sparePartOrderStatusList.clear()
        sparePartOrderStatusList.addAll(sparePartList)
        notifyDataSetChanged()
    }
}
