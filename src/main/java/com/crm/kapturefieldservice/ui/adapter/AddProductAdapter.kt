/*
 * Lists product suggestions, each showing its name and SKU code, and reports the tapped
 * ProductEntity through onItemClick. New results are loaded with addData, which swaps the whole
 * list and redraws every row.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.databinding.RowEmployeeProductSuggestionBinding
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener

class AddProductAdapter : RecyclerView.Adapter<AddProductAdapter.ProductSearchViewHolder>() {

    /**
     * While this is null, row taps are ignored.
     */
    var onItemClick: ((ProductEntity) -> Unit)? = null
    var productList: ArrayList<ProductEntity>  = ArrayList<ProductEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSearchViewHolder {
        val binding = RowEmployeeProductSuggestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductSearchViewHolder, position: Int) {
        // RecyclerView passes a position from 0 up to getItemCount minus one, which is the current
        // productList size.
        val product = productList[position]
        holder.bind(product)
    }

    inner class ProductSearchViewHolder(val binding: RowEmployeeProductSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: ProductEntity) {
            binding.tvProductName.text = product.name
            binding.tvSkuCode.text = "SkuCode: ${product.skuCode}"

            // Clicks are taken on the whole row root rather than only its text, and they carry the
            // product bound at this moment.
            binding.clRoot.setSafeOnClickListener {
                onItemClick?.invoke(product)
            }
        }
    }

    /**
     * Passing productList itself leaves it empty, because it is cleared before copying.
     */
    fun addData(products: ArrayList<ProductEntity>) {
        productList.clear()
        productList.addAll(products)
        // Every visible row is rebound because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount() = productList.size


}
