/*
 * Shows a ticket's cart and runs one of two flows, picked by the "estimateOrSparePart" argument:
 * "Estimate" prices the cart and submits an estimate, while "Spare Part Request" places a
 * spare-part order with a remark. onCreateView reads the arguments, requests the ticket, wires the
 * adapter and registers every observer, and onResume then fetches the cart from the view model
 * that matches the mode. In Estimate mode each cart emission snapshots the items, waits a second
 * and asks for rates, and the priced response is merged back over that snapshot. In spare-part
 * mode a successful order leads to a dispose call and then, through a ticket re-fetch or directly,
 * to the checkout screen. Click handlers and observers share ticketDetails, estimateCreatedPR and
 * the progress dialog, which are filled in asynchronously after the view is created.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.ratecalculation.ProductDetail
import com.crm.kapturefieldservice.api.data.model.ratecalculation.ProductRateCalculationPOJO
import com.crm.kapturefieldservice.api.data.model.ratecalculation.RateCalculationPOJO
import com.crm.kapturefieldservice.databinding.FragmentEstimateCartBinding
import com.crm.kapturefieldservice.room.entity.CartItemEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.EstimateCartAdapter
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.SparePartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.CheckInCheckOutApi
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.LiveDataUtils.observeOnce
import com.crm.kapturefieldservice.utils.LocationUtils
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Dagger injects sharedPref and viewModelFactory into this fragment before its view is created,
 * and every viewModels delegate below builds its view model through that factory.
 */
class EstimateCartFragment : DaggerFragment() {

    @Inject
    lateinit var sharedPref: AppSharedPreferences

    lateinit var binding: FragmentEstimateCartBinding
    /**
     * Set from the arguments in initialize; onResume passes it to whichever view model fetches the
     * cart.
     */
    var serverId: String = ""
    var ticketId: String = ""
    /**
     * Holds a default entity until the tickets observer replaces it, so a click before the ticket
     * loads reads assignedTo, assignedBy and ticketNumber from that default.
     */
    var ticketDetails: TicketEntity = TicketEntity()
    /**
     * Read for attr6, which is matched against "Under Warranty" and sent as the warranty, and
     * attr22, the purchase date; a null value sends both down their fallback paths.
     */
    var ticketAssociateValue: TicketAssociateValueEntity? = TicketAssociateValueEntity()
    /**
     * Compared exactly with "Estimate" or "Spare Part Request" in most places; with any other
     * value, submit does nothing past the Estimate check.
     */
    var estimateOrSparePartRequest: String = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * One adapter serves both modes; its selected items feed both the submit and the calculate
     * requests.
     */
    val cartAdapter = EstimateCartAdapter()

    /**
     * Each delegate scopes its view model to this fragment, so they all survive view recreation
     * while the fragment lives.
     */
    internal val viewModel: EstimateCartViewModel by viewModels { viewModelFactory }
    private val sparePartViewModel: SparePartViewModel by viewModels { viewModelFactory }
    private val ticketDetailsViewModel: TicketDetailsViewModel by viewModels { viewModelFactory }

    private lateinit var progressDialog: ProgressBar
    private val utilViewModel by viewModels<UtilViewModel> { viewModelFactory }
    /**
     * Set to true whenever a calculate request goes out.
     */
    var isCalculateHit = false
    lateinit var rateCalculationBody: RateCalculationPOJO
    lateinit var productRateCalculationPOJO: ProductRateCalculationPOJO
    /**
     * Rebuilt from scratch by both the calculate button and productsRateCalculationJson, so it
     * holds whichever list was built last.
     */
    lateinit var productDetailList: ArrayList<ProductDetail>

    /**
     * Cleared and refilled on each successful estimate response, and used only as the lookup for
     * merging prices.
     */
    private val cartItemListFromCalculateEstimateResponse = mutableListOf<CartItemEntity>()
    /**
     * Replaced on each Estimate-mode cart emission; the merge maps over this list, so it sets both
     * the order and the set of rows shown after pricing.
     */
    private val originalCartItemList = mutableListOf<CartItemEntity>()
    /**
     * The only Handler whose pending callbacks onDestroyView removes; it carries the delayed rate
     * request.
     */
    private val cartRateHandler = Handler()

