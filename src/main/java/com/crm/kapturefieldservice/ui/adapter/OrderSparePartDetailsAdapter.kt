/*
 * Shows spare-part order lines in a RecyclerView, one row per SparePartOrderDetails with customer,
 * ticket, product and quantity. addData replaces the whole backing list and calls
 * notifyDataSetChanged. RecyclerView then reads getItemCount for the row count, creates row views
 * in onCreateViewHolder and fills each one through bind in onBindViewHolder.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.api.data.model.SparePartOrderDetails
import com.crm.kapturefieldservice.databinding.OrderSparePartItemBinding

class OrderSparePartDetailsAdapter : RecyclerView.Adapter<OrderSparePartDetailsAdapter.OrderSparePartDetailViewHolder>() {

    var productDetails = ArrayList<SparePartOrderDetails>()

    inner class OrderSparePartDetailViewHolder(private val binding: OrderSparePartItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(productDetails: SparePartOrderDetails?) {

            // Builds three lines: the name, a dash, then the phone. A null name or phone becomes
            // empty text, so an order with no name and phone 12345 shows an empty first line, a
            // dash, then 12345.
            binding.tvcstomerDetail.text = "${productDetails?.customerName.orEmpty()}" + "\n" +
                    "-" + "\n" + "${productDetails?.customerPhone.orEmpty()}"
            // Both a null and an empty ticketId show NA instead of a ticket number.
            binding.tvticketNumber.text = if (productDetails?.ticketId.isNullOrEmpty())
                "NA"
            else
                productDetails?.ticketId.toString()

            binding.tvProductName.text = productDetails?.productName ?: "0"
            // A null quantity shows 0, and a quantity of 3 shows "3".
            binding.tvProductQuantity.text = productDetails?.productQuantity?.toString() ?: "0"
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderSparePartDetailViewHolder {
        val itemBinding =
            OrderSparePartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderSparePartDetailViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return productDetails.size
    }

    override fun onBindViewHolder(holder: OrderSparePartDetailViewHolder, position: Int) {
        holder.bind(productDetails[position])
    }

    fun addData(list: ArrayList<SparePartOrderDetails>) {
        productDetails.clear()
        productDetails.addAll(list)
        notifyDataSetChanged()
    }
}
