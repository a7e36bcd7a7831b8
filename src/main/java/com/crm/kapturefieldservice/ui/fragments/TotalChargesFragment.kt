package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.crm.kapturefieldservice.api.data.model.CartDetails
import com.crm.kapturefieldservice.api.data.model.JobDone.AddOrderData
import com.crm.kapturefieldservice.api.data.model.ratecalculation.ProductDetail
import com.crm.kapturefieldservice.api.data.model.ratecalculation.ProductRateCalculationPOJO
import com.crm.kapturefieldservice.api.data.model.ratecalculation.RateCalculationPOJO
import com.crm.kapturefieldservice.databinding.FragmentTotalChargesBinding
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.DataDraftingEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.EstimateCartAdapter
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TotalChargesViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.SharedViewModel
import dagger.android.support.DaggerFragment
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.launch

class TotalChargesFragment : DaggerFragment() {

    private lateinit var binding: FragmentTotalChargesBinding

    var isCalculateHit = false

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    private var sharedViewModel: SharedViewModel? = null

    private var progressDialog: ProgressBar? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var ticketId: String = ""

    var serverId: String = ""
    var focStatus: String = ""
    var ticketDetails = TicketEntity()
    var ticketDetailsForJD = TicketEntity()
    var ticketAssociateValue: TicketAssociateValueEntity? = TicketAssociateValueEntity()
    var freeInstallationList: List<String>? = emptyList()
    var freePipeList: List<String>? = emptyList()
    var freeFastenerList: List<String>? = emptyList()
    private var addOrderData = AddOrderData()
    private var addOrderDraftData: DataDraftingEntity? = DataDraftingEntity()

    private val productDetailList = ArrayList<ProductDetail>()
    private val cartItemListFromCalculateEstimateResponse = mutableListOf<CartItemEntity>()
    private val cartItemsForFOc = mutableListOf<CartDetails>()

    private val cartAdapter = EstimateCartAdapter()
    private val originalCartItemList: MutableList<CartItemEntity> = mutableListOf()

    /**
     * These view models are scoped to this fragment and built by the injected factory, which
     * DaggerFragment supplies before the view is created.
     */
    private val viewModel: EstimateCartViewModel by viewModels { viewModelFactory }
    private val ticketDetailsViewModel: TicketDetailsViewModel by viewModels { viewModelFactory }
    private val totalChargesViewModel: TotalChargesViewModel by viewModels { viewModelFactory }
    private val utilViewModel: UtilViewModel by viewModels { viewModelFactory }

    var dateOfPurchase: String = ""
    val productList = ArrayList<ProductEntity>()
    var lastDiscount: String = "0.0"

    private var productRateCalculationPOJO: ProductRateCalculationPOJO? = null
    private var rateCalculationBody: RateCalculationPOJO? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is assigned before the setup calls below, and its root is the view returned.
        binding = FragmentTotalChargesBinding.inflate(layoutInflater)

        setBackgroundForFragment()
        initialize()
        addObserver()

        // The adapter calls back here so warranty days are recalculated whenever it asks.
        cartAdapter.setCalculatedDays {
            calculatedWarrantyDays()
        }
        setOnClickListener()
        // Runs last and asynchronously, so a restored draft overwrites addOrderData after the rest
        // of the setup has finished. The coroutine is cancelled with the fragment's lifecycle.
        setUpDraftDataIfExists()

        return binding.root
    }

    // Restores a saved, non-editable add-order draft for this ticket when drafting is enabled
    private fun setUpDraftDataIfExists() {
        if (sharedPreferences.isDraftingEnabled) {
            lifecycleScope.launch {
                try {
                    // Replaces the default TicketEntity with the locally stored ticket for
                    // ticketId, so ticketId must be set before this runs.
                    ticketDetails = viewModel.localDataRepository.getTicket(ticketId)
                    if (!Objects.isNull(ticketDetails)) {
                        println("#### ticketDetails is $ticketDetails")
                        // The draft is keyed by ticket number plus the ADD_ORDER_DATA form key; a
                        // null ticket number is looked up as an empty string.
                        addOrderDraftData =
                            viewModel.localDataRepository.ticketsDao
                                .getDataDraftingUsingTicketNumberAndFormKey(
                                    ticketDetails.ticketNumber ?: "",
                                    AppConstant.FormKey.ADD_ORDER_DATA
                                )
                        println("#### addOrderDraftData is $addOrderDraftData")

                        // Restore only when a draft row exists, is marked non-editable and holds
                        // JSON; otherwise addOrderData keeps its default and nothing moves on. The
                        // `!!` is needed because a mutable property cannot be smart-cast after the
                        // null check.
                        if (addOrderDraftData != null && !addOrderDraftData!!.editable && addOrderDraftData?.jobDoneDataJson != null) {
                            addOrderData = JUtils.convertJsonToDataGson(
                                addOrderDraftData!!.jobDoneDataJson,
                                AddOrderData::class.java
                            ) as AddOrderData
                            println("#### addOrderData is $addOrderData")
                            moveWithTotalChargesFromDb()
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

}
