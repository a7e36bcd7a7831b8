/*
 * Shows a list of languages, each with a flag image and its name, and hands the tapped language
 * string to onItemClick. The list passed to the constructor becomes the rows, since getItemCount
 * and onBindViewHolder both read languages. bind chooses the drawable by matching the exact
 * language string. Drawables are loaded with the context passed to the constructor, not the
 * parent's context.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.CustomSpinnerBinding
import com.crm.kapturefieldservice.utils.Helper

/**
 * context is kept for loading flag drawables in bind, and All_Languages is the list of language
 * names to show, in display order.
 */
class SpinnerAdapter(context: Context, All_Languages: ArrayList<String>) :
    RecyclerView.Adapter<SpinnerAdapter.spinnerViewHolder>() {

    var onItemClick : ((language : String) -> Unit)? = null
    var context: Context = context
    var All_Languages: ArrayList<String> = All_Languages
    /**
     * Points at the same list object as the constructor argument, so changes made to that list
     * show up here. Assigning a new list to All_Languages later does not change languages.
     */
    val languages: ArrayList<String> = All_Languages

    inner class spinnerViewHolder(private val binding: CustomSpinnerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(language : String){
            // Matching is exact and case-sensitive. "Hindi" picks india_round_svg, but "hindi" or
            // any name without a branch matches nothing, and ivCountry keeps the drawable it had
            // from the layout or from the last row this holder showed.
            when(language){
                "Nepali" ->{
                    binding.ivCountry.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.nepal
                        )
                    )
                }
                "Korean" -> {
                    binding.ivCountry.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.north_korea
                        )
                    )
                }

                "Vietnamese" -> {
                    binding.ivCountry.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.vietnam
                        )
                    )
                }

                "Indonesian" -> {
                    binding.ivCountry.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.indonesia
                        )
                    )
                }

                "Japanese" -> {
                    binding.ivCountry.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.japan
                        )
                    )
                }
                "Spanish" -> {
                    binding.ivCountry.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.spain
                        )
                    )
                }
                "Thai" -> {
                    binding.ivCountry.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.thailand
                        )
                    )
                }
                "English" -> {
                    binding.ivCountry.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.united_states
                        )
                    )
                }

                "Hindi" -> {
                    binding.ivCountry.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.india_round_svg
                        )
                    )
                }
                "Malay" -> {
                    binding.ivCountry.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.malaysia
                        )
                    )
                }
                "Tamil" -> {
                    // Tamil uses the same drawable as Hindi.
                    binding.ivCountry.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.india_round_svg
                        )
                    )
                }
            }
            // The name text is set for every language, including ones with no flag branch.
            binding.tvLanguage.text = language
            // onItemClick is read when the row is tapped, so a callback set after binding still
            // receives the language, and a null one ignores the tap.
            Helper.setSafeOnClickListener(binding.root){
                onItemClick?.invoke(language)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): spinnerViewHolder {
        val binding = CustomSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return spinnerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: spinnerViewHolder, position: Int) {
        // The position indexes languages directly, so row order matches the order of the list
        // passed in.
        val language = languages[position]
        holder.bind(language)
    }

    override fun getItemCount(): Int = languages.size

}
