/*
 * Builds an alternative add-order screen: it inflates its view binding, titles the toolbar, shows
 * the next button, reads a ticket id from its arguments and makes the back button pop the
 * navigation stack. Both view models are built by the injected factory, which DaggerFragment
 * supplies on attach, before any view is created.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.databinding.FragmentAlternativeAddOrderBinding
import com.crm.kapturefieldservice.room.entity.BomMasterEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.ui.adapter.EstimateAddOrderDisplayAdapter
import com.crm.kapturefieldservice.ui.viewmodels.AddOrderDisplayViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EstimateAddOrderViewModel
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import dagger.android.support.DaggerFragment
import java.util.ArrayList
import javax.inject.Inject

class AlternativeAddOrderFragment : DaggerFragment() {

    /**
     * Assigned in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAlternativeAddOrderBinding
    lateinit var ticketAssociateValueEntity: TicketAssociateValueEntity

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    var ticketId = ""
    val estimateAddOrderDisplayAdapter = EstimateAddOrderDisplayAdapter()


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access and scoped to this fragment's lifecycle.
     */
    private val estimateAddOrderViewModel: EstimateAddOrderViewModel by viewModels { viewModelFactory }
    private val addOrderDisplayViewModel: AddOrderDisplayViewModel by viewModels { viewModelFactory }

    val allBomMasterEntity: List<BomMasterEntity> = ArrayList()
    val allProductEntity: List<ProductEntity> = ArrayList()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAlternativeAddOrderBinding.inflate(inflater)
        init()
        return binding.root
    }

    private fun init() {
        binding.toolbar.tvHeading.text = "Alternative Add Order"
        binding.toolbar.tvNext.visibility = View.VISIBLE
        // When the arguments or the key are missing, toString on null gives the text "null", so
        // ticketId is never empty after this line.
        ticketId = arguments?.get("ticketId").toString()

        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Reading this property is the first access to addOrderDisplayViewModel, which creates it
        // through the factory.
        addOrderDisplayViewModel.alternateBomMasterData

    }

}