    /**
     * Both values come from the partner resource table and stay empty until getPartnerResource's
     * coroutine sets them.
     */
    private var estimateAcceptedPR: String = ""
    private var estimateCreatedPR: String = ""

    companion object {
        /**
         * Lives in the companion, so the value outlives this fragment instance and is shared by
         * every instance for the life of the process.
         */
        var estimateCreatedGlobal: String = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentEstimateCartBinding.inflate(inflater)
        // initialize creates progressDialog, which observers and click handlers call, so it has to
        // run before addObserver and setOnClickListner.
        setBackgroundForFragment()
        initialize()
        addObserver()
        setOnClickListner()
        getPartnerResource()
        handleOnBackPress()
        return binding.root
    }

    /**
     * Both values stay empty until this coroutine finishes, and stay empty if the stored field is
     * null. The submit check depends on this.
     */
    private fun getPartnerResource() {
        lifecycleScope.launch {
            // The DAO is read twice in sequence, once per value; a null field becomes an empty
            // string.
            val getPartnerResourceFromDB =
                viewModel.localDataRepository.partnerResourceDao.getPartnerResponse()
            estimateAcceptedPR = (getPartnerResourceFromDB.MOBILE_CRM_DISPOSE_ESTIMATE_ACCEPTED
                ?: "")
            val getPartnerResourceFromDBQ2 = viewModel.localDataRepository.partnerResourceDao.getPartnerResponse()
            estimateCreatedPR = (getPartnerResourceFromDBQ2.MOBILE_CRM_DISPOSE_ESTIMATE_CREATED
                ?: "")
        }
    }

