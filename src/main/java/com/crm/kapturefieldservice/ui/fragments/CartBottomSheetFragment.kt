/*
 * A bottom-sheet dialog whose view is its inflated layout binding, with no listeners or data set
 * here.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.crm.kapturefieldservice.databinding.FragmentCartBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CartBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentCartBottomSheetBinding

    companion object {
        /**
         * Tag string, for example to pass to show() with a FragmentManager so the sheet can be
         * found again later.
         */
        const val TAG = "CartBottomSheet"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so reading it before onCreateView runs throws.
        binding = FragmentCartBottomSheetBinding.inflate(inflater)

        return binding.root
    }

}
