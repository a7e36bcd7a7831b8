/*
 * Lets an employee pick spare parts for a job-done order and keep them in a locally stored cart
 * shown in a bottom sheet. Product lists arrive through the view model's LiveData and are copied
 * into in-memory lists, which text search (three or more characters) and 1D barcode scans filter.
 * Choosing a product looks up the employee's stock row and opens a dialog where section, defect
 * and repair codes and a quantity are chosen; the first unit stores a cart row, later taps update
 * or delete it, and confirming adds the item to the cart list. A string counter mirrors the cart
 * size in the cart label and is changed on restore, add, swipe, undo and clear. Next moves on only
 * while the cart list holds at least one item.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentAddOrderJobDoneBinding
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.ui.adapter.AddOrderAdapter
import com.crm.kapturefieldservice.ui.adapter.EmployeeProductSearchAdapter
import com.crm.kapturefieldservice.ui.viewmodels.EstimateAddOrderViewModel
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.SerializedValuesTypeA
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.integration.android.IntentIntegrator

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AddOrderJobDoneFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    lateinit var binding: FragmentAddOrderJobDoneBinding

    /**
     * Both views come from the bottom sheet layout by findViewById, so they may be null; every use
     * goes through a safe call.
     */
    private var rvCartView: RecyclerView? = null
    private var clearAllCartBtn: TextView? = null
    private lateinit var progressDialog: ProgressBar
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Its selectedItems list is the cart as shown, and it also drives the duplicate check, swipe
     * removal and the Next guard.
     */
    private val addOrderAdapter = AddOrderAdapter()
    /**
     * The view model is created lazily on first use with the injected factory, so viewModelFactory
     * must be injected before anything touches viewModel.
     */
    private val viewModel by viewModels<EstimateAddOrderViewModel> { viewModelFactory }
    private val employeeProductSearchAdapter = EmployeeProductSearchAdapter()

    /**
     * Search and barcode lookups filter this list; it is refilled whenever searchProducts or
     * allProducts emits a list.
     */
    private val searchProductsList = ArrayList<ProductEntity>()
    private val allProductsForSearchList = ArrayList<ProductEntity>()
    private val allEmployeeProductStockEntityForOrderList = ArrayList<EmployeeProductStockEntity>()

    /**
     * Spinner options for the item dialog; the first entry is always the "select" string, which
     * every button treats as nothing chosen.
     */
    private var sectionCodeList = ArrayList<String>()
    private var defectCodeList = ArrayList<String>()
    private var repairCodeList = ArrayList<String>()

    /**
     * Raw code strings from the view model, with entries joined by "####"; they become spinner
     * options only when addDefectSectionAndRepairCode runs.
     */
    private var sectionCodeStr = ""
    private var defectCodeStr = ""
    private var repairCodeStr = ""

    /**
     * Codes chosen for the item saved most recently: labels when cM_ID is not "14067", label ids
     * from SerializedValuesTypeA otherwise.
     */
    var finalSectionCodeStr = ""
    var finalDefectCodeStr = ""
    var finalRepairCodeStr = ""

    /**
     * The cart count is held as text and converted with toInt for each change, so it must always
     * hold digits: "3" becomes "2" after a swipe.
     */
    private var counter = "0"
    var ticketId = ""
    var serverId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddOrderJobDoneBinding.inflate(inflater)

        // Sets the plain cart label first, so cartStringFunction has a word to keep when counts
        // are later put in front of it.
        binding.tvCartItemsCount.setText(R.string.cart_text)
        initializeBottomSheetData()
        initialize()
        addObserver()
        setOnClickListener()
        progressDialog.show()

        // One bottom sheet is built here and reused every time the cart card is tapped; its
        // recycler view and clear button are looked up once.
        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.fragment_cart_bottom_sheet)
        rvCartView = bottomSheetDialog.findViewById<RecyclerView>(R.id.rvCartOrderList)
        clearAllCartBtn = bottomSheetDialog.findViewById<TextView>(R.id.tvCartClear)
        // Must come after rvCartView is looked up, because the swipe helper attaches to that view.
        setSwipeToDeleteOnBottomSheet()

        binding.cvAddOrderCart.setSafeOnClickListener {
            createBottomSheet()
        }

        return binding.root
    }

    /**
     * Adds swipe-right-to-delete to the cart list, with undo offered through a Snackbar.
     */
    private fun setSwipeToDeleteOnBottomSheet() {
        val simpleCallBack =
            object :
                ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Returning false refuses every move, so the order of the cart is never
                    // changed by dragging.
                    return false
                }

                // The item, its position and its stored cart row are read before removal, so Undo
                // can put the same entity back at the same index and store the row again.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    val item = addOrderAdapter.selectedItems[viewHolder.adapterPosition]
                    val pos = viewHolder.adapterPosition

                    addOrderAdapter.selectedItems.removeAt(viewHolder.adapterPosition)
                    // The read and the delete run in order inside one coroutine, so the row is
                    // captured before it is removed; the Deferred is only awaited if Undo is
                    // tapped.
                    val storedRow = lifecycleScope.async {
                        viewModel.localDataRepository.getSingleCartItemFromProductId(item.productId.toString())
                            .also { viewModel.deleteOneCartItem(item.productId.toString()) }
                    }
                    // Keeps the label in step: with "4 Items" shown, a swipe gives counter "3" and
                    // the label "3 Items".
                    counter = (counter.toInt() - 1).toString()
                    binding.tvCartItemsCount.text = counter + " " + cartStringFunction(binding.tvCartItemsCount.text)
                    addOrderAdapter.notifyItemRemoved(viewHolder.adapterPosition)

                    rvCartView?.let {
                        Snackbar.make(
                            it, item.name.toString(),
                            Snackbar.LENGTH_LONG
                        ).setAction(
                            "Undo"
                        ) {
                            addOrderAdapter.selectedItems.add(pos, item)
                            addOrderAdapter.notifyItemInserted(pos)
                            // Awaits the row read before the delete and stores it again, so the
                            // stored cart matches the list once more.
                            lifecycleScope.launch { viewModel.localDataRepository.insertOneCartItem(storedRow.await()) }
                            counter = (counter.toInt() + 1).toString()
                            binding.tvCartItemsCount.text = counter + " " + cartStringFunction(binding.tvCartItemsCount.text)
                        }.show()
                    }
                }

            }
        val itemTouchHelper = ItemTouchHelper(simpleCallBack)
        itemTouchHelper.attachToRecyclerView(rvCartView)
    }

    /**
     * Drops the leading count from the cart label so a new count can be put in front. If the text
     * starts with a digit, the leading digits and spaces are removed: "13 Items" gives "Items".
     * Otherwise the text is returned unchanged.
     */
    private fun cartStringFunction(text: CharSequence): String {
        var cartStr = ""
        // Checking for empty text first keeps text[0] from being read on an empty label.
        if (text.isNotEmpty() && Character.isDigit(text[0])) {
            cartStr = text.toString().trimStart { Character.isDigit(it) || Character.isWhitespace(it) }
        } else {
            cartStr = text.toString()
        }

        return cartStr
    }

    /**
     * Opens the cart sheet and sets its close and clear actions on each open, which replaces the
     * listeners set the time before.
     */
    private fun createBottomSheet() {
        bottomSheetDialog.findViewById<ImageView>(R.id.ivCartDown)
            ?.setOnClickListener {
                bottomSheetDialog.setDismissWithAnimation(true)
                bottomSheetDialog.dismiss()
            }
        // Forcing the collapsed state makes the sheet start at its peek height each time, whatever
        // state it was left in.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetDialog.show()
        clearAllCartBtn?.setSafeOnClickListener {
            // Clearing removes every stored cart row through the view model, empties the adapter
            // and resets the count, so "5 Items" becomes "0 Items".
            viewModel.deleteCartItems()
            addOrderAdapter.addData(emptyList())
            counter = "0"
            binding.tvCartItemsCount.text = counter + " " + cartStringFunction(binding.tvCartItemsCount.text)
        }
    }

    private fun setOnClickListener() {
        // Next clears the search box, then goes on only with at least one cart item, passing
        // ticketId to the next screen.
        binding.toolbar.tvNext.setSafeOnClickListener {
            binding.etSearch.setText("")
            binding.tvThresholdValue.visibility = View.VISIBLE
            if (addOrderAdapter.selectedItems.isNotEmpty()) {
                findNavController().navigate(
                    AddOrderJobDoneFragmentDirections.actionAddOrderJobDoneFragmentToProductStatusImagesFragment(
                        ticketId
                    )
                )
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
        binding.viewScanBarCode.setOnClickListener {
            // The ZXing scanner is started for this fragment, so its result comes back through
            // onActivityResult; it accepts only 1D formats, with no beep and free orientation.
            val integrator = IntentIntegrator.forSupportFragment(this)
            integrator.setOrientationLocked(false)
            integrator.setPrompt("Scan Bar code")
            integrator.setBeepEnabled(false)
            integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
            integrator.initiateScan()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Searching starts at three characters: "ab" only shows the threshold hint, while
            // "abc" filters the products and hides it.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty() && s.isNotEmpty() && s.length == 0) {

                    s.let { handleSearchProducts(it.toString()) }
                } else if (!s.isNullOrEmpty() && s.isNotEmpty() && s.length >= 3) {
                    handleSearchProducts(s.toString())
                    binding.tvThresholdValue.visibility = View.GONE
                } else {
                    binding.tvThresholdValue.visibility = View.VISIBLE
                }
            }
        })

    }

    /**
     * Matches the text against skuCode or name without regard to case: "pad" finds "Brake Pad".
     * The results list is shown only when something matches and the text is not empty.
     */
    private fun handleSearchProducts(searchString: String) {
        val filteredList =
            searchProductsList.filter { productEntity ->
                productEntity.skuCode.toString()
                    .contains(searchString, true) || productEntity.name.toString()
                    .contains(searchString, true)
            }
        binding.rvOrders.visibility =
            if (filteredList.isNotEmpty() && searchString.isNotEmpty()) View.VISIBLE else View.GONE

        // A new ArrayList is passed, so the adapter receives its own list of matches rather than
        // the filter result.
        employeeProductSearchAdapter.addData(ArrayList(filteredList))
    }

    /**
     * All observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * are registered again with each new view.
     */
    private fun addObserver() {
        viewModel.products.observe(viewLifecycleOwner) { productEntityList ->
            if (productEntityList != null) {
                // Each emission replaces the whole cart list in the adapter; a null emission
                // leaves it as it is.
                addOrderAdapter.addData(productEntityList)
            }
        }

        viewModel.response.observe(viewLifecycleOwner) { response ->
            if (response == "Success") {
            }
        }

        // The three code observers each reset their list to "select" and "Other" and keep the raw
        // joined string; splitting it into options waits until a dialog opens.
        viewModel.sectionCodes.observe(viewLifecycleOwner) { sectionCodes ->
            sectionCodeList.clear()
            sectionCodeList.add(getString(R.string.select))
            sectionCodeList.add("Other")
            if (sectionCodes != null) {
                sectionCodeStr = sectionCodes
            }
        }

        viewModel.defectCodes.observe(viewLifecycleOwner) { defectCodes ->
            defectCodeList.clear()
            defectCodeList.add(getString(R.string.select))
            defectCodeList.add("Other")
            if (defectCodes != null) {
                defectCodeStr = defectCodes
            }
        }

        viewModel.repairCodes.observe(viewLifecycleOwner) { repairCodes ->
            repairCodeList.clear()
            repairCodeList.add(getString(R.string.select))
            repairCodeList.add("Other")
            if (repairCodes != null) {
                repairCodeStr = repairCodes
            }
        }

        // Each emission replaces the search list wholesale and hands it to the search adapter, and
        // a null emission leaves both empty.
        viewModel.searchProducts.observe(viewLifecycleOwner) { productEntityList ->
            searchProductsList.clear()
            if (productEntityList != null) {
                searchProductsList.addAll(productEntityList)
            }
            employeeProductSearchAdapter.addData(searchProductsList)
        }

        // Arrival of all products refills the search list and ends the progress shown at startup,
        // even when the list is null.
        viewModel.allProducts.observe(viewLifecycleOwner) { productEntityList ->
            allProductsForSearchList.clear()
            if (productEntityList != null) {
                allProductsForSearchList.addAll(productEntityList)
                println("####productsare: " + productEntityList)
                searchProductsList.clear()
                searchProductsList.addAll(allProductsForSearchList)
            }
            progressDialog.dismiss()
        }

        viewModel.allEmployeeProductStockEntity.observe(viewLifecycleOwner) { employeeProductStockEntityList ->
            allEmployeeProductStockEntityForOrderList.clear()
            if (employeeProductStockEntityList != null) {
                allEmployeeProductStockEntityForOrderList.addAll(employeeProductStockEntityList)
            }
        }

    }

    private fun initialize() {
        // The template turns a missing argument into the text "null", so ticketId is never null.
        ticketId = "${arguments?.get("ticketId")}"
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.root.setBackgroundResource(R.color.gradient_top_background_color)
        binding.root.setBackgroundResource(R.color.gradient_dark_blue_background_color)
        binding.toolbar.tvHeading.text = getString(R.string.add_order)
        binding.toolbar.tvNext.visibility = View.VISIBLE
        // Created here because onCreateView and the allProducts observer both use it after this
        // call.
        progressDialog = ProgressBar(requireContext())
        progressDialog.show()
        if (binding.etSearch.length() == 0) {
            binding.tvThresholdValue.visibility = View.VISIBLE
        }
        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrders.adapter = employeeProductSearchAdapter
        // Tapping a search result looks up the employee's stock row by employee id, name and SKU
        // in a coroutine; a found row opens the quantity dialog, otherwise a toast names the
        // product.
        employeeProductSearchAdapter.onItemClick = {
            lifecycleScope.launch {
                var employeeProductStockEntity =
                    this@AddOrderJobDoneFragment.viewModel.localDataRepository.getEmployeeProductStockBasedOnProductNameAndSKUCode(
                        sharedPreferences.employeeId,
                        it.name.toString(),
                        it.skuCode.toString()
                    )
                if (employeeProductStockEntity != null) {
                    addItemToProducts(employeeProductStockEntity)
                    if (binding.etSearch.length() == 0) {
                        binding.tvThresholdValue.visibility = View.VISIBLE
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Employee Stock Not Found for the product " + it.name,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        viewModel.getEmployeeStockData()
        // employeeId must hold a number, since toInt throws on any other text.
        viewModel.getAllProducts(sharedPreferences.employeeId.toInt(), "Job Done")

        // When cM_ID differs from "14067" the codes come from the view model; otherwise fixed
        // labels fill the lists, and the dialog never merges the fetched strings.
        if (sharedPreferences.cM_ID != "14067") {
            viewModel.getRepairOrDefectOrSectionCodes()
        } else {
            setSerializedValues()
        }

    }

    /**
     * Fills each code list with "select" followed by the labels from SerializedValuesTypeA; unlike
     * the fetched path, no "Other" entry is added.
     */
    private fun setSerializedValues() {
        val defectCodeLabels =
            SerializedValuesTypeA.getSerializedLabels(SerializedValuesTypeA.defectCodes)
        defectCodeList.clear()
        defectCodeList.add(getString(R.string.select))
        defectCodeList.addAll(defectCodeLabels)

        val sectionCodeLabels =
            SerializedValuesTypeA.getSerializedLabels(SerializedValuesTypeA.sectionCodes)
        sectionCodeList.clear()
        sectionCodeList.add(getString(R.string.select))
        sectionCodeList.addAll(sectionCodeLabels)

        val repairCodeLabels =
            SerializedValuesTypeA.getSerializedLabels(SerializedValuesTypeA.repairCodes)
        repairCodeList.clear()
        repairCodeList.add(getString(R.string.select))
        repairCodeList.addAll(repairCodeLabels)

    }

    /**
     * Appends only entries not already listed, so opening the dialog again adds no duplicates:
     * "A####B" on [select, Other] gives [select, Other, A, B], and a second call adds nothing.
     */
    private fun addDefectSectionAndRepairCode() {
        if (sectionCodeStr != "") {
            sectionCodeList.addAll(sectionCodeStr.split("####").filter { it !in sectionCodeList })
        }
        if (defectCodeStr != "") {
            defectCodeList.addAll(defectCodeStr.split("####").filter { it !in defectCodeList })
        }
        if (repairCodeStr != "") {
            repairCodeList.addAll(repairCodeStr.split("####").filter { it !in repairCodeList })
        }
    }

    /**
     * Opens the dialog for one stock row unless a cart item with the same name and SKU is already
     * present, in which case it shows a toast.
     */
    @SuppressLint("MissingInflatedId")
    fun addItemToProducts(productStockEntity: EmployeeProductStockEntity) {
        // A negative stock is set to 0 on the entity itself, so the stock shown and counted down
        // never starts below zero.
        if ((productStockEntity.stock ?: 0) < 0) {
            productStockEntity.stock = 0
        }
        // Local counters captured by the button lambdas: every add moves one unit from stock to
        // quantity and every subtract moves it back, so their sum stays fixed while the dialog is
        // open.
        var stock = productStockEntity.stock ?: 0
        var quantity = 0
        // Becomes true once the first unit stores a cart row, so cancelling the dialog knows there
        // is a row to delete.
        var isCartRowSaved = false

        var isItemPresent = false
        addOrderAdapter.selectedItems.forEach {
            if (it.name == productStockEntity.name && it.skuCode == productStockEntity.skuCode) {
                isItemPresent = true
            }
        }

        if (!isItemPresent) {
            // Hides the search results while the dialog is open.
            binding.rvOrders.visibility = View.GONE
            val mBuilder =
                AlertDialog.Builder(requireContext())
            val inflater: LayoutInflater = this.layoutInflater
            val mView = inflater.inflate(R.layout.add_order_item_layout, null)
            val spareName: TextView? =
                mView.findViewById(R.id.tvSparePartName)
            val spareSkuCode: TextView? =
                mView.findViewById(R.id.tvSparePartSkuCode)
            val spareStock: TextView? =
                mView.findViewById(R.id.tvSparePartStock)
            val sparePrice: TextView? =
                mView.findViewById(R.id.tvSparePartPrice)
            val spareQty: TextView? = mView.findViewById(R.id.tvSparePartQty)
            val subQtyBtn: ImageButton? =
                mView.findViewById(R.id.ivQtySub)
            val addQtyBtn: ImageButton? =
                mView.findViewById(R.id.ivQtyAdd)
            val addSpareBtn: Button? =
                mView.findViewById(R.id.btnAddSpare)
            val cancelSpareBtn: Button? =
                mView.findViewById(R.id.btnCancelSpare)
            val section: Spinner? =
                mView.findViewById(R.id.ddSparePartSectionCode)
            val defect: Spinner? =
                mView.findViewById(R.id.ddSparePartDefectCode)
            val repair: Spinner? =
                mView.findViewById(R.id.ddSparePartRepairCode)

            // Adding needs all three spinners moved off "select". With stock 2, two taps give
            // stock 0 and quantity 2, and a third tap shows "out of Stock".
            addQtyBtn?.setSafeOnClickListener {

                if (section!!.selectedItem != getString(R.string.select) && defect!!.selectedItem != getString(
                        R.string.select
                    ) && repair!!.selectedItem != getString(R.string.select)
                ) {
                    if (stock != 0) {
                        stock -= 1
                        quantity += 1
                        spareStock!!.text = stock.toString()
                        spareQty!!.text = quantity.toString()
                        // The price shown is rate times quantity, for example rate 150 at quantity
                        // 3 shows 450.
                        sparePrice!!.text =
                            productStockEntity.rate?.times(quantity).toString()
                        // The first unit stores a new cart row with the chosen codes; every later
                        // unit only updates the stored quantity.
                        if (quantity == 1) {
                            productStockEntity.quantity = quantity
                            isCartRowSaved = true
                            if (sharedPreferences.cM_ID != "14067") {
                                viewModel.saveOneCartItem(
                                    productStockEntity,
                                    section.selectedItem.toString(),
                                    defect.selectedItem.toString(),
                                    repair.selectedItem.toString(),
                                    productStockEntity.quantity.toString()
                                )
                                finalSectionCodeStr = section.selectedItem.toString()
                                finalDefectCodeStr = defect.selectedItem.toString()
                                finalRepairCodeStr = repair.selectedItem.toString()
                            } else {
                                // Labels are turned into their ids for this cM_ID, with an empty
                                // string when no id is found, and those ids are both remembered
                                // and saved.
                                val serializedSectionLabelToId =
                                    SerializedValuesTypeA.getLabelIdFromLabel(
                                        section.selectedItem.toString(),
                                        SerializedValuesTypeA.sectionCodes
                                    ) ?: ""
                                val serializedDefectLabelToId =
                                    SerializedValuesTypeA.getLabelIdFromLabel(
                                        defect.selectedItem.toString(),
                                        SerializedValuesTypeA.defectCodes
                                    ) ?: ""
                                val serializedRepairLabelToId =
                                    SerializedValuesTypeA.getLabelIdFromLabel(
                                        repair.selectedItem.toString(),
                                        SerializedValuesTypeA.repairCodes
                                    ) ?: ""

                                finalSectionCodeStr = serializedSectionLabelToId
                                finalDefectCodeStr = serializedDefectLabelToId
                                finalRepairCodeStr = serializedRepairLabelToId

                                viewModel.saveOneCartItem(
                                    productStockEntity,
                                    serializedSectionLabelToId,
                                    serializedDefectLabelToId,
                                    serializedRepairLabelToId,
                                    productStockEntity.quantity.toString()
                                )
                            }
                        } else {
                            // spareQty was just set from quantity, so the stored row receives the
                            // new count.
                            viewModel.updateOneCartItem(
                                spareQty.text.toString(),
                                productStockEntity.productId.toString()
                            )
                        }
                    } else {
                        Toast.makeText(requireContext(), "out of Stock", Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Toast.makeText(
                        mView.context,
                        getString(R.string.Select_All_the_Required_Fields),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Subtracting returns one unit to stock and stores the lower quantity. Going from 1 to
            // 0 stores "0"; only a tap at 0 deletes the row.
            subQtyBtn?.setSafeOnClickListener {
                if (section!!.selectedItem != getString(R.string.select) && defect!!.selectedItem != getString(
                        R.string.select
                    ) && (repair!!.selectedItem != getString(R.string.select) || spareQty!!.text.toString() != "0")
                ) {
                    if (quantity != 0) {
                        quantity -= 1
                        stock += 1
                        spareStock!!.text = stock.toString()
                        spareQty!!.text = quantity.toString()
                        sparePrice!!.text =
                            productStockEntity.rate?.times(quantity).toString()

                        viewModel.updateOneCartItem(
                            quantity.toString(),
                            productStockEntity.productId.toString()
                        )
                    } else {
                        viewModel.deleteOneCartItem(productStockEntity.productId.toString())
                    }
                } else {
                    Toast.makeText(
                        mView.context,
                        getString(R.string.Select_All_the_Required_Fields),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // The fetched code strings are merged before the spinner adapters below are built over
            // the same lists.
            if (sharedPreferences.cM_ID != "14067") {
                addDefectSectionAndRepairCode()
            }

            spareName?.text =
                getString(R.string.name) + " : " + productStockEntity.name
            spareSkuCode?.text = "SkuCode : " + productStockEntity.skuCode
            spareStock?.text = productStockEntity.stock.toString()
            sparePrice?.text = productStockEntity.rate.toString()

            // Each ArrayAdapter wraps the fragment's own code list, so the spinners show whatever
            // those lists hold when the dialog opens.
            val sectionListAdapter = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                sectionCodeList
            )
            section?.adapter = sectionListAdapter

            val defectListAdapter = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                defectCodeList
            )
            defect?.adapter = defectListAdapter

            val repairListAdapter = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                repairCodeList
            )
            repair?.adapter = repairListAdapter

            mBuilder.setView(mView)
            val dialog = mBuilder.create()
            // Back, a touch outside or the cancel button cancels the dialog and deletes any row
            // the first increment stored; dismiss from the add button does not call this listener,
            // so the row stays.
            dialog.setOnCancelListener {
                if (isCartRowSaved) viewModel.deleteOneCartItem(productStockEntity.productId.toString())
            }

            addSpareBtn?.setOnClickListener {

                // Adding needs at least one unit. The stored row already exists from the first
                // increment, so this sets the entity's quantity, puts it into the adapter list and
                // bumps the count.
                if (spareQty!!.text.toString() == "0") {
                    Toast.makeText(
                        mView.context,
                        getString(R.string.Please_Select_Quantity),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (section!!.selectedItem != getString(R.string.select) && defect!!.selectedItem != getString(
                        R.string.select
                    ) && (repair!!.selectedItem != getString(R.string.select) || spareQty!!.text.toString() != "0")
                ) {
                    // The cart list's adapter and layout manager are set here as well, so the
                    // sheet can show items added before any cart was restored.
                    rvCartView?.adapter = addOrderAdapter
                    rvCartView?.layoutManager = LinearLayoutManager(requireContext())
                    // Adds the item with its final quantity and raises the count, so "2 Items"
                    // becomes "3 Items".
                    if (spareQty!!.text.toString().toInt() != 0) {
                        productStockEntity.quantity = quantity
                        addOrderAdapter.addSingleData(productStockEntity)
                        counter = (counter.toInt() + 1).toString()
                        binding.tvCartItemsCount.text = counter + " " + cartStringFunction(binding.tvCartItemsCount.text)
                    }
                    dialog.dismiss()
                } else {
                    Toast.makeText(
                        mView.context,
                        getString(R.string.Select_All_the_Required_Fields),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            cancelSpareBtn?.setOnClickListener {
                if (binding.etSearch.length() == 0) {
                    binding.tvThresholdValue.visibility = View.VISIBLE
                }
                dialog.cancel()
            }

            dialog.show()
            // Clearing the search box triggers afterTextChanged with empty text, which shows the
            // threshold hint again.
            binding.etSearch.setText("")

        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.This_Product_already_exists),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    /**
     * A scan result arrives in the "SCAN_RESULT" extra; only a non-empty code is looked up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data?.hasExtra("SCAN_RESULT") == true) {
            val code = "${data.extras?.get("SCAN_RESULT")}"
            if (code.isNotEmpty()) {
                checkScannedCode(code)
            }
        }
    }


    /**
     * Needs an exact SKU match, case included; the first match is used. If no stock row exists for
     * it, nothing else happens.
     */
    private fun checkScannedCode(product: String) {

        val list = searchProductsList.filter {
            it.skuCode == product
        }

        if (list.isNotEmpty()) {
            lifecycleScope.launch {
                val employeeProductStockEntity =
                    this@AddOrderJobDoneFragment.viewModel.localDataRepository.getEmployeeProductStockBasedOnProductNameAndSKUCode(
                        sharedPreferences.employeeId,
                        list[0].name.toString(),
                        list[0].skuCode.toString()
                    )
                if (employeeProductStockEntity != null) {
                    addItemToProducts(employeeProductStockEntity)
                }
            }
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.Product_does_not_exist),
                Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * Restores the cart from the rows stored for serverId: the count is set to the number of rows,
     * and each row is copied into a new entity that fills the adapter.
     */
    private fun initializeBottomSheetData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The template turns a missing argument into the text "null", which is then used as
            // the lookup key.
            serverId = "${arguments?.get("serverId")}"
            println("#### serverId  is " + serverId)
            // Three stored rows give counter "3" and the label "3 Items".
            counter = viewModel.localDataRepository.getCartItemForServerId(serverId).size.toString()
            binding.tvCartItemsCount.text = counter + " " + cartStringFunction(binding.tvCartItemsCount.text)
            val employeeProductStockEntityList = ArrayList<EmployeeProductStockEntity>()
            if (viewModel.localDataRepository.getCartItemForServerId(serverId).isNotEmpty()) {
                for (j in 0 until viewModel.localDataRepository.getCartItemForServerId(serverId).size) {
                    // Each non-null row becomes a separate entity with only the fields listed
                    // below copied, so the adapter never holds the returned row objects.
                    val employeeProductStockEntity = EmployeeProductStockEntity()
                    val data =
                        viewModel.localDataRepository.getCartItemForServerId(serverId)[j]
                    if (data != null) {
                        employeeProductStockEntity.id = data.id
                        employeeProductStockEntity.orderId = data.orderId
                        employeeProductStockEntity.stock = data.stock
                        employeeProductStockEntity.employeeId = data.employeeId
                        employeeProductStockEntity.name = data.name
                        employeeProductStockEntity.batch = data.batch
                        employeeProductStockEntity.productId = data.productId
                        employeeProductStockEntity.quantity = data.quantity
                        employeeProductStockEntity.rate = data.rate
                        employeeProductStockEntity.skuCode = data.skuCode
                        employeeProductStockEntity.serverId = data.serverId
                        employeeProductStockEntity.ticketId = data.ticketId
                        employeeProductStockEntityList.add(employeeProductStockEntity)
                    }

                }
                addOrderAdapter.addData(employeeProductStockEntityList)
                addOrderAdapter.notifyDataSetChanged()
                // Attaches the restored list to the cart view; when nothing is stored this step is
                // skipped and the cart view gets its adapter on the first add.
                rvCartView?.adapter = addOrderAdapter
                rvCartView?.layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

}