    /**
     * Leaving by system back also clears the cart, the same as the toolbar's back.
     */
    private fun handleOnBackPress() {
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and is not stacked again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if(isEnabled) {
                        // Disabling the callback first means the onBackPressed call below goes
                        // past it to the next handler or to the activity's default; while it stays
                        // enabled, that call would come straight back here.
                        isEnabled = false
                        viewModel.deleteCartItems()
                        requireActivity().onBackPressed()
                    }
                }
            })
    }

    private fun setOnClickListner()=with(binding){
        tvSubmit.setSafeOnClickListener {
            LocationUtils.myCurrentLocation(requireActivity())
            // Without estimateCreatedPR this warns and the estimate flow below does not run.
            if (estimateCreatedPR.isEmpty() && estimateOrSparePartRequest == "Estimate") {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.dispose_partner_resource_did_not_matched),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return@setSafeOnClickListener
            }
            when (estimateOrSparePartRequest == "Estimate") {
                true -> {
                    // For CM_ID 14067 the ticket is keyed to assignedBy, and for all other clients
                    // to assignedTo. The same split appears further down.
                    if (sharedPref.CM_ID.equals("14067", ignoreCase = true)) {
                        // estimateCreatedPR becomes the new sub-status for the ticket.
                        viewModel.updateTicketIdSubStatus(
                            ticketDetails.assignedBy.toString(),
                            estimateCreatedPR,
                            ticketId
                        )
                    } else {
                        viewModel.updateTicketIdSubStatus(
                            ticketDetails.assignedTo.toString(),
                            estimateCreatedPR,
                            ticketId
                        )
                    }
                    // Copied to the companion before leaving, so the value is still there after
                    // this instance is gone.
                    estimateCreatedGlobal = estimateCreatedPR
                    // Navigation below does not wait for this coroutine; lifecycleScope belongs to
                    // the fragment, not its view, so the coroutine is cancelled only when the
                    // fragment itself is destroyed.
                    lifecycleScope.launch {
                        viewModel.submitEstimate(this@EstimateCartFragment)
                    }

                    findNavController().navigate(
                        EstimateCartFragmentDirections.actionEstimateCartFragmentToEstimateApprovalFragment(
                            ticketId
                        )
                    )
                }

                false -> {
                    when (estimateOrSparePartRequest == "Spare Part Request") {
                        true -> {
                            // An empty remark stops the order with a toast and never shows the
                            // spinner.
                            if (binding.etRemark.text.isNotEmpty()) {
                                // The sparePartViewModel response or error observers dismiss this
                                // spinner, or the delayed ticket re-fetch does.
                                progressDialog.show()
                                println("#### cartAdapter.getSelectedItemsForEstimateOrSparePart() ${cartAdapter.getSelectedItemsForEstimateOrSparePart()}")
                                // This mode always sends assignedBy, with no client split, and
                                // only the adapter's selected items go out.
                                sparePartViewModel.callCalculateApis(
                                    ticketAssociateValue,
                                    ticketDetails.assignedBy.toString(),
                                    ticketId,
                                    cartAdapter.getSelectedItemsForEstimateOrSparePart(),
                                    binding.etRemark.text.toString()
                                )
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.enter_remark),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        }

                        false -> {}
                    }

                }
            }
        }
        // Clears the cart before leaving, the same as the system back callback.
        toolbar.tvBack.setSafeOnClickListener {
            viewModel.deleteCartItems()
            findNavController().popBackStack()
        }
        tvCalculate.setSafeOnClickListener {
            // A fresh list on every tap, so earlier selections never add up.
            productDetailList = arrayListOf()
            // Both branches build the same body; with nothing selected the product list stays
            // empty. For example, a selected item with productId 12 and quantity 2 becomes
            // ProductDetail("12", 2), and a total field holding text that is not a number is sent
            // as 0.0.
            if (cartAdapter.getSelectedItemsForEstimateOrSparePart().isNotEmpty()) {
                for (i in cartAdapter.getSelectedItemsForEstimateOrSparePart()) {
                    productDetailList.add(
                        ProductDetail(
                            i.productId.toString(),
                            i.quantity,
                        )
                    )
                }
                rateCalculationBody = RateCalculationPOJO(
                    ticketDetails.ticketNumber.toString(),
                    binding.etTotalPrice.text.toString().toDoubleOrNull() ?: 0.0,
                    0.0, productDetailList
                )
            } else {
                rateCalculationBody = RateCalculationPOJO(
                    ticketDetails.ticketNumber.toString(),
                    binding.etTotalPrice.text.toString().toDoubleOrNull() ?: 0.0,
                    0.0, productDetailList
                )
            }


            // Only this button checks the network; without a connection it shows a toast and sends
            // nothing.
            if (Helper.isNetworkAvailable(requireContext())) {
                progressDialog.show()
                isCalculateHit = true

                // Uses the same client split as submit, and estimateCreatedPR goes with the
                // request even if it is still empty.
                when (sharedPref.CM_ID.equals("14067", ignoreCase = true)) {
                    true -> {
                        viewModel.callCalculateApis(
                            ticketDetails.assignedBy.toString(), ticketId,
                            cartAdapter.getSelectedItemsForEstimateOrSparePart(),
                            rateCalculationBody,
                            estimateCreatedPR
                        )
                    }

                    false -> {
                        viewModel.callCalculateApis(
                            ticketDetails.assignedTo.toString(), ticketId,
                            cartAdapter.getSelectedItemsForEstimateOrSparePart(),
                            rateCalculationBody,
                            estimateCreatedPR
                        )
                    }
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.NO_INTERNET_AVAILABLE),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }

        // The OK button replaces submit for two clients in Estimate mode (see initialize) and
        // hands the whole confirm step to the view model.
        tvOk.setSafeOnClickListener {
            lifecycleScope.launch {
                viewModel.confirmOk(this@EstimateCartFragment)
            }
        }

    }

    /**
     * The disposition code is "SPR" for CM_ID 1000144 or the FROOTLE partner and "PNA" otherwise;
     * spacialCase is passed through unchanged, and it is "AssignToParent" for CM_IDs 1000196 and
     * 1000219.
     */
    private fun callDisposeApi(spacialCase: String = "") {
        // A null ticketNumber is sent as "00".
        sparePartViewModel.updateValue(ticketDetails?.ticketNumber ?: "00")
        sparePartViewModel.callDisposeApi(
            ticketDetails.assignedTo.toString(),
            ticketId,
            if (sharedPref.CM_ID.equals(
                    "1000144",
                    true
                ) || ClientUtils.matchCmIdToClient(
                    sharedPref.CM_ID,
                    Partner.FROOTLE
                )
            ) "SPR" else "PNA",
            binding.etRemark.text.toString(), spacialCase
        )
    }

    /**
     * Sends estimateCreatedPR as the disposition for the ticket's assignedTo user; internal, so
     * other code in the module that holds this fragment can call it.
     */
    internal fun callDisposeApiForEstimateCreated() {
        viewModel.callDisposeApi(
            ticketDetails.assignedTo.toString(),
            ticketId,
            estimateCreatedPR
        )
    }

    private fun addObserver(): Unit = with(binding){
        // A null ticket leaves the default entity in place.
        ticketDetailsViewModel.tickets.observeOnce(viewLifecycleOwner) { ticket ->
            ticket?.let {
                ticketDetails = it
            }
        }
        // A failure string changes nothing here; the spinner stays until the error observer or
        // another response dismisses it.
        viewModel.calculateResponse.observe(viewLifecycleOwner) { response ->
            if (response == "Success") {
                // Only "Success" dismisses the spinner here. Failures are handled by the error
                // observer.
                progressDialog.dismiss()
            }
        }
        // Spare-part mode shows the fetched items as they are, with no rate request.
        sparePartViewModel.cartItems.observe(viewLifecycleOwner) { cartItems ->
            cartItems?.let { (serverId, items) ->
                cartAdapter.addData(items)
            }
        }
        // Observe cart items and update UI
        viewModel.cartItems.observe(viewLifecycleOwner) { cartItems ->
            cartItems?.let { (serverId, item) ->

                originalCartItemList.clear()
                // This snapshot is the base that recalculated prices are merged into.
                originalCartItemList.addAll(item)
                // Only Estimate mode prices the cart; other modes show the snapshot directly.
                if (estimateOrSparePartRequest == "Estimate") {
                    // Dismissed by the warranty branch below, the estimate response observer or
                    // the error observer.
                    progressDialog.show()
                    // Posted on cartRateHandler with a 1000 ms delay, so onDestroyView can cancel
                    // the pending request if the view goes away first.
                    cartRateHandler.postDelayed({
                        lifecycleScope.launch {
                            // Launched on its own, so the warranty check and rate request below
                            // run without waiting for processCartPair.
                            viewModel.processCartPair(cartItems, this@EstimateCartFragment)
                        }

                        println("####dop1: ${ticketAssociateValue?.attr22}")
                        // Only these two clients get the warranty short-cut; all others always
                        // request rates.
                        when (sharedPref.CM_ID == "1000196" || sharedPref.CM_ID == "1000219") {
                            true -> {
                                // The comparison ignores case, and a null attr6 compares as false
                                // and so falls through to a rate request.
                                when (ticketAssociateValue?.attr6.equals("Under Warranty", true)) {
                                    true -> {
                                        progressDialog.dismiss()
                                        if (cartItems.second.isNotEmpty()) {
                                            cartItems.second.forEach { it.rate }
                                        }

                                        // An under-warranty ticket sets both totals to 0.0 and
                                        // tells the adapter, without sending any rate request.
                                        binding.etTotalPrice.setText("0.0")
                                        binding.etServiceCharge.setText("0.0")
                                        cartAdapter.setTicketFgWarrantyStatus("Under Warranty")
                                        Toast.makeText(
                                            requireContext(),
                                            "Under Warranty Product",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                    false -> {
                                        // Prices every cart item, not just the selected ones.
                                        productsRateCalculationJson(item)

                                    }
                                }

                            }

                            false -> {
                                productsRateCalculationJson(item)

                            }
                        }

                    }, 1000)
                } else {
                    cartAdapter.addData(item)
                }

            }
        }

        // Observe API request result
        viewModel.response.observe(viewLifecycleOwner) {
            // Any result dismisses the spinner; a success only acts in spare-part mode, while a
            // failure shows a toast in any mode.
            progressDialog.dismiss()
            if (it == "Success") {
                if (estimateOrSparePartRequest == "Spare Part Request") {
                    // Restores the client partner key before popping back to the home screen, and
                    // the home entry itself stays on the stack.
                    sharedPref.partnerKey = sharedPref.clientPartnerKey
                    findNavController().popBackStack(R.id.homeScreenFragment, false)
                    Toast.makeText(requireContext(), getString(R.string.Success), Toast.LENGTH_LONG)
                        .show()
                }
            } else {
                Toast.makeText(
                    requireContext(), getString(R.string.Something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Show an error message when the estimate calculation fails
        viewModel.error.observe(viewLifecycleOwner) {
            // The failure shows in errorAlertTv on the screen rather than in a toast.
            println("####Error found $it")
            progressDialog.dismiss()
            errorAlertTv.text =
                getString(R.string.Something_went_wrong) + " Please Go back and try again"
        }
        // Only a "Success" order result leads on to the dispose call.
        sparePartViewModel.sparePartOrderApiResponse.observe(viewLifecycleOwner) {
            if (it == "Success") {
                if (sharedPref.CM_ID == "1000196" || sharedPref.CM_ID == "1000219") {
                    callDisposeApi("AssignToParent")
                } else {
                    callDisposeApi()
                }
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Spare_Order_Placed_Successfully), Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
        sparePartViewModel.response.observe(viewLifecycleOwner) {
            if (it == "Success") {
                sharedPref.partnerKey = sharedPref.clientPartnerKey
                // CM_ID 14067 goes straight to checkout. Other clients wait 700 ms and re-fetch
                // the ticket. The tickets observer then calls the checkout API, and the
                // checkOutHit observer navigates.
                if (sharedPref.CM_ID.equals("14067", ignoreCase = false)) {
                    progressDialog.dismiss()
                    Toast.makeText(
                        requireContext(), ToastString.responseString(requireContext(), it),
                        Toast.LENGTH_LONG
                    ).show()
                    sharedPref.partnerKey = sharedPref.clientPartnerKey
                    findNavController().navigate(
                        EstimateCartFragmentDirections.actionEstimateCartFragmentToCheckOutFragment(
                            ticketId
                        )
                    )
                } else {
                    // A separate main-thread Handler, not cartRateHandler, so onDestroyView does
                    // not remove this callback.
                    Handler().postDelayed({
                        progressDialog.dismiss()
                        utilViewModel.getTicket(ticketId)
                    }, 700)
                }
            }
        }
        sparePartViewModel.error.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(
                requireContext(), ToastString.responseString(requireContext(), it),
                Toast.LENGTH_LONG
            ).show()
        }
        // The match ignores case; a null value or anything other than "success" shows the failure
        // toast and stays on this screen.
        utilViewModel.checkOutHit.observe(viewLifecycleOwner) {
            println("#### it is $it")
            if (it != null && it.equals("success", true)) {
                Toast.makeText(
                    requireContext(), ToastString.responseString(requireContext(), it),
                    Toast.LENGTH_LONG
                ).show()
                sharedPref.partnerKey = sharedPref.clientPartnerKey
                findNavController().navigate(
                    EstimateCartFragmentDirections.actionEstimateCartFragmentToCheckOutFragment(
                        ticketId
                    )
                )
            } else {
                Toast.makeText(
                    requireContext(), getString(R.string.checkOutApiFailed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Every non-null ticket from utilViewModel starts another checkout, not just the first
        // one.
        utilViewModel.tickets.observe(viewLifecycleOwner) { it ->
            it?.let {
                callUtilCheckOut(it)
            }
        }
        viewModel.calculateEstimateResponse.observe(viewLifecycleOwner) { calculateEstimateResponse ->
            progressDialog.dismiss()

            // The status match ignores case; a null or failed response falls to the placeholder
            // row in the else branch.
            if (calculateEstimateResponse != null && calculateEstimateResponse.status.equals("Success", true)) {

                println("####response: $calculateEstimateResponse")

                // Cleared first, so items from an earlier response never take part in this merge.
                cartItemListFromCalculateEstimateResponse.clear()

                val item = calculateEstimateResponse.estimatePrice

                // Each API product becomes a CartItemEntity priced at priceWithTax, or 0.0 when
                // that is null.
                if (item != null && !item.sparePartProducts.isNullOrEmpty()) {

                    // 1️⃣ Build API product list
                    item.sparePartProducts.forEach { product ->
                        cartItemListFromCalculateEstimateResponse.add(
                            CartItemEntity(
                                productId = product.productId.toInt(),
                                name = product.name,
                                rate = product.priceWithTax ?: 0.0,
                                quantity = product.quantity
                            )
                        )
                    }

                    // 2️⃣ Replace cart items with their recalculated counterparts
                    val updatedCartItems = originalCartItemList.map { cartItem ->

                        val apiProduct =
                            cartItemListFromCalculateEstimateResponse.firstOrNull {
                                // Matching is by productId, and the first match wins. Cart items
                                // with no match keep their old row, and API products that were not
                                // in the snapshot are dropped. For example, snapshot [id 1 rate 0,
                                // id 2] and response [id 1 priceWithTax 118] give [id 1 rate 118,
                                // id 2].
                                it.productId == cartItem.productId
                            }

                        if (apiProduct != null) {
                            apiProduct
                        } else {
                            cartItem
                        }

                    }.toMutableList()

                    // 3️⃣ Update RecyclerView adapter
                    cartAdapter.addData(updatedCartItems)

                    // 4️⃣ Calculate totals
                    val subTotal = item.total.toString()
                    // A null or empty service charge is treated as "0.0".
                    val serviceCharge = item.serviceCharge?.takeIf { it.isNotEmpty() } ?: "0.0"

                    binding.etServiceCharge.setText(serviceCharge)
                    // The total shown is the API total plus the service charge; for example, total
                    // 1000 and service charge "50" show "1050.0".
                    binding.etTotalPrice.setText(
                        (subTotal.toDouble() + serviceCharge.toDouble()).toString()
                    )

                } else {

                    // With no products, both fields show the service charge, or 0.0 when there is
                    // none.
                    if (item?.serviceCharge != null && item.serviceCharge.length > 0) {
                        binding.etTotalPrice.setText(item.serviceCharge)
                        binding.etServiceCharge.setText(item.serviceCharge)
                    } else {
                        binding.etServiceCharge.setText("0.0")
                        binding.etTotalPrice.setText("0.0")
                    }

                }

            } else {
                // Placeholder item when the calculation did not succeed
                cartAdapter.addData(
                    arrayListOf(CartItemEntity(name = "Null", rate = 0.0, quantity = 0))
                )
            }
        }

    }

    override fun onDestroyView() {
        // Removes the pending rate request so it cannot touch a destroyed view.
        cartRateHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a later screen, so the cart is fetched
        // again each time.
        if (estimateOrSparePartRequest == "Spare Part Request") {
            sparePartViewModel.fetchCartProducts(serverId)
        } else {
            viewModel.fetchCartProducts(serverId)
        }
    }

    private fun setBackgroundForFragment() {
        val colorFrom = resources.getColor(R.color.gradient_top_background_color)
        val colorTo = resources.getColor(R.color.white)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(colorFrom, colorTo)
        )
        binding.root.background = gradientDrawable
        // The status bar takes the gradient's top colour, so it blends into the background.
        AppConstant.StatusBarColor.changeStatusBarColor(colorFrom, requireActivity())
    }

    private fun initialize(): Unit = with(binding) {
        // A missing bundle or key turns into the text "null", because toString is called on the
        // nullable result.
        serverId = arguments?.get("serverId").toString()
        ticketId = arguments?.get("ticketId").toString()
        estimateOrSparePartRequest = arguments?.get("estimateOrSparePart").toString()
        // The tickets observer is registered after this call, which still works because LiveData
        // delivers the latest value to an observer when it starts observing.
        ticketDetailsViewModel.getTicket(ticketId)

        progressDialog = ProgressBar(requireContext())

        toolbar.ivHeadingLogo.visibility = View.GONE
        toolbar.tvHeading.visibility = View.VISIBLE
        toolbar.tvHeading.setText(R.string.cart)

        rvOrders.layoutManager = LinearLayoutManager(requireContext())
        rvOrders.adapter = cartAdapter
        cartAdapter.setClientCmId(sharedPref.CM_ID)
        // Spare-part mode hides every rate and total control; Estimate mode hides the remark
        // instead.
        when (estimateOrSparePartRequest == "Spare Part Request") {
            true -> {
                tvHeadingRate.visibility = View.INVISIBLE
                cartAdapter.setFragmentType("Spare Part Request")
                tvCalculate.visibility = View.GONE
                etTotalPrice.visibility = View.GONE
                totalChargeLabel.visibility = View.GONE
                etServiceCharge.visibility = View.GONE
                serviceChargeLabel.visibility = View.GONE
            }
            false -> {
                cartAdapter.setFragmentType("Estimate")
                binding.etRemark.visibility = View.GONE
            }
        }
        LocationUtils.myCurrentLocation(requireActivity())

        // The initial cart load starts after 100 ms on its own Handler, separate from
        // cartRateHandler.
        Handler().postDelayed({
            lifecycleScope.launch {
                viewModel.loadInitialCart(this@EstimateCartFragment)
            }
        }, 100)
        // Unlike most checks, this one ignores case; for these two clients in Estimate mode, the
        // OK button takes the place of submit.
        if ((sharedPref.CM_ID == "1000196" || sharedPref.CM_ID == "1000219") && estimateOrSparePartRequest.equals(
                "Estimate",
                true
            )
        ) {
            tvSubmit.visibility = View.GONE
            tvOk.visibility = View.VISIBLE

        }
    }

    /**
     * Builds a CheckInCheckOutApi from the given ticket and starts the checkout call.
     */
    fun callUtilCheckOut(ticketDetail: TicketEntity) {
        println(
            "####ticketDetail: ${ticketDetail.subStatus}"
        )
        val checkInCheckOutApi = CheckInCheckOutApi(sharedPref, utilViewModel, ticketDetail)
        checkInCheckOutApi.hitCheckOutApi()
    }
    /**
     * Builds the rate request from all the items passed in; a null or empty attr6 is sent as "Out
     * Of Warranty".
     */
    private fun productsRateCalculationJson(item: ArrayList<CartItemEntity>) {
        productDetailList = arrayListOf()
        for (i in item) {
            productDetailList.add(
                ProductDetail(
                    i.productId.toString(),
                    i.quantity
                )
            )
        }
        val warranty: String = ticketAssociateValue?.attr6?.takeIf { it.isNotEmpty() }
            ?: "Out Of Warranty"

        println("####dop: ${ticketAssociateValue?.attr22.toString()}")
        //This is the purchase date
        val dop: String = ticketAssociateValue?.attr22?.toString()?.takeIf {
            !it.equals("NA", true) && it.isNotEmpty()
        }?.let { convertToMMddyyyyFormat(it) }?.takeIf { it != "NA" } ?: "01/01/2000"

        productRateCalculationPOJO = ProductRateCalculationPOJO(
            ticketDetails.ticketNumber.toString(),
            ticketDetails.mappedCustomerId.toString(),
            warranty,
            productDetailList,
            dop,
            0.0,
            0.0,
            AppConstant.ManufactureDate.PROOF_OF_PURCHASE
        )

        // Only sends the request; nothing is returned here, and the result arrives through the
        // view model.
        viewModel.rateCalculationApiForEstimate(productRateCalculationPOJO)
    }

    /**
     * Tries each pattern in order and returns the first successful parse written as MM/dd/yyyy, or
     * "NA" when none matches. The order settles ambiguous input: 05/09 followed by a year reads as
     * day 5, month 9 for CM_IDs 1000196 and 1000219 and comes out with 09/05 first, while other
     * clients match MM/dd/yyyy first and get the same text back.
     */
    private fun convertToMMddyyyyFormat(dateString: String): String {
        val isoFormats = mutableListOf<String>()

        if (sharedPref.CM_ID == "1000196" || sharedPref.CM_ID == "1000219") {
            isoFormats.clear()
            isoFormats.addAll(
                arrayOf(
                    "dd/MM/yyyy",
                    "MM/dd/yyyy",
                    "yyyy-MM-dd",
                    "yyyy/MM/dd",
                    "MM.dd.yyyy",
                    "yyyy.MM.dd",
                    "yyyy-MM-dd HH:mm:ss"
                )
            )
        } else {
            isoFormats.clear()
            isoFormats.addAll(
                arrayOf(
                    "MM/dd/yyyy",
                    "dd/MM/yyyy",
                    "yyyy-MM-dd",
                    "yyyy/MM/dd",
                    "MM.dd.yyyy",
                    "yyyy.MM.dd",
                    "yyyy-MM-dd HH:mm:ss"
                )
            )
        }

        for (format in isoFormats) {
            try {
                val formatter = java.time.format.DateTimeFormatter.ofPattern(
                    format,
                    java.util.Locale.getDefault()
                )
                // parse needs the whole text to match the pattern, so input that includes a time
                // fails the date-only patterns and only the last pattern accepts it.
                val parsedDate = formatter.parse(dateString)
                if (parsedDate != null) {
                    val outputFormatter =
                        java.time.format.DateTimeFormatter.ofPattern(
                            "MM/dd/yyyy",
                            java.util.Locale.getDefault()
                        )
                    val result = outputFormatter.format(parsedDate)
                    println("#### input $dateString converted: $result")
                    return result
                }
            } catch (_: Exception) {
                // Try next format
            }
        }

        // No format matched
        return "NA"
    }
}
