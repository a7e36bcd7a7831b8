/*
 * Shows a list of AMC contracts as expandable cards and hands a chosen contract back to its owner
 * through a callback. The owner swaps in the whole list with addData, and RecyclerView then calls
 * onCreateViewHolder and onBindViewHolder to fill each card from that list. Each card shows the
 * contract's fields, joins its free spare parts and free services into text blocks, and can show
 * or hide its detail section.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.api.data.model.amcContract.employeeAMCContract
import com.crm.kapturefieldservice.databinding.AmcCardLayoutBinding
import com.crm.kapturefieldservice.utils.Helper

class AMC_ListAdapter :
    RecyclerView.Adapter<AMC_ListAdapter.AMC_AdapterViewHolder>() {

    /**
     * Backing list for the cards, indexed by adapter position. addData replaces its contents in
     * place, so it stays the same object.
     */
    var amcContractProducts = ArrayList<employeeAMCContract>()
    /**
     * Set by the owner and called with the card's contract when its buy button is tapped. While it
     * is null, taps do nothing.
     */
    var onItemClick: ((employeeAMCContract) -> Unit)? = null

    inner class AMC_AdapterViewHolder(private val binding: AmcCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebinds every field and listener on each call, so a recycled holder carries no data from
         * its previous item.
         */
        @SuppressLint("SetTextI18n")
        fun bind(amcProduct: employeeAMCContract) {
            binding.apply {
                amcNameTv.text = amcProduct.contract?.name
                amcProductIdEt.setText(amcProduct.productId.toString())
                // Calling toString on a nullable value gives the text "null" when contract or
                // duration is null, and that text is what the field then shows.
                amcDurationEt.setText(amcProduct.contract?.duration.toString())
                amcFrequencyEt.setText(amcProduct.contract?.frequency)
                amcSlabEt.setText(amcProduct.contract?.amcSlab.toString())

                println("#### amcProduct.contract.freeSpareParts ${amcProduct.contract?.freeSpareParts}")
                println("#### amcProduct.contract.freeServices ${amcProduct.contract?.freeServices}")

                var freeSpareParts = ""
                var freeServices = ""

                // Each entry is followed by a space and a newline, so ["A","B"] becomes "A \nB
                // \n". A null list leaves the text empty.
                amcProduct.contract?.freeSpareParts?.forEach {
                    freeSpareParts += "$it \n"
                }

                amcProduct.contract?.freeServices?.forEach {
                    freeServices += "$it \n"
                }

                amcFreeServicesEt.setText(freeServices)
                amcFreeSparePartsEt.setText(freeSpareParts)

                ascAmcPriceWithoutGstEt.setText(amcProduct.contract?.ascAmcPriceWithoutGst.toString())
                amcCustomerPriceWithoutGstEt.setText(amcProduct.contract?.amcCustomerPriceWithoutGst.toString())
                amcCustomerPriceWithGstEt.setText(amcProduct.contract?.amcCustomerPriceWithGst.toString())

                buyAmcBtn.setOnClickListener {
                    onItemClick?.invoke(amcProduct)
                }

                // Each tap flips the detail section between GONE and VISIBLE, so the first tap
                // shows it when it starts out hidden.
                Helper.setSafeOnClickListener(expandArrowIv) {
                    if (detailLinearLayout.visibility == View.GONE) detailLinearLayout.visibility =
                        View.VISIBLE
                    else detailLinearLayout.visibility = View.GONE

                }


            }


        }



    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AMC_AdapterViewHolder {
        val binding = AmcCardLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AMC_AdapterViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AMC_AdapterViewHolder,
        position: Int
    ) {
        val amcProduct = amcContractProducts[position]
        holder.bind(amcProduct)
    }

    override fun getItemCount() = amcContractProducts.size

    @SuppressLint("NotifyDataSetChanged")
    fun addData(amcContractProductsList: ArrayList<employeeAMCContract>) {
        // Copies the elements into the adapter's own list instead of keeping the caller's list,
        // then redraws every card.
        amcContractProducts.clear()
        amcContractProducts.addAll(amcContractProductsList)
        notifyDataSetChanged()
    }
}
