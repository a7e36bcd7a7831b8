/*
 * Shows a list of images loaded with Coil, each with a main-image tap handler and a cross button
 * that removes it. Removal edits imagesList in place at the holder's position, animates with
 * notifyItemRemoved, and then passes the removed model to onItemClick. getImages and images both
 * return the same live list.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.crm.kapturefieldservice.api.data.model.ImageModel1
import com.crm.kapturefieldservice.databinding.RowMultipleImagesBinding
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener

class MultipleImagesAdapter :
    RecyclerView.Adapter<MultipleImagesAdapter.MultipleImagesViewHolder>() {

    var onMainImageClick: ((ImageModel1) -> Unit)? = null
    var onItemClick: ((ImageModel1) -> Unit)? = null

    /**
     * One flag for the whole adapter, so the last addImage call decides it for every row.
     */
    var hideCrossBtn : Boolean = false

    inner class MultipleImagesViewHolder(private val binding: RowMultipleImagesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(imageModel: ImageModel1) {
            // Any exception during binding is printed, and the row is left partly bound.
            try {

                // Bind only hides the cross; it never makes it visible again.
                if(hideCrossBtn)
                {
                    binding.ivCross.visibility = View.GONE
                }

                binding.ivMainImage.load(imageModel.image)
                binding.apply {
                    ivMainImage.setSafeOnClickListener { v ->
                        onMainImageClick?.invoke(imageModel)
                    }

                    ivCross.setOnClickListener() {
                        // Position is read at click time rather than captured in bind, because
                        // earlier removals shift the remaining rows.
                        val position = adapterPosition
                        // NO_POSITION means the row is being removed or is not laid out yet, so
                        // the click is ignored.
                        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                        imagesList.removeAt(position)
                        notifyItemRemoved(position)
                        onItemClick?.invoke(imageModel)
                    }
                }

            }catch (e: Exception)
            {
                println("#### Exception is ${e.message}")
            }
        }
    }

    var imagesList = arrayListOf<ImageModel1>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleImagesViewHolder {
        return MultipleImagesViewHolder(
            RowMultipleImagesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MultipleImagesViewHolder, position: Int) {
        holder.bind(imagesList[position])
    }

    override fun getItemCount(): Int {
        return imagesList.size
    }

    fun addImage(imageUri: Uri,filePathFromBitmap: String,hideCrossBtn : Boolean = false)
    {
        imagesList.add(ImageModel1(imageUri,filePathFromBitmap))
        // Overwrites the flag for every row, and notifyDataSetChanged rebinds them all.
        this.hideCrossBtn = hideCrossBtn
        notifyDataSetChanged()
    }

    fun getImages() = imagesList
    /**
     * The JVM name is changed because the default getter name would clash with getImages().
     */
    @get:JvmName("currentImages") val images get() = imagesList


    fun clearAllImages()
    {
        imagesList.clear()
        notifyDataSetChanged()
    }
}
