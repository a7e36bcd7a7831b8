package com.crm.kapturefieldservice.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.databinding.RowEmployeeProductSuggestionBinding
import com.crm.kapturefieldservice.room.entity.ProductEntity

/**
 * Lists product suggestions; a row tap passes its ProductEntity to onItemClick.
 */
class EmployeeProductSearchAdapter : RecyclerView.Adapter<EmployeeProductSearchAdapter.EmployeeProductSearchViewHolder>() {
    var onItemClick: ((ProductEntity) -> Unit)? = null

    var stopList: ArrayList<ProductEntity> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EmployeeProductSearchViewHolder {
        val itemBinding = RowEmployeeProductSuggestionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return EmployeeProductSearchViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: EmployeeProductSearchViewHolder, position: Int) {
        val stops = stopList[position]
        holder.bind(stops)
    }

    /**
     * Replaces all items and redraws every row; an empty list clears the suggestions.
     */
    fun addData(routes: ArrayList<ProductEntity>) {
            stopList.clear()
            stopList.addAll(routes)
            notifyDataSetChanged()
    }

    override fun getItemCount(): Int = stopList.size

    inner class EmployeeProductSearchViewHolder (val binding: RowEmployeeProductSuggestionBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: ProductEntity) {
            binding.tvProductName.text = product.name
            binding.tvSkuCode.text = "SkuCode: ${product.skuCode}"
            // Set on each bind, so a recycled row reports the product it currently shows.
            binding.clRoot.setOnClickListener {
                onItemClick?.invoke(product)
            }
        }


    }
}
