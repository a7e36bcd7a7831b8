/*
 * A dropdown text field that remembers the position of the last clicked suggestion and fixes the
 * dropdown height. Both constructors install a click listener storing that position. Any later
 * setOnItemClickListener call replaces it and stops the tracking.
 */
package com.crm.kapturefieldservice.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class MyAutoCompleteTextView : MaterialAutoCompleteTextView {
    constructor(context: Context) : super(context) {

        onItemClickListener = AdapterView.OnItemClickListener { e, v, pos, id ->
            selectedItemPosition = pos
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        onItemClickListener = AdapterView.OnItemClickListener { e, v, pos, id ->
            selectedItemPosition = pos
        }
    }

    /**
     * Stays 0 until a click, so 0 also covers nothing chosen.
     */
    var selectedItemPosition: Int = 0
    fun getSelectedItem(): Int {
        return selectedItemPosition
    }


    private val DROPDOWN_ITEM_MAX_COUNT = 5
    private val PADDING = 34

    override fun setOnItemClickListener(l: AdapterView.OnItemClickListener?) {
        super.setOnItemClickListener(l)
    }


    /**
     * Sets the text without filtering, moves the cursor to its end, and marks the given list
     * position before completing.
     */
    fun selectItem(text: String, position: Int = 0) {

        setText(text, false)
        setSelection(text.length)
        listSelection = position
        performCompletion()
    }

    override fun onFilterComplete(count: Int) {
        // Height depends on the field, not the result count: a 100-pixel field gives 5 × (50 + 34)
        // = 420 pixels.
        dropDownHeight = DROPDOWN_ITEM_MAX_COUNT * (height / 2 + PADDING)
        super.onFilterComplete(count)
    }
}
