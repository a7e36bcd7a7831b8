/*
 * Shows the stock list for the signed-in employee, from either a live server request or rows
 * stored on the device, and filters it by a search box. onCreateView runs initialize first: it
 * creates the progress bar, reads the partner resource to choose live or local mode, sets up the
 * headers and adapter, and attaches the search listener. addObserver then reads the partner
 * resource again. In live mode it leaves the work to the LiveData observer; otherwise it builds
 * rows from local employee product stock. Both paths fill stockDataList, which setDataToAdapter
 * and the search filter read afterwards.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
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
import com.crm.kapturefieldservice.api.data.model.stock.StockData
import com.crm.kapturefieldservice.databinding.FragmentStockBinding
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.room.entity.StockDataEntity
import com.crm.kapturefieldservice.ui.adapter.StockAdapter
import com.crm.kapturefieldservice.ui.viewmodels.EstimateAddOrderViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.ProgressBar
import androidx.sqlite.db.SimpleSQLiteQuery
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Fragment whose views, adapter and list fields are shared by two separate coroutines and a
 * LiveData observer, none of them ordered against each other.
 */
class StockFragment : DaggerFragment() {

    private lateinit var binding: FragmentStockBinding

    @Inject
    lateinit var sharedPref: AppSharedPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: EstimateAddOrderViewModel by viewModels {
        viewModelFactory
    }
    private val utilViewModel: UtilViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Nullable list that holds the local employee stock loaded in addObserver. It is passed on to
     * one of the two create methods.
     */
    private var employeeProductStockList: List<EmployeeProductStockEntity?>? = arrayListOf()
    var stockAdapter: StockAdapter = StockAdapter()
    private lateinit var progressBar: ProgressBar
    /**
     * Set from the partner resource in both initialize and addObserver, so each coroutine picks
     * the same mode on its own.
     */
    var realTimeEmployeeProductStockEnabled = false

    /**
     * Rows currently on screen and the source for search. The create methods replace this
     * reference, and the live observer clears and refills it.
     */
    var stockDataList = ArrayList<StockData>()

