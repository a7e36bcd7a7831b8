/*
 * Shows stock records in a RecyclerView, one StockItemBinding row per record. Callers load records
 * through addData, which replaces the whole list, orders it by stock and redraws every row. The
 * customer id and the real-time flag are stored by their setters and read only when a row binds,
 * where they hide some columns. Set both flags before the data arrives, so that the first rows
 * drawn already use them.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.api.data.model.stock.StockData
import com.crm.kapturefieldservice.databinding.StockItemBinding

class StockAdapter(
) : RecyclerView.Adapter<StockAdapter.StockViewHolder>() {
    var products: ArrayList<StockData> = ArrayList()
    var cmId : String = ""
    var isRealTimeStockDataEnabledInAdapter: Boolean = false

    /**
     * Empties products and copies in the items of list, so later changes to the caller's list do
     * not change the rows shown.
     */
    fun addData(list: ArrayList<StockData>) {
        products.clear()
        products.addAll(list)
        if(products.size>1){
            // stock is a String, so the order is by text, not by number: "9", "100" and "10" sort
            // as "9", "100", "10"; null stocks go last.
            products.sortByDescending {
                it.stock
            }
        }
        // Redraws every row, because the order of the items can change anywhere in the list.
        notifyDataSetChanged()

    }

    fun setCustomerId(customerId: String){
        this.cmId = customerId
    }
    fun isRealTimeStockEnabled(isEnabled : Boolean){
        this.isRealTimeStockDataEnabledInAdapter = isEnabled
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockViewHolder {
        val binding =
            StockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount(): Int {
        return products.size
    }

    inner class StockViewHolder(private val binding: StockItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: StockData?) {  if((product?.stock?.contains('-') == true) && (product.stock == "0")){


        }

            // Holders are recycled, so each bind first resets all three views to visible;
            // otherwise a view hidden for an earlier row would stay hidden.
            binding.tvBatch.visibility = View.VISIBLE
            binding.tvTitleStock.visibility = View.VISIBLE
            binding.tvASC.visibility = View.VISIBLE
            // For these two customer ids the batch and stock columns are hidden.
            if(cmId == "1000196" || cmId == "1000219") {
                binding.tvBatch.visibility = View.GONE
                binding.tvTitleStock.visibility = View.GONE
            }
            // Runs after the customer check, so both rules can apply and together hide batch, ASC
            // and stock.
            if(isRealTimeStockDataEnabledInAdapter){
                binding.tvASC.visibility = View.GONE
                binding.tvBatch.visibility = View.GONE
            }
            binding.tvTitleProduct.text = product?.productName
            binding.tvTitleStock.text = product?.stock
            binding.tvTitleSKU.text = product?.skuCode
            // A null, empty or literal "null" value shows as "0"; the batch value below follows
            // the same rule.
            if(product?.ASC!=null && product.ASC!!.isNotEmpty() && product.ASC != "null") {
                binding.tvASC.text = product.ASC
            }
            else {
                binding.tvASC.text = "0"
            }
            if(product?.RASP_OR_BATCH!=null && product.RASP_OR_BATCH!!.isNotEmpty() && product.RASP_OR_BATCH != "null") {
                binding.tvBatch.text = product.RASP_OR_BATCH
            }
            else {
                binding.tvBatch.text = "0"
            }
        }

    }
}
