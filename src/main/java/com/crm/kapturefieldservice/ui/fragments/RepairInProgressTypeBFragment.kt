package com.crm.kapturefieldservice.ui.fragments

import android.icu.util.Calendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.crm.kapturefieldservice.api.data.model.JobDone.AddOrderData
import com.crm.kapturefieldservice.api.data.model.JobDone.SelectRepairType
import com.crm.kapturefieldservice.databinding.FragmentRepairInProgressTypeBBinding
import com.crm.kapturefieldservice.room.entity.DataDraftingEntity
import com.crm.kapturefieldservice.room.entity.NatureOfComplaint
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.RepairInProgressViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen for a type B repair in progress. When drafting is enabled, it restores a saved
 * repair-type selection and cart from local drafts.
 */
class RepairInProgressTypeBFragment : DaggerFragment() {

    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance of this fragment
         * for the life of the process.
         */
        var globalDispositionType = ""
    }

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences
    private lateinit var binding: FragmentRepairInProgressTypeBBinding
    var is14digitValidationRequired: Boolean = false
    var extendedWarrantyEnabled: Boolean = false
    private var isManufactureDateAvailable = false
    private var progressDialog: ProgressBar? = null
    private var repairTypeList = ArrayList<String>()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val nocString = mutableSetOf<String>()
    private val natureOfComplaintData: MutableSet<NatureOfComplaint> = mutableSetOf()
    private val defectedCode: MutableSet<String> = mutableSetOf()
    private val finalRepairType: MutableSet<String> = mutableSetOf()
    private var selectRepairType: SelectRepairType = SelectRepairType()
    /**
     * Replaced by the DAO lookup, which may return null when no draft row exists for the ticket
     * and form key.
     */
    private var selectRepairTypeDraftData: DataDraftingEntity? =
        DataDraftingEntity()
    private var addOrderData: AddOrderData = AddOrderData()
    var ticketId = ""
    var dispositionType = ""
    var ticket: TicketEntity? = TicketEntity()
    var ticketAssociateValue: TicketAssociateValueEntity? = TicketAssociateValueEntity()
    var qrTicketAssociateValue: TicketAssociateValueEntity? = TicketAssociateValueEntity()
    var cal: Calendar = Calendar.getInstance()
    var parentIdForNOC: String = ""
    var productEntity: ProductEntity? = ProductEntity()
    var shortCodeList = ArrayList<String>()
    private val viewModel: RepairInProgressViewModel by viewModels { viewModelFactory }
    private var ddExtendedWarrantyAdapter: ArrayAdapter<String>? = null
    var isExtendedWarrantyEditable = "0"
    private val listOfWarrantyDays = arrayListOf<String>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentRepairInProgressTypeBBinding.inflate(layoutInflater)
        // Registered with this fragment as lifecycle owner, so results stop arriving once it is
        // destroyed. The received status is only logged.
        parentFragmentManager.setFragmentResultListener(
            "focStatusKey",
            this
        ) { _, result ->
            val data = result.getString("focStatus")
            println("==== data is $data")
        }
        // Draft restore runs last, so views, observers and listeners are set up before cached data
        // fills the views and locks them.
        initialize()
        createCalenderDialog()
        setBackgroundForFragment()
        addObserver()
        setOnClickListener()
        setUpDraftDataIfExists()
        return binding.root
    }

    /**
     * Does nothing unless drafting is enabled in shared preferences.
     */
    private fun setUpDraftDataIfExists() {
        if (sharedPreferences.isDraftingEnabled()) {
            // Both draft lookups run in one coroutine on the fragment's lifecycle scope, so they
            // are cancelled when the fragment is destroyed.
            lifecycleScope.launch {
                //region select repair type draft data
                selectRepairTypeDraftData =
                    viewModel.localDataRepository.ticketsDao.getDataDraftingUsingTicketNumberAndFormKey(
                        ticket?.ticketNumber ?: "", AppConstant.FormKey.SELECT_REPAIR_TYPE
                    )
                println("#### selectRepairTypeDraftData is $selectRepairTypeDraftData")
                // Only a draft that is no longer editable and has JSON is restored. In that case
                // the screen is filled from it and made read-only. Editable drafts are left for
                // the user to fill in again.
                if (selectRepairTypeDraftData != null && !selectRepairTypeDraftData!!.editable && selectRepairTypeDraftData!!.jobDoneDataJson != null) {
                    selectRepairType = JUtils.convertJsonToDataGson(
                        selectRepairTypeDraftData!!.jobDoneDataJson, SelectRepairType::class.java
                    )
                    println("#### selectRepairType is $selectRepairType")
                    makeAllViewsNonEditable()
                    setUpRepairInProgressTypeBScreenDataFromCache(
                        selectRepairType
                    )
                }
                //endregion
                //region cart item data draft data
                viewModel.localDataRepository.ticketsDao.getDataDraftingUsingTicketNumberAndFormKey(
                    ticket?.ticketNumber ?: "", AppConstant.FormKey.ADD_ORDER_DATA
                )?.let {
                    // Any parse or database failure is logged and skipped, so a bad cart draft
                    // never stops the screen from loading.
                    try {
                        if (it.jobDoneDataJson != null) {
                            addOrderData = JUtils.convertJsonToDataGson(
                                it.jobDoneDataJson, AddOrderData::class.java
                            )
                            // An empty cart list leaves the stored cart as it is, since nothing is
                            // deleted.
                            if (addOrderData.cartItemList.size > 0) {
                                println("#### addOrderData.cartItemList is ${addOrderData.cartItemList}")
                                // Deleting the bill-to-customer items before inserting makes the
                                // draft list replace them. Loading again gives no duplicates. A
                                // null ticket_id throws before the delete and is caught below.
                                withContext(Dispatchers.IO) {
                                    viewModel.localDataRepository.ticketsDao.deleteCartItemListByTicketId(
                                        ticket?.ticket_id!!, AppConstant.ORDER_TYPE.BILL_TO_CUSTOMER,
                                        listOfBillingLine = emptyList(),
                                        listOfPickTicketNos = emptyList(), listOfRepairLine = emptyList()
                                    )
                                    addOrderData.cartItemList.forEach { cartItem ->
                                        viewModel.localDataRepository.ticketsDao.insertCartItem(cartItem)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        println("#### Exception is ${e.message}")
                    }
                }
                //endregion
            }
        }
    }

}