    /**
     * Parent employee id stored as text. The later check treats both an empty value and the text
     * "null" as no parent.
     */
    var currentEmployeeParentId: String = ""
    /**
     * Parent of currentEmployeeParentId, looked up only when that id is usable.
     */
    private var ASCEmployeeParentId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initialize must run before addObserver because it assigns the lateinit progressBar,
        // which addObserver's coroutine dismisses.
        binding = FragmentStockBinding.inflate(inflater)
        initialize()
        setBackgroundForFragment()
        addObserver()
        return binding.root
    }

    private fun setBackgroundForFragment() {
        // Paints a top-to-bottom gradient behind the screen and tints the status bar with the same
        // top colour.
        val colorTop = resources.getColor(R.color.gradient_top_background_color)
        val colorBottom = resources.getColor(R.color.gradient_dark_blue_background_color)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(colorTop, colorBottom)
        )
        binding.root.background = gradientDrawable
        AppConstant.StatusBarColor.changeStatusBarColor(colorTop, requireActivity())
    }


    //get data from database and set to adapter
    private fun addObserver() {


        //get data from local database
        lifecycleScope.launch {

            // With no partner resource there is nothing to choose a mode from, so the empty-state
            // views are shown straight away.
            val partnerResource = viewModel.localDataRepository.getPartnerResource()
            if (partnerResource == null) {
                progressBar.dismiss()
                binding.noDataTv.visibility = View.VISIBLE
                binding.noDataImageView.visibility = View.VISIBLE
                return@launch
            }
            // Inside run, the sync flag is read from the partner resource itself.
            partnerResource?.run {
                realTimeEmployeeProductStockEnabled =
                    MOBILE_CRM_REAL_TIME_EMPLOYEE_PRODUCT_STOCK_SYNC == "1"
                // In live mode the observer below fills the list, so this local path stops here.
                if (realTimeEmployeeProductStockEnabled) {
                    return@launch
                }
                //employee product stock
                if (sharedPref.CM_ID == "14067") {
                    employeeProductStockList =
                        viewModel.localDataRepository.getAllCurrentEmployeeProductStock(sharedPref.employeeId)

                    // Guards toInt, which would throw on an empty id.
                    if (sharedPref.employeeId.isNotEmpty()) {
                        currentEmployeeParentId =
                            viewModel.localDataRepository.getParentOfEmpId(sharedPref.employeeId.toInt())
                                .toString()
                    }
                } else {
                    println("#### came here")
                    // All other partners merge every employee's stock into the stockData table by
                    // designation and show the merged rows.
                    employeeProductStockList = viewModel.localDataRepository.getAllEmployeeProductStock()
                    if (!employeeProductStockList.isNullOrEmpty()) {
                        createStockListFromEmployeeProductStockListTypeB(
                            employeeProductStockList
                        )
                        return@launch
                    } else {
                        progressBar.dismiss()
                        binding.noDataTv.visibility = View.VISIBLE
                        binding.noDataImageView.visibility = View.VISIBLE
                        return@launch
                    }
                }
                // Compares against "null" ignoring case, so a missing parent that was turned into
                // text never reaches toInt.
                if (currentEmployeeParentId.isNotEmpty() && !currentEmployeeParentId.equals(
                        "null",
                        true
                    )
                ) {
                    ASCEmployeeParentId =
                        viewModel.localDataRepository.getParentOfEmpId(currentEmployeeParentId.toInt()).toString()
                }
                // Only the CM_ID "14067" branch reaches this point; the other branch has already
                // returned.
                createStockListFromEmployeeProductStockList(employeeProductStockList)
            }

        }

        //receive real time stock from api and show it
        utilViewModel.realTimeEmployeeProductStock.observe(viewLifecycleOwner) { employeeProductStockList ->

            if (!employeeProductStockList.isNullOrEmpty()) {
                // hide the no data textview
                binding.noDataTv.visibility = View.GONE
                binding.noDataImageView.visibility = View.GONE
                // Live rows fill only name, stock and SKU. The last two columns stay empty, which
                // is why initialize hides their headers in live mode.
                var list = ArrayList<StockData>()
                employeeProductStockList.map {
                    list.add(
                        StockData(
                            it.name.toString(), it.stock.toString(),
                            it.skuCode.toString(), "", ""
                        )
                    )
                    // Runs once per item, so each pass copies the list built so far. With three
                    // items, stockDataList ends with all three rows, ready for search.
                    stockDataList.clear()
                    stockDataList.addAll(list)
                }
                stockAdapter.addData(list)
                progressBar.dismiss()
            } else {
                progressBar.dismiss()
                binding.noDataTv.visibility = View.VISIBLE
                binding.noDataImageView.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Final step of both local create methods. It shows the rows, or the empty-state views when
     * there are none, and dismisses the progress bar either way.
     */
    fun setDataToAdapter() {
        println("#### StockList $stockDataList")
        println("#### StockListSize ${stockDataList.size}")
        if (stockDataList.isNotEmpty()) {
            stockAdapter.addData(stockDataList)
        } else {
            binding.noDataImageView.visibility = View.VISIBLE
            binding.noDataTv.visibility = View.VISIBLE
        }
        progressBar.dismiss()
    }

    private fun createStockListFromEmployeeProductStockListTypeB(employeeProductStockList: List<EmployeeProductStockEntity?>?) {
        // Swapped for a fresh list before the coroutine starts, so a search typed while loading
        // filters an empty list.
        stockDataList = ArrayList()
        lifecycleScope.launch {
            println("#### employeeProductStockList ${employeeProductStockList?.size}")
            employeeProductStockList?.forEach {
                // Looks up an existing stockData row with the same SKU and product name. The
                // result decides between insert and update below.
                var stockData =
                    viewModel.localDataRepository.commonDao.getStockDataRow(
                        it?.skuCode.toString(),
                        it?.name.toString()
                    )
                // The employee's designation picks which of the three count columns this
                // employee's stock goes into.
                var designation =
                    viewModel.localDataRepository.commonDao.getEmployee(it?.employeeId.toString())?.designation
                println("#### designation $designation")

                // A new row is inserted only when none exists and the designation is known; one of
                // the three counts carries the stock and the other two are "0". Example:
                // designation "ASC" with stock 5 gives (name, "0", sku, "5", "0"). Designations
                // not listed insert nothing.
                if (stockData == null && !designation.isNullOrEmpty()) {
                    if (designation == "Technician" || designation == "Service Technician" || designation == "SERVICE ENGINEER - CUSTOMER SUPPORT") {
                        viewModel.localDataRepository.commonDao.insertStockData(
                            StockDataEntity(
                                it?.name.toString(),
                                it?.stock.toString(),
                                it?.skuCode.toString(), "0", "0"
                            )
                        )
                    } else if (designation == "ASC" || designation == "BCCD" || designation == "SENIOR ENGINEER") {
                        viewModel.localDataRepository.commonDao.insertStockData(
                            StockDataEntity(
                                it?.name.toString(),
                                "0",
                                it?.skuCode.toString(), it?.stock.toString(), "0"
                            )
                        )
                    } else if (designation == "RASP" || designation == "SIC" || designation == "ASSISTANT MANAGER") {
                        viewModel.localDataRepository.commonDao.insertStockData(
                            StockDataEntity(
                                it?.name.toString(),
                                "0",
                                it?.skuCode.toString(), "0", it?.stock.toString()
                            )
                        )
                    }
                } else {
                    // The update designations match the insert ones.
                    if (designation == "Technician" || designation == "Service Technician" || designation == "SERVICE ENGINEER - CUSTOMER SUPPORT") {
                        // Each update sets just one column, so one row can gather counts from
                        // several employees. A Technician's 3 and then an ASC's 7 for the same SKU
                        // and name leave stock 3 and ASC 7.
                        var query =
                            SimpleSQLiteQuery(
                                "update stockData set stock = ? where skuCode = ? and productName = ?",
                                arrayOf<Any?>(it?.stock, it?.skuCode.toString(), it?.name.toString())
                            )
                        viewModel.localDataRepository.commonDao.updateStockData(query)
                    } else if (designation == "ASC" || designation == "BCCD" || designation == "SENIOR ENGINEER") {
                        var query =
                            SimpleSQLiteQuery(
                                "update stockData set ASC = ? where skuCode = ? and productName = ?",
                                arrayOf<Any?>(it?.stock, it?.skuCode.toString(), it?.name.toString())
                            )
                        viewModel.localDataRepository.commonDao.updateStockData(query)
                    } else if (designation == "RASP" || designation == "SIC" || designation == "ASSISTANT MANAGER") {
                        var query =
                            SimpleSQLiteQuery(
                                "update stockData set RASP_OR_BATCH = ? where skuCode = ? and productName = ?",
                                arrayOf<Any?>(it?.stock, it?.skuCode.toString(), it?.name.toString())
                            )
                        viewModel.localDataRepository.commonDao.updateStockData(query)
                    }
                }
            }
            // Reads every row in the table, not only those touched above, so rows saved on earlier
            // visits also appear.
            var list = viewModel.localDataRepository.commonDao.getAllStockDataRows()
            if (list != null && list.isNotEmpty()) {
                list.map {
                    stockDataList.add(
                        StockData(
                            it.productName, it.stock,
                            it.skuCode, it.ASC,
                            it.RASP_OR_BATCH
                        )
                    )
                }
            }
            setDataToAdapter()
        }
    }

    /**
     * Builds rows for CM_ID "14067". Each row pairs the employee's own stock with the parent
     * employee's stock for the same product and SKU.
     */
    private fun createStockListFromEmployeeProductStockList(employeeProductStockList: List<EmployeeProductStockEntity?>?) {
        stockDataList = ArrayList()
        lifecycleScope.launch {
            // A null list still goes through setDataToAdapter, so the empty state appears and the
            // progress bar closes.
            if (employeeProductStockList == null) {
                setDataToAdapter()
                return@launch
            }
            employeeProductStockList.forEach {
                // When productId is null this stays null, and the toString below places the text
                // "null" in that column.
                var currentEmployeeStockCount: String? =
                    it?.productId?.let { it1 ->
                        viewModel.localDataRepository.getStockOfParentEmpIdFromEmployeeProductStock(
                            currentEmployeeParentId, it1, it.skuCode.toString()
                        ).toString()
                    }

                stockDataList.add(
                    StockData(
                        it?.name.toString(), it?.stock.toString(),
                        it?.skuCode.toString(),
                        currentEmployeeStockCount.toString(),
                        it?.batch.toString()
                    )
                )

            }
            setDataToAdapter()

        }
    }


    /**
     * Shows the progress bar first; it stays up until setDataToAdapter or the live observer
     * dismisses it.
     */
    private fun initialize() {
        progressBar = ProgressBar(requireContext())
        progressBar.show()

        //check whether real time stock sync is enabled or not
        lifecycleScope.launch {
            val partnerResource = viewModel.localDataRepository.getPartnerResource()
            partnerResource?.run {
                realTimeEmployeeProductStockEnabled =
                    MOBILE_CRM_REAL_TIME_EMPLOYEE_PRODUCT_STOCK_SYNC == "1"
                if (realTimeEmployeeProductStockEnabled) {
                    progressBar.show()
                    // For these two CM_IDs the live request uses the parent employee's id instead
                    // of the user's own.
                    if (sharedPref.CM_ID == "1000196" || sharedPref.CM_ID == "1000219") {
                        //these customers show the stock of the parent employee
                        lifecycleScope.launch {
                            val employee = viewModel.localDataRepository.getEmployee(sharedPref.employeeId)
                            if (employee != null) {
                                utilViewModel.getRealTimeEmployeeProductStock(
                                    employee.parentEmpId.toString()
                                )
                            } else {
                                // Without a stored employee record there is no parent id, so the
                                // user is asked to sync and no request is made.
                                Toast.makeText(
                                    requireContext(),
                                    "Please Sync the Data",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }


                    } else {
                        utilViewModel.getRealTimeEmployeeProductStock(sharedPref.employeeId)
                    }
                    // Live rows carry no ASC or batch values, so those headers are hidden.
                    binding.tvBatch.visibility = View.GONE
                    binding.tvASC.visibility = View.GONE
                    binding.toolbar.ivHeadingLogo.visibility = View.GONE
                    binding.toolbar.tvHeading.visibility = View.VISIBLE
                    binding.toolbar.tvHeading.setText(R.string.stock_data)
                    binding.toolbar.tvBack.setOnClickListener {
                        findNavController().popBackStack()
                    }

                    binding.rvStocks.adapter = stockAdapter
                    binding.rvStocks.layoutManager = LinearLayoutManager(requireContext())
                    // Switches the adapter to its live-stock mode.
                    stockAdapter.isRealTimeStockEnabled(true)

                } else {
                    //check the customer condition
                    if (sharedPref.CM_ID == "14067" || sharedPref.CM_ID == "1000196" || sharedPref.CM_ID == "1000219") {

                        if (sharedPref.CM_ID == "1000196" || sharedPref.CM_ID == "1000219") {
                            binding.tvASC.setText(getString(R.string.BCCD))
                            binding.tvBatch.setText(getString(R.string.SIC))
                            binding.tvBatch.visibility = View.GONE
                            binding.tvTitleStock.visibility = View.GONE
                        }
                    } else {
                        // other partners
                        binding.tvBatch.setText(R.string.RASP)
                    }

                    binding.toolbar.ivHeadingLogo.visibility = View.GONE
                    binding.toolbar.tvHeading.visibility = View.VISIBLE
                    binding.toolbar.tvHeading.setText(R.string.stock_data)
                    binding.toolbar.tvBack.setOnClickListener {
                        findNavController().popBackStack()
                    }
                    binding.rvStocks.adapter = stockAdapter
                    binding.rvStocks.layoutManager = LinearLayoutManager(requireContext())
                    // In local mode the adapter receives the CM_ID.
                    stockAdapter.setCustomerId(sharedPref.CM_ID)

                }
            }
        }

        //search products by sku code or product name
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Filters on every change to the search text, once the edit is complete.
            override fun afterTextChanged(p0: Editable?) {
                handleSearchProducts(p0.toString())
            }

        })
    }

    //filter the product according to the search
    private fun handleSearchProducts(searchString: String) {
        // Clearing the search restores the full list currently held in stockDataList, and shows it
        // again where a search that found nothing hid it.
        if (searchString.isEmpty()) {
            // Restores the full list and shows the recycler again, which a search that found
            // nothing may have hidden.
            stockAdapter.addData(stockDataList)
            binding.rvStocks.visibility = View.VISIBLE
            binding.noDataTv.visibility = if (stockDataList.isEmpty()) View.VISIBLE else View.GONE
            binding.noDataImageView.visibility = binding.noDataTv.visibility
        } else {

            // Case-insensitive substring match on either SKU or product name. For example, "ab"
            // matches SKU "XAB1".
            val filteredData =
                stockDataList.filter { it -> it?.skuCode?.contains(searchString, true) == true || it?.productName?.contains(searchString, true) == true }

            // hide the text view if values are not found
            binding.rvStocks.visibility = if (filteredData.isNotEmpty() && searchString.isNotEmpty()) {
                binding.noDataTv.visibility = View.GONE
                binding.noDataImageView.visibility = View.GONE
                View.VISIBLE
            } else {
                binding.noDataTv.visibility = View.VISIBLE
                binding.noDataImageView.visibility = View.VISIBLE
                View.GONE
            }
            stockAdapter.addData(filteredData as ArrayList<StockData>)
        }
    }
}
