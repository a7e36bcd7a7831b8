/*
 * Lists stock products for an order and lets the user change each product's quantity, showing a
 * price derived from rate and quantity. The row buttons change quantity directly on the entity
 * objects in the list and refresh only that row. The owner adds, removes or updates entries
 * through the add, del and update methods, and reads the current list back through selectedItems.
 * Because the entities are edited in place, the owner sees quantity changes as soon as they
 * happen.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.databinding.RowOrders1Binding
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.utils.Helper

class AddOrderAdapter : RecyclerView.Adapter<AddOrderAdapter.AddOrderViewHolder>() {
    /**
     * Called with the row's entity when the row's root view is tapped.
     */
    var onItemClick: ((EmployeeProductStockEntity) -> Unit)? = null
    var products: ArrayList<EmployeeProductStockEntity> = arrayListOf()

    inner class AddOrderViewHolder(private val binding: RowOrders1Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: EmployeeProductStockEntity, position: Int) {
            // Negative stock is written back to the entity as 0, which also sets the upper limit
            // the increase button checks.
            if ((product.stock ?: 0) < 0) {
                product.stock = 0
            }

            binding.tvOrderHeading.text = product.name
            binding.tvHeadingSkuCode.text = "SkuCode : ${product.skuCode}"
            binding.tvHeadingStock.text = "Stock : ${product.stock}"
            // With rate 50 and quantity 3 this shows 150. A null rate shows "null".
            binding.tvHeadingPrice.text = "Price : ${product.rate?.times(product.quantity)}"
            binding.tvQuantity.text = product.quantity.toString()

            Helper.setSafeOnClickListener(binding.clRoot) {
                onItemClick?.invoke(product)
            }

            Helper.setSafeOnClickListener(binding.ivIncreaseQuantity) {
                // Quantity can only reach stock: with stock 2 and quantity 2, a tap does nothing.
                if (product.quantity < (product.stock ?: 0)) {
                    product.quantity += 1
                    // Rebinds the row at the position captured when it was bound, so the new
                    // quantity and price appear.
                    notifyItemChanged(position)
                }
            }

            Helper.setSafeOnClickListener(binding.ivDecreaseQuantity) {
                // Stops quantity from going below zero.
                if (product.quantity > 0) {
                    product.quantity -= 1
                    notifyItemChanged(position)
                }
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOrderViewHolder {
        val binding = RowOrders1Binding.inflate(LayoutInflater.from(parent.context),parent, false)
        return AddOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddOrderViewHolder, position: Int) {
        holder.bind(products[position], position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<EmployeeProductStockEntity>) {
        products.clear()
        products.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeAllData(){
        products.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends the entity and announces only the new last index.
     */
    fun addSingleData(list: EmployeeProductStockEntity) {
        products.add(list)
        notifyItemInserted(products.size - 1)
    }

    /**
     * Removes every element that equals data, then redraws the whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun delSingleData(data: EmployeeProductStockEntity){
        val iterator = products.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item == data) {
                iterator.remove()
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Copies quantity onto each matching element. It sends no change notification, so rows on
     * screen update only when they are next rebound.
     */
    fun updateSingleData(data: EmployeeProductStockEntity){
        for(i in 0 until products.size){
            if(products[i] == data){
                products[i].quantity = data.quantity
            }
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Returns the adapter's own list, not a copy, so any change made through it changes the
     * adapter's data.
     */
    val selectedItems: MutableList<EmployeeProductStockEntity> get() {
        return products
    }
}
