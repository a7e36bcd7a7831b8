/*
 * Shows product stock rows whose quantity can be raised or lowered in place, with each unit moved
 * between the entity's stock and quantity fields. The screen calls sendDispositionTypeAndCartData
 * to set the mode, the existing purchase orders, the ticket number and the activity that the
 * increase handler reads. The increase rule depends on the mode: spare part requests are blocked
 * for products already ordered on the same ticket, and other modes cap quantity at 4. Edits are
 * written straight into the entities in products, and selectedItems exposes that list.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.RowOrdersBinding
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.room.entity.PurchaseOrderList
import com.crm.kapturefieldservice.utils.Helper

class EstimateAdapter : RecyclerView.Adapter<EstimateAdapter.EstimateViewHolder>() {
    /**
     * Holds the entities the click handlers mutate, so their quantity and stock values persist
     * across rebinds and are what selectedItems returns.
     */
    var products: ArrayList<EmployeeProductStockEntity> = ArrayList()
    /**
     * Compared to "Spare Part Request" to choose the increase rule; any other value uses the
     * capped rule.
     */
    var estimateOrSparePartRequestInAdapter: String = ""
    var purchaseOrderListInAdapter: ArrayList<PurchaseOrderList> = ArrayList()
    var ticketNumberInAdapter: String = ""
    /**
     * Used only for the already-placed toast, so it must be set through
     * sendDispositionTypeAndCartData before that toast can be shown.
     */
    lateinit var context: FragmentActivity
    var onItemClick: ((EmployeeProductStockEntity) -> Unit)? = null

    inner class EstimateViewHolder(private val binding: RowOrdersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(product: EmployeeProductStockEntity, position: Int) {

            // A null or negative stock is treated as 0, and a negative value is written back to
            // the entity as 0.
            if ((product.stock ?: 0) < 0) {
                product.stock = 0
            }
            binding.tvOrderHeading.text = product.name
            binding.tvHeadingSkuCode.text = "SkuCode : " + product.skuCode
            binding.tvHeadingStock.text = "Stock : " + product.stock
            // Shows rate times quantity, for example rate 50 and quantity 3 give "Price : 150"; a
            // null rate shows "null".
            binding.tvHeadingPrice.text = "Price : " + product.rate?.times(product.quantity)
            binding.tvQuantity.text = product.quantity.toString()
            binding.tvHeadingStock.visibility = VISIBLE

            with(Helper) {
                binding.clRoot.setSafeOnClickListener {
                    onItemClick?.invoke(product)
                }
            }


            // Each successful tap moves one unit from stock to quantity and redraws only this row.
            binding.ivIncreaseQuantity.setOnClickListener {
                if (estimateOrSparePartRequestInAdapter == "Spare Part Request") {
                    if (purchaseOrderListInAdapter.size > 0) {
                        var isProductAlreadyPlaced = false
                        for (purchaseOrderList in purchaseOrderListInAdapter) {
                            // An order matches only when both its product id and its ticket number
                            // match the current ones.
                            if (purchaseOrderList.productId == product.productId && purchaseOrderList.ticketNumber == ticketNumberInAdapter) {
                                isProductAlreadyPlaced = true
                                break
                            }
                        }
                        if (isProductAlreadyPlaced) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.spare_order_already_placed),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setOnClickListener
                        }
                        // In spare part mode the only limit is the remaining stock.
                        if ((product.stock ?: 0) > 0) {
                            product.quantity++
                            product.stock =
                                product.stock?.minus(1)
                            notifyItemChanged(position)
                        }
                        return@setOnClickListener
                    } else {
                        if ((product.stock ?: 0) > 0) {
                            product.quantity++
                            product.stock =
                                product.stock?.minus(1)
                            notifyItemChanged(position)
                        }
                    }
                } else {
                    // For example, quantity 3 and stock 5 become 4 and 4 after one tap; the next
                    // tap does nothing because of the cap.
                    if ((product.stock ?: 0) > 0 && product.quantity < 4
                    ) {
                        product.quantity++
                        product.stock =
                            product.stock?.minus(1)
                        notifyItemChanged(position)
                    }
                }
            }

            binding.ivDecreaseQuantity.setOnClickListener {
                // Returns one unit to stock and never goes below zero; a null stock stays null.
                if (product.quantity > 0) {
                    product.quantity--
                    product.stock = product.stock?.plus(1)
                    notifyItemChanged(position)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstimateViewHolder {
        val binding =
            RowOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EstimateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EstimateViewHolder, position: Int) {
        val product = products[position]
        holder.bind(product, position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<EmployeeProductStockEntity>) {
        // Replaces all rows and redraws the whole list.
        products.clear()
        products.addAll(list)
        notifyDataSetChanged()
    }

    fun addSingleData(list: EmployeeProductStockEntity) {
        products.add(list)
        // The new item is at the last index, so only that insert is announced.
        notifyItemInserted(products.size - 1)
    }

    fun sendDispositionTypeAndCartData(
        estimateOrSparePartRequest: String,
        purchaseOrderList: List<PurchaseOrderList>,
        ticketNumber: String,
        requireActivity: FragmentActivity
    ) {
        estimateOrSparePartRequestInAdapter = estimateOrSparePartRequest
        // Appends to the orders already held rather than replacing them.
        purchaseOrderListInAdapter.addAll(purchaseOrderList)
        ticketNumberInAdapter = ticketNumber
        context = requireActivity
    }

    override fun getItemCount(): Int = products.size

    /**
     * Returns the products list itself, including any quantity changes made through the buttons.
     */
    val selectedItems: List<EmployeeProductStockEntity> get() = products
}
