/*
 * Builds a parts order for one ticket, either an estimate or a spare part request, chosen by the
 * "estimateOrSparePart" argument. The fragment loads the ticket and its employee, asks the view
 * model for product lists, and filters those lists locally as the user types or scans a barcode. A
 * chosen product is resolved to an employee stock row, which is then added to the order adapter.
 * Next saves the selected rows and opens the cart screen. Coroutines that read ticketDetails or
 * parentEmpId first join ticketJob, and init must run before initialize because initialize reads
 * the values init sets.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentEstimateAddOrderBinding
import com.crm.kapturefieldservice.room.entity.EmployeeEntity
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.EmployeeProductSearchAdapter
import com.crm.kapturefieldservice.ui.adapter.EstimateAdapter
import com.crm.kapturefieldservice.ui.viewmodels.EstimateAddOrderViewModel
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.ProgressBar
import com.google.zxing.integration.android.IntentIntegrator
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class EstimateAddOrderFragment : DaggerFragment() {
    lateinit var binding: FragmentEstimateAddOrderBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    //Adapter
    private val estimateAdapter = EstimateAdapter()
    private val employeeProductSearchAdapter = EmployeeProductSearchAdapter()

    //Local list
    private val searchProductsList: ArrayList<ProductEntity> = arrayListOf()
    /**
     * Holds the full product list from the view model; it is copied into searchProductsList, which
     * is the source that typed and scanned input filter against.
     */
    private val allProductsForSearchList: ArrayList<ProductEntity> = arrayListOf()
    private val allEmployeeProductStockEntityForOrderList: ArrayList<EmployeeProductStockEntity> =
        arrayListOf()

    private lateinit var progressDialog: ProgressBar

    /**
     * Starts at 0 and is replaced by the ticket employee's parentEmpId once ticketJob finishes; it
     * keys the stock lookup on tap and the product load in spare part mode.
     */
    var parentEmpId: Int? = 0

    /**
     * Handle on the ticket and employee load, so other coroutines can join it before reading
     * ticketDetails or parentEmpId.
     */
    private var ticketJob: Job? = null

    internal val viewModel: EstimateAddOrderViewModel by viewModels() { viewModelFactory }

    var ticketId: String = ""
    var ticketDetails: TicketEntity = TicketEntity()
    var employee: EmployeeEntity = EmployeeEntity()
    /**
     * Set from arguments; the value "Spare Part Request" switches the heading and which employee
     * id products are loaded for, and any other value is treated as an estimate.
     */
    var estimateOrSparePartRequest: String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEstimateAddOrderBinding.inflate(inflater)
        // The four setup calls run in order inside one coroutine, since initialize and the
        // listeners depend on the fields that init fills.
        viewLifecycleOwner.lifecycleScope.async {
            init()
            initialize()
            addObserver()
            setOnClickListner()
        }
        return binding.root
    }

    private fun init() {
        // toString on a missing argument yields the text "null" rather than an empty string.
        ticketId = arguments?.get("ticketId").toString()
        estimateOrSparePartRequest = arguments?.get("estimateOrSparePart").toString()
        ticketJob = viewLifecycleOwner.lifecycleScope.launch {
            ticketDetails =
                viewModel.localDataRepository.getTicket(ticketId)  // get ticket details from tickets table
            if (ticketDetails == null) return@launch
            employee = viewModel.localDataRepository.getEmployee(ticketDetails.empId.toString())
            if (employee != null) {
                parentEmpId = employee.parentEmpId // this parent empId is used for product and stock lookups
            }
        }

        // The purchase order list is read while the ticket lookup may still be running; the join
        // below delays only the adapter call that needs ticketNumber.
        viewLifecycleOwner.lifecycleScope.launch {
            val getDispositionType = estimateOrSparePartRequest //Estimate & Spare part request
            val getAllPurchaseOrderList = viewModel.localDataRepository.getAllPurchaseOrderList()
            // ticketDetails is read once the ticket lookup above has finished.
            ticketJob?.join()
            estimateAdapter.sendDispositionTypeAndCartData(
                getDispositionType,
                getAllPurchaseOrderList,
                ticketDetails.ticketNumber.toString(),
                requireActivity()
            )
        }

    }

    private fun setOnClickListner() {
        // Next proceeds only when at least one item is selected; it clears the search, saves the
        // selection through the view model, and passes serverId, ticketId and the mode to the cart
        // screen.
        Helper.setSafeOnClickListener(binding.toolbar.tvNext) {
            if (estimateAdapter.selectedItems.isNotEmpty()) {
                binding.etSearch.setText("")
                if (estimateAdapter.selectedItems.isNotEmpty()) {
                    viewModel.saveCartItem(estimateAdapter.selectedItems)
                    findNavController().navigate(
                        EstimateAddOrderFragmentDirections.actionEstimateAddOnFragmentToEstimateCartFragment(
                            viewModel.serverId,
                            ticketId,
                            estimateOrSparePartRequest
                        )
                    )
                }
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.Cant_proceed_without_spares),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Starts the ZXing scanner limited to one-dimensional barcode formats; the scanned value
        // arrives in onActivityResult.
        binding.viewScanBarCode.setOnClickListener {
            val intentIntegrator = IntentIntegrator.forSupportFragment(this)
            intentIntegrator.setOrientationLocked(false)
            intentIntegrator.setPrompt("Scan Bar code")
            intentIntegrator.setBeepEnabled(false)
            intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
            intentIntegrator.initiateScan()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text runs the search with "" so the result list is hidden, one or two
            // characters only show the threshold hint, and three or more filter the list and hide
            // the hint; for example "ab" shows the hint while "abc" filters.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isEmpty()) {
                    handleSearchProducts(s.toString())
                } else if (s != null && s.length >= 3) {
                    handleSearchProducts(s.toString())
                    binding.tvThresholdValue.visibility = View.GONE
                } else {
                    binding.tvThresholdValue.visibility = View.VISIBLE
                }
            }
        })

    }

    private fun handleSearchProducts(textInput: String) {

        // Case-insensitive substring match on SKU code or name, so typing "brk" matches a SKU of
        // "BRK-100".
        val searchProductsList: List<ProductEntity> =
            searchProductsList.filter { (it.skuCode.toString().contains(textInput, true))
                    || (it.name.toString().contains(textInput, true))
            }


        // An empty query matches every product, so this also requires non-empty text before
        // showing the list.
        binding.rvSelectProducts.visibility =
            if (searchProductsList.isNotEmpty() && textInput.isNotEmpty())
                View.VISIBLE else View.GONE

        employeeProductSearchAdapter.addData(searchProductsList as ArrayList<ProductEntity>)
    }

    private fun initialize() {
        binding.toolbar.root.setBackgroundResource(R.color.gradient_top_background_color)
        binding.root.setBackgroundResource(R.color.gradient_dark_blue_background_color)
        binding.toolbar.apply {
            ivHeadingLogo.visibility = View.GONE
            tvHeading.visibility = View.VISIBLE
            if (estimateOrSparePartRequest == "Spare Part Request") {
                tvHeading.text = getString(R.string.spare_add_order)
            } else {
                tvHeading.text = getString(R.string.estimate_add_order)
            }
            tvNext.visibility = View.VISIBLE
        }
        binding.rvOrders.adapter = estimateAdapter
        estimateAdapter.onItemClick = {

        }
        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSelectProducts.layoutManager = LinearLayoutManager(requireContext())

        binding.rvSelectProducts.adapter = employeeProductSearchAdapter
        // A tapped result is resolved to the stock row for parentEmpId with the same name and SKU;
        // only a found row is added to the order, and otherwise a toast names the product.
        employeeProductSearchAdapter.onItemClick = { product ->
            lifecycleScope.launch {
                val employeeProductSearch =
                    viewModel.localDataRepository.getEmployeeProductStockBasedOnProductNameAndSKUCode(
                        parentEmpId.toString(),
                        product.name.toString(),
                        product.skuCode.toString()
                    )
                if (employeeProductSearch != null) {
                    addItemToProducts(employeeProductSearch)
                    // addItemToProducts clears the search text on success, so the length is
                    // normally 0 here and the hint reappears.
                    if (binding.etSearch.length() == 0) {
                        binding.tvThresholdValue.visibility = View.VISIBLE
                    }
                } else {
                    Toast.makeText(requireContext(),
                        "Employee Stock Not Found for the product ${product.name}",
                        Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The dialog stays up until the allProducts observer runs, which dismisses it even when
        // the value is null.
        progressDialog = ProgressBar(requireContext())
        progressDialog.show()

        viewModel.getEmployeeStockData()

        // Spare part mode loads products for parentEmpId, so it must wait for ticketJob; estimate
        // mode uses the logged-in employee id from preferences and can start at once.
        if (estimateOrSparePartRequest == "Spare Part Request") {
            viewLifecycleOwner.lifecycleScope.launch {
                ticketJob?.join() // waits for init() to load parentEmpId before the call.
                viewModel.getAllProducts(
                    parentEmpId,
                    estimateOrSparePartRequest
                )
            }
        } else {
            viewModel.getAllProducts(
                sharedPreferences.getEmployeeId().toInt(),
                estimateOrSparePartRequest
            )
        }


    }

    /**
     * A product counts as a duplicate when an already selected item has the same name and SKU
     * pair. A new item hides the search list, is appended to the order, and clears the search
     * text, which fires afterTextChanged with empty input.
     */
    internal fun addItemToProducts(product: EmployeeProductStockEntity) {
        val checkIfAlreadyExist: Boolean =
            estimateAdapter.selectedItems.any { it.name == product.name && it.skuCode == product.skuCode }

        if (!checkIfAlreadyExist) {
            binding.rvSelectProducts.visibility = View.GONE
            estimateAdapter.addSingleData(product)
            binding.etSearch.setText("")
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.This_Product_already_exists),
                Toast.LENGTH_LONG
            ).show()

        }

    }

    private fun addObserver() {
        // Non-null product lists go straight into the order adapter.
        viewModel.products.observe(viewLifecycleOwner) {
            if (it != null)
                estimateAdapter.addData(it)
        }
        viewModel.response.observe(viewLifecycleOwner) {
            when (it) {
                "Success" -> {

                }
                else -> {

                }
            }
        }
        // Each emission replaces the local filter source and refreshes the search adapter; null
        // leaves the list empty.
        viewModel.searchProducts.observe(viewLifecycleOwner) {
            searchProductsList.clear()
            if (it != null) {
                this.searchProductsList.addAll(it)
            }
            employeeProductSearchAdapter.addData(searchProductsList)
        }
        // A non-null value replaces both the full list and the filter source, so later typed or
        // scanned searches run against it.
        viewModel.allProducts.observe(viewLifecycleOwner) {
            allProductsForSearchList.clear()
            if (it != null) {
                this.allProductsForSearchList.addAll(it)
                searchProductsList.clear()
                this.searchProductsList.addAll(allProductsForSearchList)
            }
            progressDialog.dismiss()
        }
        viewModel.allEmployeeProductStockEntity.observe(viewLifecycleOwner) {
            allEmployeeProductStockEntityForOrderList.clear()
            if (it != null) {
                this.allEmployeeProductStockEntityForOrderList.addAll(it)

            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val intentResult = data
        // Continues only when the returned intent carries a SCAN_RESULT extra; the request and
        // result codes are not checked.
        if (!(intentResult == null || !intentResult.hasExtra("SCAN_RESULT"))) {
            val result = intentResult.extras?.get("SCAN_RESULT").toString()
            if (result.isNotEmpty()) {
                checkScannedCode(result)
            }
        }
    }

    private fun checkScannedCode(code: String) {
        // Exact, case-sensitive SKU match against the current filter source; when several products
        // match, the first one is used.
        val findCommonProducts: List<ProductEntity> = searchProductsList.filter {
            it.skuCode == code
        }

        if (findCommonProducts.isNotEmpty()) {
            lifecycleScope.launch {
                // This lookup keys stock on the logged-in employee id from preferences, whereas a
                // tapped search result uses parentEmpId.
                val filterProducts =
                    viewModel.localDataRepository.getEmployeeProductStockBasedOnProductNameAndSKUCode(
                        sharedPreferences.getEmployeeId(),
                        findCommonProducts[0].name.toString(),
                        findCommonProducts[0].skuCode.toString()
                    )
                if (filterProducts != null) {
                    addItemToProducts(filterProducts)
                } else {
                    Toast.makeText(requireContext(),
                        "Employee Stock Not Found for the product ${findCommonProducts[0].name}",
                        Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // No product in the list has the scanned SKU, so nothing is added.
            Toast.makeText(
                requireContext(),
                getString(R.string.Product_does_not_exist),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
