/*
 * Shows scanned QR products as read-only rows in a RecyclerView. It reuses the order row layout,
 * hiding the quantity buttons and showing the delete label. The list is filled through
 * addListOfQrProducts, and each row is bound from its QrValueEntity. A delete tap hands that
 * entity to onDeleteSpareClick, so the owner decides what to remove.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.databinding.RowOrders3Binding
import com.crm.kapturefieldservice.room.entity.QrValueEntity
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener

class AddOrderScanAdapter : RecyclerView.Adapter<AddOrderScanAdapter.AddOrderViewHolder>() {
    /**
     * Stays null until the owner sets it, and while it is null delete taps do nothing.
     */
    var onDeleteSpareClick: ((QrValueEntity) -> Unit)? = null
    private val listOfQrProducts = ArrayList<QrValueEntity>()

    inner class AddOrderViewHolder(private val binding: RowOrders3Binding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(qrProduct: QrValueEntity, position: Int) {
            binding.tvDeleteItem.visibility=View.VISIBLE
            binding.ivIncreaseQuantity3.visibility=View.GONE
            binding.ivDecreaseQuantity3.visibility=View.GONE

            binding.tvOrderHeading3.text = qrProduct.name
            binding.tvHeadingSkuCode3.text = qrProduct.skuCode
            binding.tvHeadingStock3.text = " Remaining Stock: ${qrProduct.stock}"
            binding.tvQuantity3.text = "${qrProduct.quantity}"
            binding.tvHeadingPrice3.text = "${qrProduct.rate}"
            // The listener captures the entity bound to this holder at this moment, so a tap
            // reports the item last shown in the row.
            binding.tvDeleteItem.setSafeOnClickListener {
                onDeleteSpareClick?.invoke(qrProduct)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOrderViewHolder {
        val binding = RowOrders3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddOrderViewHolder(binding)
    }

    override fun getItemCount() = listOfQrProducts.size

    override fun onBindViewHolder(holder: AddOrderViewHolder, position: Int) {
        val productEntity: QrValueEntity = listOfQrProducts[position]
        holder.bind(productEntity, position)
    }

    /**
     * Replaces the whole list with a copy of the given items' references, so later adds or
     * removals in the caller's list do not show here.
     */
    fun addListOfQrProducts(QrProductList: ArrayList<QrValueEntity>) {
        listOfQrProducts.clear()
        listOfQrProducts.addAll(QrProductList)
    }


}
