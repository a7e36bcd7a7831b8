/*
 * Shows cart items as rows with an editable rate, and reports the new total of all rates through
 * onItemClick whenever a rate changes. The host sets the fragment type, client id, ticket warranty
 * status, product entities and calculatedDays before rows are bound, because bind reads them to
 * decide which fields show and whether a row counts as under warranty. Binding a row also records
 * the item in two selection lists. addData empties those lists, so both hold only items bound
 * since the last load.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.databinding.RowCartBinding
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Partner

class EstimateCartAdapter : RecyclerView.Adapter<EstimateCartAdapter.EstimateCartViewHolder>() {

    /**
     * Rows are bound from this list by position, and getSum reads every item in it.
     */
    var products = arrayListOf<CartItemEntity>()

    /**
     * Searched by SKU in calculateWarranty; addProductEntities only appends to it and nothing here
     * clears it.
     */
    val productEntities = arrayListOf<ProductEntity>()
    /**
     * Items bound so far, minus any dropped when the ticket is under warranty; callers read it
     * through selectedItems.
     */
    val selecteditem = arrayListOf<CartItemEntity>()
    /**
     * Every item bound since the last addData, with no warranty exclusion.
     */
    val selecteditemForEstimateOrSparePart = arrayListOf<CartItemEntity>()
    var onItemClick: ((Double) -> Unit)? = null

    var fragmentTypeInAdapter = ""
    var cmID = ""
    var focStatus = ""
    var ticketFgWarrantyStatusInAdapter = ""
    var calculatedDays: (() -> String)? = null  // Callback to get the calculated days

    inner class EstimateCartViewHolder(private val binding: RowCartBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept per holder so the watcher from an earlier bind can be detached before this view is
         * reused for another item.
         */
        private var rateWatcher: TextWatcher? = null
        /**
         * Captured once when the holder is created, so a row turned red for out of warranty can be
         * reset when the view is recycled.
         */
        private val defaultWarrantyColors = binding.warrantyStatusTv.textColors
        fun bind(product: CartItemEntity) {
            // Rate is editable only for the matching partner
            if (ClientUtils.matchCmIdToClient(cmID, Partner.FROOTLE)) {
                binding.tvRate.isEnabled = true
            } else {
                binding.tvRate.isEnabled = false
            }

            //so that rate does not appear in Spare Part Request Screen
            if(fragmentTypeInAdapter == "totalChargesFragment")
            {
                println("####productname: ${product.name} foc:${product.focProduct}")
                binding.focProductCb.visibility = View.VISIBLE
                binding.focProductCb.isChecked = product.focProduct ?: false
            }else if(fragmentTypeInAdapter == "Spare Part Request")
            {
                binding.tvRate.visibility = View.INVISIBLE
            }

            binding.tvProductName.text = product.name
            // Detaching first matters: otherwise the setText below would fire the old watcher and
            // write this rate into the previously bound item.
            rateWatcher?.let { binding.tvRate.removeTextChangedListener(it) }
            binding.tvRate.setText(product.rate.toString())
            // Attached only after the first setText, so binding itself does not report a sum;
            // later setText calls in this method do go through it.
            rateWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Text that does not parse, including an empty field, counts as 0.0.
                    product.rate = s.toString().toDoubleOrNull() ?: 0.0
                    // Notify the fragment about the sum change
                    val sum = getSum()
                    onItemClick?.invoke(sum)
                }
            }
            binding.tvRate.addTextChangedListener(rateWatcher)
            binding.tvQuantity.text = product.quantity.toString()
            // Without a callback the days default to "0", which still passes the warranty check
            // below.
            val cd=  calculatedDays?.invoke() ?: "0"
            println("Pw: ${calculateWarranty(product.skuCode.toString())} and cw: $cd")

            println("#### fragmentTypeInAdapter : $fragmentTypeInAdapter")

            // Compared by identity, so two equal but distinct entities are both kept, while
            // rebinding the same object adds nothing.
            if (selecteditemForEstimateOrSparePart.none { it === product }) selecteditemForEstimateOrSparePart.add(product)

            if(fragmentTypeInAdapter == "totalChargesFragment")
            {
                // The checkbox was just set from focProduct, so this mainly turns a null flag into
                // false.
                product.focProduct = binding.focProductCb.isChecked

                binding.focProductCb.setOnClickListener {

                    println("#### foc_product is checked : ${binding.focProductCb.isChecked}")
                    println("#### product.foc_product: ${product.focProduct}")

                    product.focProduct = binding.focProductCb.isChecked

                    println("#### product.foc_product: ${product.focProduct}")

                }

            }

            //by default this function called means item selected by default
            if (selecteditem.none { it === product }) selecteditem.add(product)
            binding.warrantyStatusTv.setTextColor(defaultWarrantyColors)

            // The warranty label is decided only when product entities are loaded and the days are
            // neither empty nor NA; in that case cd is parsed as a whole number.
            if(productEntities.isNotEmpty() && !cd.isNullOrEmpty() && !cd.equals("NA", true))
            {

                    println("####warranty calculation: pw+ew>=cd ${calculateWarranty(product.skuCode.toString())} + ${AppConstant.ExtendedWarrantyDays.EXTENDED_WARRANTY_DAYS} >= $cd")
                    // A ticket-level Under Warranty status overrides the per-product check and
                    // also removes the item from selecteditem.
                    if(ticketFgWarrantyStatusInAdapter.equals("Under Warranty",true))
                    {
                        binding.warrantyStatusTv.visibility = View.VISIBLE
                        binding.warrantyStatusTv.text = "Under Warranty"
                        // This goes through the rate watcher, so the item's rate becomes 0.0 and
                        // onItemClick receives the new sum.
                        binding.tvRate.setText("0.0")
                        binding.focProductCb.isChecked = true
                        product.focProduct = true
                        binding.focProductCb.visibility = View.GONE
                        selecteditem.remove(product)
                    }else if( calculateWarranty(product.skuCode.toString()) > 0L &&
                        calculateWarranty(product.skuCode.toString()) + AppConstant.ExtendedWarrantyDays.EXTENDED_WARRANTY_DAYS >= cd.toLong()) {
                        binding.warrantyStatusTv.visibility = View.VISIBLE
                        binding.warrantyStatusTv.text = "Under Warranty"
                        binding.tvRate.setText("0.0")
                        binding.focProductCb.isChecked = true
                        product.focProduct = true
                        binding.focProductCb.visibility = View.GONE
                    } else {
                        binding.warrantyStatusTv.visibility = View.VISIBLE
                        binding.warrantyStatusTv.text = "Out Warranty"
                        binding.warrantyStatusTv.setTextColor(Color.RED)
                        binding.focProductCb.isChecked = product.focProduct ?: false
                    }


                }else {
                        binding.warrantyStatusTv.visibility = View.INVISIBLE
                    }

            // These checks come last so they override whatever visibility the warranty branch
            // chose.
            if(fragmentTypeInAdapter == "Estimate")
                {
                    binding.warrantyStatusTv.visibility = View.INVISIBLE
                }

            if(ClientUtils.matchCmIdToClient(cmID, Partner.FROOTLE))
            {
                binding.warrantyStatusTv.visibility = View.INVISIBLE
            }



        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstimateCartViewHolder {
        return EstimateCartViewHolder(
            RowCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: EstimateCartViewHolder, position: Int) {
        holder.bind(products[position])
    }

    /**
     * Both selection lists are emptied here and are refilled only as rows get bound.
     */
    fun addData(list: List<CartItemEntity>) {
        selecteditem.clear()
        selecteditemForEstimateOrSparePart.clear()

        products.clear()
        println("####cartAdapterData: $list")
        products.addAll(list)
        notifyDataSetChanged()  // Notify adapter about the data change
    }

    /**
     * Appends without clearing products or the estimate list; only selecteditem starts over, and
     * it refills as rows rebind.
     */
    fun addSingleData(list: CartItemEntity) {
        selecteditem.clear()

        products.add(list)

        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, so callers see later binds and removals.
     */
    val selectedItems: List<CartItemEntity> get() = selecteditem

    fun getSelectedItemsForEstimateOrSparePart(): List<CartItemEntity> {
        return selecteditemForEstimateOrSparePart
    }

    fun addProductEntities(productEntity:ArrayList<ProductEntity>)
    {
        // Appended without removing duplicates, and calculateWarranty uses the first SKU match.
        if(productEntity.isNotEmpty())
            productEntities.addAll(productEntity)
    }

    fun setFragmentType(fragmentName : String)
    {
        fragmentTypeInAdapter = fragmentName
    }

    fun setTicketFgWarrantyStatus(warrantyStatus : String)
    {
        ticketFgWarrantyStatusInAdapter = warrantyStatus
    }

    fun setClientCmId(cmId : String)
    {
        cmID = cmId
    }


    /**
     * Returns 0 when no entity has this SKU or when its warrantyDays is null.
     */
    fun calculateWarranty(sku : String):Long
    {
        val foundEntity = productEntities.filter {
            it.skuCode == sku
        }
        return if(foundEntity.isNotEmpty())
            foundEntity[0].warrantyDays ?: 0L
        else 0L

    }

    /**
     * Adds each item's rate once, ignoring quantity and the focProduct flag.
     */
    fun getSum(): Double {
        return products.sumOf { it.rate }
    }

}
