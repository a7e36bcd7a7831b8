/*
 * Lists product manuals by name and reports the tapped one to whatever was assigned to
 * onItemClick. addProductManualList replaces the contents of the private backing list, and
 * getItemCount and onBindViewHolder read that list. Each bind wires the row's click to the manual
 * at that position.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.api.data.model.productManual.ProductManualsItems
import com.crm.kapturefieldservice.databinding.SimpleItemsListBinding
import com.crm.kapturefieldservice.utils.Helper

class ProductManualAdapter : RecyclerView.Adapter<ProductManualAdapter.SimpleItemListViewHolder>(){

    /**
     * Read only when a row is tapped, so it can be set or replaced after rows are bound; while it
     * is null, taps do nothing.
     */
    var onItemClick : ((productManualItem: ProductManualsItems) -> Unit)? = null
    private val productManualItemList = ArrayList<ProductManualsItems>()
    inner class SimpleItemListViewHolder(private val binding: SimpleItemsListBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(productManual: ProductManualsItems){
            binding.manualNameTv.text = productManual.manualName
            Helper.setSafeOnClickListener(binding.root){
                onItemClick?.invoke(productManual)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleItemListViewHolder {
        val binding = SimpleItemsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimpleItemListViewHolder(binding)
    }

    override fun getItemCount(): Int = productManualItemList.size
    override fun onBindViewHolder(holder: SimpleItemListViewHolder, position: Int) {
        val productManual = productManualItemList[position]
        holder.bind(productManual)
    }

    fun addProductManualList(productManualItems: ArrayList<ProductManualsItems>) {
        // Clearing first means the list holds only the items just passed, with nothing left over
        // from earlier calls.
        productManualItemList.clear()
        productManualItemList.addAll(productManualItems)
    }
}
