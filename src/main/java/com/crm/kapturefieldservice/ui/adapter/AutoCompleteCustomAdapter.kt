/*
 * Backs an auto-complete dropdown with a case-insensitive substring filter over a fixed list of
 * strings. The filter computes matches from itemList, then publishResults copies them into
 * filterList, which getCount and getItem read, so the dropdown shows only the most recently
 * published result.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import com.crm.kapturefieldservice.R

/**
 * The ArrayAdapter superclass is given no items, because count and item lookup are replaced below.
 */
class AutoCompleteCustomAdapter(
    context: Context,
    private val itemList: ArrayList<String>
) : ArrayAdapter<String>(context, R.layout.support_simple_spinner_dropdown_item), Filterable {

    /**
     * Starts as a copy of every item, so the full list shows before any filtering.
     */
    private val filterList = itemList.toMutableList()

    override fun getCount(): Int {
        return filterList.size
    }

    override fun getItem(position: Int): String? {
        return filterList.getOrNull(position)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // With a null constraint every item is kept. Otherwise an item matches when it
                // contains the typed text anywhere, ignoring case: "ban" matches "Urban".
                if (constraint != null) {
                    // Filtered list
                    val filteredItems = itemList.filter {
                        it?.contains(
                            constraint,
                            ignoreCase = true
                        ) ?: false
                    }
                    filterResults.values = filteredItems
                    filterResults.count = filteredItems.size
                } else {
                    filterResults.values = itemList
                    filterResults.count = itemList.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Update the filter list and notify the adapter
                filterList.clear()
                // Zero matches leave filterList empty, so the dropdown shows nothing.
                if (results != null && results.count > 0) {
                    filterList.addAll(results.values as List<String>)
                }
                notifyDataSetChanged()
            }
        }
    }
}
