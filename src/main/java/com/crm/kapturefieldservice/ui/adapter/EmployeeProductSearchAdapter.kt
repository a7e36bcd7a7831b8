/*
 * Lists product search suggestions, each row showing a name and SKU code, and passes the tapped
 * ProductEntity to onItemClick. addData swaps in the whole list and then redraws every row.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.databinding.RowEmployeeProductSuggestionBinding
import com.crm.kapturefieldservice.room.entity.ProductEntity

class EmployeeProductSearchAdapter : RecyclerView.Adapter<EmployeeProductSearchAdapter.EmployeeProductSearchViewHolder>() {
    var onItemClick: ((ProductEntity) -> Unit)? = null

    /**
     * Public and mutable. Edits made directly bypass addData, so no redraw follows them.
     */
    var productList: ArrayList<ProductEntity> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EmployeeProductSearchViewHolder {
        val itemBinding = RowEmployeeProductSuggestionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return EmployeeProductSearchViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: EmployeeProductSearchViewHolder, position: Int) {
        val product = productList[position]
        holder.bind(product)
    }

    fun addData(products: ArrayList<ProductEntity>) {
            // The list is cleared before the new items are copied in, so passing productList
            // itself leaves the list empty.
            productList.clear()
            productList.addAll(products)
            notifyDataSetChanged()
    }

    override fun getItemCount(): Int = productList.size

    inner class EmployeeProductSearchViewHolder (val binding: RowEmployeeProductSuggestionBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: ProductEntity) {
            binding.tvProductName.text = product.name
            // For skuCode A12 this shows "SkuCode: A12".
            binding.tvSkuCode.text = "SkuCode: ${product.skuCode}"
            // Each bind captures its own product, so a recycled row reports the product it
            // currently shows.
            binding.clRoot.setOnClickListener {
                onItemClick?.invoke(product)
            }
        }


    }
}
