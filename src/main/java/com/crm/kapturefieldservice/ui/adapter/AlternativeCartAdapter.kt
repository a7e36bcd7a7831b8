/*
 * Shows alternative products from employee stock as cart rows, where at most one unit of each
 * product can be picked. Rows come from addData and are emptied by delData. Each plus or minus tap
 * changes the entity's stock and quantity in place, updates the row text, reports the entity
 * through onItemClick and rebinds that row. A BomMasterEntity can also be stored through
 * getFilteredBomMaster.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.databinding.RowOrders3Binding
import com.crm.kapturefieldservice.room.entity.BomMasterEntity
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener

class AlternativeCartAdapter :
    RecyclerView.Adapter<AlternativeCartAdapter.AddOrderViewHolder>() {


    /**
     * Holds the value passed to getFilteredBomMaster, and reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filteredBomMaster: BomMasterEntity
    var onItemClick: ((EmployeeProductStockEntity) -> Unit)? = null
    /**
     * Holds the same entity objects the caller passed to addData, so stock and quantity changes
     * made here also show through those objects.
     */
    private val alternativeProducts = mutableListOf<EmployeeProductStockEntity>()

    inner class AddOrderViewHolder(val binding: RowOrders3Binding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun bind(productEntity: EmployeeProductStockEntity, position: Int) {

            println("#### productEntity ${productEntity.skuCode}")

            // A negative stock is written back to the entity as 0, so both the display and the
            // plus check start from zero. A null stock is left as it is.
            if ((productEntity.stock ?: 0) < 0) productEntity.stock = 0

            binding.tvOrderHeading3.text = productEntity.name
            binding.tvHeadingSkuCode3.text = "Sku Code: ${productEntity.skuCode}"
            binding.tvQuantity3.text = "${productEntity.quantity}"
            binding.tvHeadingPrice3.text = "Price: ${productEntity.rate}"
            binding.tvHeadingStock3.text = "Stock: ${productEntity.stock}"

            // Minus returns one unit to stock, so stock 2 with quantity 1 becomes stock 3 with
            // quantity 0. At quantity 0 it only shows the toast.
            binding.ivDecreaseQuantity3.setSafeOnClickListener { view ->
                if (productEntity.quantity > 0) {
                    productEntity.stock = productEntity.stock?.plus(1)
                    productEntity.quantity -= 1
                    binding.tvHeadingStock3.text = "Stock: ${productEntity.stock}"
                    // After a tap the price line shows rate times quantity, while a fresh bind
                    // shows the plain rate.
                    binding.tvHeadingPrice3.text = "Price: ${productEntity.rate?.times(productEntity.quantity)}"
                    binding.tvQuantity3.text = "${productEntity.quantity}"
                    onItemClick?.invoke(productEntity)
                    // The position was captured when this row was bound, so the rebind targets
                    // that adapter position.
                    notifyItemChanged(position)
                } else {
                    Toast.makeText(view.context, "Quantity limit exceeded", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            binding.ivIncreaseQuantity3.setSafeOnClickListener { view ->
                if (productEntity.stock != 0 && productEntity.quantity!! < 1) {
                    productEntity.stock = productEntity.stock?.minus(1)
                    productEntity.quantity += 1
                    binding.tvHeadingStock3.text = "Stock: ${productEntity.stock}"
                    binding.tvHeadingPrice3.text = "Price: ${productEntity.rate?.times(productEntity.quantity)}"
                    binding.tvQuantity3.text = "${productEntity.quantity}"
                    onItemClick?.invoke(productEntity)
                    notifyItemChanged(position)
                } else {
                    Toast.makeText(view.context, "Quantity limit exceeded", Toast.LENGTH_SHORT)
                        .show()
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOrderViewHolder {
        val binding = RowOrders3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddOrderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return alternativeProducts.size
    }

    override fun onBindViewHolder(holder: AddOrderViewHolder, position: Int) {
        println("#### productEntithbuhy ${alternativeProducts.size}")
        holder.bind(alternativeProducts[position], position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(allEmployeeStocks: ArrayList<EmployeeProductStockEntity>) {
        println("#### productEntity ${allEmployeeStocks.size}")
        alternativeProducts.clear()
        alternativeProducts.addAll(allEmployeeStocks)
        notifyDataSetChanged()
    }
    /**
     * Only stores the entity in filteredBomMaster and does not touch the rows.
     */
    fun getFilteredBomMaster(bomMaster: BomMasterEntity) {
        filteredBomMaster = bomMaster
    }
    @SuppressLint("NotifyDataSetChanged")
    fun delData() {
        alternativeProducts.clear()
        notifyDataSetChanged()
    }

}
