/*
 * Shows disposition options as RecyclerView rows of a title, a description and an optional image,
 * and passes a tapped row's model to onItemClick. Rows come only from addData, which replaces the
 * whole list. onBindViewHolder then reads that list by position.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.api.data.model.DispositionFragmentModel
import com.crm.kapturefieldservice.databinding.ReusableDispositionLayoutBinding
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener

class DispositionViewAdapter : RecyclerView.Adapter<DispositionViewAdapter.DispositionViewViewHolder>() {
    /**
     * Assigned by the owner. While it is null, taps do nothing.
     */
    var onItemClick: ((DispositionFragmentModel) -> Unit)? = null

    private val dispositionConfigurationList: ArrayList<DispositionFragmentModel> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DispositionViewViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        val itemBinding = ReusableDispositionLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return DispositionViewViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: DispositionViewViewHolder, position: Int) {
        val dispositionModel = dispositionConfigurationList[position]
        holder.bind(dispositionModel)
    }

    fun addData(list: List<DispositionFragmentModel>) {
        // An empty list is ignored, so the previous rows stay rather than being cleared.
        if (list.isNotEmpty()) {
            // Clear the previous data
            dispositionConfigurationList.clear()
            dispositionConfigurationList.addAll(list)
        }
    }

    override fun getItemCount(): Int = dispositionConfigurationList.size


    inner class DispositionViewViewHolder (private val binding: ReusableDispositionLayoutBinding):
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null model gives blank texts, leaves the image as it was and makes the click do
         * nothing.
         */
        fun bind(dispositionFragmentModel: DispositionFragmentModel?) {
            // Populate title
            binding.tvTitle.text = dispositionFragmentModel?.title ?: ""

            // Populate description
            binding.tvTitleDescription.text = dispositionFragmentModel?.description ?: ""

            // image is used as a drawable resource id. When it is null, the ImageView is not
            // touched.
            dispositionFragmentModel?.image?.let {
                binding.ivTitle.setImageResource(
                    it
                )
            }

            binding.viewTitle.setSafeOnClickListener {
                // The listener is replaced on every bind, so a recycled holder reports the model
                // it now shows.
                dispositionFragmentModel?.let { it1 -> onItemClick?.invoke(it1) }
            }
        }

    }
}
