/*
 * Lets the user pick spare parts for a ticket in one of several modes, and keeps a local cart of
 * the picks. The mode comes from the arguments: "Estimate", "Spare Part Request" or any other
 * value. init reads the ticket and asks AddOrderDisplayViewModel for products. addObserver then
 * turns each product list into employee stock rows through employeeProductStockForAdapter, which
 * filters them by mode and CM_ID and passes them to the BOM loaders or straight to
 * EstimateAddOrderDisplayAdapter. Add and remove taps write cart rows through
 * EstimateAddOrderViewModel and mirror them in AddOrderAdapter, which is shown in a cart bottom
 * sheet. A QR path starts in onActivityResult and checks the scanned text against a server history
 * call and then a local table before adding one unit of the matched product.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentEstimateAddOrderDisplayBinding
import com.crm.kapturefieldservice.room.entity.BomMasterEntity
import com.crm.kapturefieldservice.room.entity.EmployeeEntity
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.QrValueEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.AddOrderAdapter
import com.crm.kapturefieldservice.ui.adapter.AlternativeCartAdapter
import com.crm.kapturefieldservice.ui.adapter.EstimateAddOrderDisplayAdapter
import com.crm.kapturefieldservice.ui.viewmodels.AddOrderDisplayViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EstimateAddOrderViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.Partner
import com.crm.kapturefieldservice.utils.ProgressBar
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class EstimateAddOrderDisplayFragment : DaggerFragment() {
    lateinit var binding: FragmentEstimateAddOrderDisplayBinding


    /**
     * Mode taken from the "estimateOrSparePart" argument and compared with "Spare Part Request"
     * and "Estimate" to choose the heading, the stock filter and the Next target. Any other value
     * takes the else branches, including "null" when the argument is absent.
     */
    var estimateOrSparePartRequest = ""
    var allProductEntity = ProductEntity()
    /**
     * Appended to on every allALTProducts emission and not cleared in this class, so it grows
     * across alternative lookups.
     */
    val allALTProductEntity: MutableList<ProductEntity> = mutableListOf()
    /**
     * Copy of the latest non-empty finalProducts list. onActivityResult accepts a scanned SKU only
     * if some product here has it.
     */
    val finalProductsEntity: MutableList<ProductEntity> = mutableListOf()
    /**
     * Rows added by QR scans; the whole list is pushed to the adapter after each accepted scan,
     * and it is emptied whenever allEmployeeProductStockEntity emits.
     */
    internal val empStockListForQr = ArrayList<EmployeeProductStockEntity>()
    /**
     * Stock rows collected during non-QR passes of employeeProductStockForAdapter;
     * getQrEmployeeProductStock searches here by SKU.
     */
    private val allEmployeeProductStockForQr: MutableList<EmployeeProductStockEntity> = mutableListOf()
    /**
     * The list handleSearchProducts filters. Only the CM_ID 1000116 spare branch and the QR add
     * path append to it.
     */
    internal var allEmployeeProductStockList: MutableList<EmployeeProductStockEntity>? = mutableListOf()
    /**
     * Latest stock rows from allEmployeeProductStockEntity. getEmployeeProductStock and
     * employeeProductStockForAlternate read it; clearAllAlert and onResume empty it.
     */
    val employeeProductStock: MutableList<EmployeeProductStockEntity> = mutableListOf()
    /**
     * Product whose spares are listed: the ticket's product, replaced by the product whose SKU
     * equals the associate value's attr5 when such a value exists, or 0 when no product has that
     * SKU.
     */
    var productId: Int? = 0
    var allBomMasterEntity: BomMasterEntity? = BomMasterEntity()
    internal val bomMasterListForQr = ArrayList<BomMasterEntity>()

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val addOrderAdapter = AddOrderAdapter()
    private var counter = "0"
    private var cartBottomSheetDialog: BottomSheetDialog? = null
    private var rvCartView: RecyclerView? = null
    lateinit var cameraSource: CameraSource
    private lateinit var barcodeDetector: BarcodeDetector
    private val CAMERA_PERMISSION_REQUEST = 101
    private var clearAllCartBtn: TextView? = null
    /**
     * attr5 of this entity is used both to resolve productId and as fgSkuCode in QR checks; empty
     * text is sent when it is null.
     */
    var ticketAssociateValueEntity: TicketAssociateValueEntity? = TicketAssociateValueEntity()
    /**
     * Receives at most one entry from employeeProductStockForAlternate. It is replaced by a new
     * empty list on Next, pause and resume.
     */
    var alternativeSpareProductList = ArrayList<EmployeeProductStockEntity>()
    private var bottomSheetDialog: BottomSheetDialog? = null
    var alternativeRecyclerView: RecyclerView? = null
    /**
     * True only while a load opened the progress dialog; itemLoadingCompletion closes the dialog
     * just in that state and clears the flag.
     */
    private var isProgressEnable = false
    private lateinit var progressDialog: ProgressBar
    /**
     * Cart key. init first sets it from the "serverId" argument, and initializeBottomSheetData
     * then overwrites it with ticketDetails.serverId each time it runs.
     */
    var serverId: String = ""
    var ticketDetails = TicketEntity()
    var empId: Long = 0
    /**
     * Parent of the logged-in employee. It stays 0 until the ticket block in init finds the
     * employee, and it is used instead of empId for CM_ID 1000196 and 1000219.
     */
    var empParentId: Long = 0
    private var cameraPreview: SurfaceView? = null
    /**
     * Kept so the next scan tap can remove it before adding a new one.
     */
    private var surfaceCallback: SurfaceHolder.Callback? = null
    var ticketId = ""
    @Inject
    lateinit var sharedPreferences: AppSharedPreferences
    var employee: EmployeeEntity = EmployeeEntity()

    internal val estimateAddOrderViewModel: EstimateAddOrderViewModel  by viewModels { viewModelFactory }
    internal val viewModel: AddOrderDisplayViewModel  by viewModels { viewModelFactory }
    val estimateAddOrderDisplayAdapter = EstimateAddOrderDisplayAdapter()
    val alternativeCartAdapter = AlternativeCartAdapter()

    /**
     * Products matching the last scanned SKU, held between the server history call and the local
     * duplicate check.
     */
    internal var validScannedProduct = ArrayList<ProductEntity>()
    internal var validScannedQrResponse = ""
    /**
     * Set while a QR scan is being handled. The qrInDatabaseExist observer acts only when it is
     * true, and onPause uses it to decide whether to reset the view model.
     */
    private var isQrEnable = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEstimateAddOrderDisplayBinding.inflate(inflater)
        // Setup runs in a coroutine tied to the view lifecycle. init has to come before
        // addObserver because init creates progressDialog, which addObserver shows at once.
        viewLifecycleOwner.lifecycleScope.launch {

            binding.tvCartItemsCount.setText(R.string.cart_text)
            setBackgroundForFragment()
            // At this point ticketDetails is still the default entity. The cart is read again from
            // onResume, onPause and the alternatives sheet's OK button.
            initializeBottomSheetData()
            init()
            addObserver()
            onClickListener()
            // The cart sheet is built once per view: rvCartView and clearAllCartBtn come from its
            // layout, and the swipe hint is hidden.
            cartBottomSheetDialog = BottomSheetDialog(requireContext())
            cartBottomSheetDialog?.setContentView(R.layout.fragment_cart_bottom_sheet)
            rvCartView = cartBottomSheetDialog?.findViewById(R.id.rvCartOrderList)
            clearAllCartBtn = cartBottomSheetDialog?.findViewById(R.id.tvCartClear)
            val swipeInfoTv = cartBottomSheetDialog?.findViewById<TextView>(R.id.tvDeleteToSwipe)
            swipeInfoTv?.visibility = View.GONE
            // Taps on the cart card are routed through Helper.setSafeOnClickListener to
            // CreateBottomSheetOnClick with this fragment.
            Helper.setSafeOnClickListener(binding.cvAddOrderCart, CreateBottomSheetOnClick(this@EstimateAddOrderDisplayFragment) )
        }


        return binding.root
    }

    /**
     * Paints the root with a top-to-bottom gradient of two theme colors and gives the status bar
     * the top color. clearAllAlert builds the same gradient for its card.
     */
    private fun setBackgroundForFragment() {
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomColor = resources.getColor(R.color.gradient_dark_blue_background_color)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(topColor, bottomColor)
        )
        binding.root.background = gradientDrawable
        //StatusBar Color Change
        AppConstant.StatusBarColor.changeStatusBarColor(topColor, requireActivity())
    }

    /**
     * Starts from an empty state by deleting stored cart rows and QR values for every new view. It
     * then builds the alternatives sheet, reads the arguments, sets the toolbar and list, and
     * launches the ticket and product load.
     */
    private fun init(){
        estimateAddOrderViewModel.deleteCartItems()
        estimateAddOrderViewModel.deleteQrDataFromDataBase()
        bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetView = layoutInflater.inflate(R.layout.row_orders3_bottom_sheet, null)
        bottomSheetDialog?.setContentView(bottomSheetView)
        alternativeRecyclerView = bottomSheetView.findViewById(R.id.recyclerView_bottom)
        alternativeRecyclerView?.adapter = alternativeCartAdapter
        alternativeRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // The sheet can't be cancelled, so OK is the only way out. OK re-reads the cart before
        // closing so items added from the sheet appear in AddOrderAdapter.
        bottomSheetDialog?.setCancelable(false)
        val okBottomSheetBtn = bottomSheetView.findViewById<Button>(R.id.ok_bottomSheetBtn)
        Helper.setSafeOnClickListener(okBottomSheetBtn){
            initializeBottomSheetData()
            bottomSheetDialog?.dismiss()
        }
        println("###LoginEmpId: ${sharedPreferences.employeeId}")

        // A missing argument becomes the text "null" through toString, not a Kotlin null.
        ticketId = arguments?.get("ticketId").toString()
        serverId = arguments?.get("serverId").toString()
        estimateOrSparePartRequest = arguments?.get("estimateOrSparePart").toString()
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        // Only the exact text "Spare Part Request" gets the spare heading; every other mode shows
        // add_order.
        if (estimateOrSparePartRequest == "Spare Part Request") {
            binding.toolbar.tvHeading.text = getString(R.string.spare_add_order)
        } else {
            binding.toolbar.tvHeading.text = getString(R.string.add_order)
        }

        binding.toolbar.tvNext.visibility = View.VISIBLE
        binding.toolbar.tvBack.setOnClickListener { findNavController().popBackStack() }

        // For CM_ID 1000196 and 1000219 the search box is hidden.
        if ((sharedPreferences.CM_ID == "1000196") || (sharedPreferences.CM_ID == "1000219")) {
            binding.searchEditText.visibility = View.GONE
        }

        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrders.adapter = estimateAddOrderDisplayAdapter
        progressDialog = ProgressBar(requireContext())
        // The adapter receives the mode before any rows reach it.
        estimateAddOrderDisplayAdapter.setEstimateOrSparePartRequest(estimateOrSparePartRequest)
        // The ticket load is asynchronous, so productId, empId and empParentId keep their defaults
        // until this block has run.
        viewLifecycleOwner.lifecycleScope.launch {
            val ticketDetails = estimateAddOrderViewModel.localDataRepository.getTicket(ticketId)
            this@EstimateAddOrderDisplayFragment.ticketDetails = ticketDetails
            this@EstimateAddOrderDisplayFragment.productId = ticketDetails.productId.toInt()
            this@EstimateAddOrderDisplayFragment.empId = ticketDetails.empId

            val employee = viewModel.localDataRepository.getEmployee(sharedPreferences.employeeId)
            if (employee != null) {
                // empParentId stays 0 when the employee is missing or has no parentEmpId.
                this@EstimateAddOrderDisplayFragment.empParentId = employee.parentEmpId?.toLong() ?: 0L
            }
            val partnerResourceEntity = viewModel.localDataRepository.getPartnerResource()
            if (partnerResourceEntity != null) {
                ticketAssociateValueEntity = viewModel.localDataRepository.getTicketAssociateValue(
                    ticketDetails.serverId.toString(),
                    partnerResourceEntity.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID.toString()
                )
                if (ticketAssociateValueEntity != null) {
                    // With an associate value, the product is found by the SKU in attr5. If no
                    // product has that SKU, productId becomes 0 and the request still goes out.
                    this@EstimateAddOrderDisplayFragment.productId = viewModel.localDataRepository.commonDao.getProductBySkuCode(ticketAssociateValueEntity?.attr5.toString())?.serverId ?: 0
                }
            }
            // CM_ID 1000196 and 1000219 load products by the parent employee, all others by the
            // ticket's employee. The list comes back through finalProducts in addObserver.
            if ((sharedPreferences.CM_ID == "1000196")  || (sharedPreferences.CM_ID == "1000219")){
                productId?.let {
                    viewModel.getAllProductsForDisplay(empParentId.toInt(), it, estimateOrSparePartRequest) }
            } else {
                productId?.let { viewModel.getAllProductsForDisplay(empId.toInt(), it, estimateOrSparePartRequest)  }
            }
        }

        // Every edit re-filters the product list through handleSearchProducts; only
        // afterTextChanged does work.
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                handleSearchProducts(s.toString())
            }

        })

    }

    /**
     * Asks for confirmation with a no-title dialog, then empties the cart and QR records and
     * reloads the products from scratch.
     */
    private fun clearAllAlert() {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // show() is called before setContentView and the window is sized to full width; the prompt
        // reuses the layout's logout views, with the image hidden.
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.custom_card_dialog)
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomColor = resources.getColor(R.color.gradient_dark_blue_background_color)
        val gradientDrawableCard = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(topColor, bottomColor)
        )
        val customCardView = dialog.findViewById<ConstraintLayout>(R.id.custom_card_cv)
        customCardView.background = gradientDrawableCard
        val imageViewOfCard = dialog.findViewById<ImageView>(R.id.logout_iv)
        val informationTv = dialog.findViewById<TextView>(R.id.logout_text_tv)
        val logoutOk = dialog.findViewById<TextView>(R.id.logout_tv)
        val logoutCancel = dialog.findViewById<TextView>(R.id.cancel_logout_tv)
        imageViewOfCard.visibility = View.GONE
        logoutOk.text = getString(R.string.ok)
        informationTv.text = "Do you want to clear all cart items?"
        // OK closes both dialogs and shows progress with isProgressEnable set, so the reload's
        // itemLoadingCompletion closes it. It then deletes stored cart and QR rows, empties
        // AddOrderAdapter and employeeProductStock, and repeats init's product request with the
        // same employee choice by CM_ID.
        logoutOk.setOnClickListener {
            cartBottomSheetDialog?.setDismissWithAnimation(true)
            cartBottomSheetDialog?.dismiss()
            dialog.dismiss()
            progressDialog.show()
            isProgressEnable = true
            viewModel.deleteCartItems()
            estimateAddOrderViewModel.deleteQrDataFromDataBase()
            addOrderAdapter.addData(emptyList())
            employeeProductStock.clear()
            if ((sharedPreferences.CM_ID == "1000196") || (sharedPreferences.CM_ID == "1000219")){
                this@EstimateAddOrderDisplayFragment.productId?.let { viewModel.getAllProductsForDisplay(this@EstimateAddOrderDisplayFragment.empParentId.toInt(), it, estimateOrSparePartRequest) }
            } else {
                this@EstimateAddOrderDisplayFragment.productId?.let { viewModel.getAllProductsForDisplay(this@EstimateAddOrderDisplayFragment.empId.toInt(), it, estimateOrSparePartRequest) }
            }
            // The count label goes back to cart_text alone; the cart is empty after the deletes
            // above.
            binding.tvCartItemsCount.text = getString(R.string.cart_text)
        }
        logoutCancel.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Empty text puts the full allEmployeeProductStockList back in the adapter. Any other text
     * keeps rows whose SKU or name contains it, ignoring case; for example "brk" keeps SKU
     * "BRK-10". A search with no match hides the list and shows the no-data views.
     */
    private fun handleSearchProducts(searchString: String) {

        if (searchString.isEmpty()) {
            allEmployeeProductStockList?.let { estimateAddOrderDisplayAdapter.addAllEmployeeStockProductEntity(it) }
        } else {
            val filteredList = allEmployeeProductStockList?.filter {
                (it.skuCode?.contains(searchString, ignoreCase = true) == true) || (it.name?.contains(searchString, ignoreCase = true) == true)
            }
            // searchString can't be empty in this branch, so only the match result decides the
            // visibility.
            binding.rvOrders.visibility = if (!filteredList.isNullOrEmpty() && searchString.isNotEmpty()) {
                binding.noDataTv.visibility = View.GONE
                binding.noDataImageView.visibility = View.GONE
                View.VISIBLE
            } else {
                binding.noDataTv.visibility = View.VISIBLE
                binding.noDataImageView.visibility = View.VISIBLE
                if (progressDialog.isShowing) progressDialog.dismiss()
                View.GONE
            }

            if (filteredList != null) {
                estimateAddOrderDisplayAdapter.addAllEmployeeStockProductEntity(filteredList)
            } else {
                allEmployeeProductStockList?.let { estimateAddOrderDisplayAdapter.addAllEmployeeStockProductEntity(it) }
            }        }
    }

    private fun addObserver() {
        // Progress shows before the first load and again on each finalProducts emission. The
        // adapter's completion callback or an empty or null result closes it.
        progressDialog.show()
        isProgressEnable = true
        viewModel.finalProducts.observe(viewLifecycleOwner) {
            progressDialog.show()
            isProgressEnable = true

            println("#### it product is $it")
            // A non-empty list replaces finalProductsEntity and goes through
            // employeeProductStockForAdapter; null and empty both show the no-data views and close
            // progress.
            if (it != null) {
                if (it.isNotEmpty()) {
                    finalProductsEntity.clear()
                    finalProductsEntity.addAll(it)
                    binding.noDataImageView.visibility = View.GONE
                    binding.noDataTv.visibility = View.GONE
                    println("###allProduct:  $finalProductsEntity")
                    employeeProductStockForAdapter(it)
                } else {
                    binding.noDataImageView.visibility = View.VISIBLE
                    binding.noDataTv.visibility = View.VISIBLE
                    if (progressDialog.isShowing)
                        progressDialog.dismiss()
                }
            } else {
                binding.noDataImageView.visibility = View.VISIBLE
                binding.noDataTv.visibility = View.VISIBLE
                if (progressDialog.isShowing)
                    progressDialog.dismiss()
            }
        }

        // Stores the single product the view model emits; null shows the no-data views.
        viewModel.allProducts.observe(viewLifecycleOwner) {
            println("#### allProducts is $it")
            if (it != null) {
                binding.noDataImageView.visibility = View.GONE
                binding.noDataTv.visibility = View.GONE
                allProductEntity = it
            } else {
                binding.noDataImageView.visibility = View.VISIBLE
                binding.noDataTv.visibility = View.VISIBLE
                if (progressDialog.isShowing)
                    progressDialog.dismiss()
            }

        }

        // This observer and the second allALTProducts observer below both get each emission. This
        // one only adds the non-null products to allALTProductEntity.
        viewModel.allALTProducts.observe(viewLifecycleOwner) {
            if (it != null) {
                allALTProductEntity.addAll(it.filterNotNull())
            }

        }

        // An empty result shows a toast instead of the sheet. Null is reSetValue's clear (onPause)
        // and shows nothing.
        viewModel.alternate_employee_product_stocks.observe(viewLifecycleOwner) {alternateEmployeeProduct->
            if (alternateEmployeeProduct == null) return@observe
            // Past the null check above this is just a non-empty test; null entries are dropped
            // before the sheet is filled.
            val isAlternatemployeeProductNotEmpty = alternateEmployeeProduct != null && alternateEmployeeProduct.isNotEmpty()
            if (isAlternatemployeeProductNotEmpty) {
                showBottomSheetDialog1(ArrayList(alternateEmployeeProduct!!.filterNotNull()))
            } else {
                Toast.makeText(requireContext(), getString(R.string.Alternative_Result_not_available), Toast.LENGTH_SHORT).show()
            }
        }
        // Null is reSetValue's clear (onPause), not an error.
        viewModel.error.observe(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }

        // A new stock list drops the QR bookkeeping built on the old one and replaces
        // employeeProductStock. Products handled before this list arrives get zero-stock
        // placeholders from getEmployeeProductStock.
        viewModel.allEmployeeProductStockEntity.observe(viewLifecycleOwner) {
            empStockListForQr.clear()
            allEmployeeProductStockForQr.clear()
            if (it != null) {
                employeeProductStock.clear()
                employeeProductStock.addAll(it.filterNotNull())
                println("####EPSEall: $it")
            }
        }
        // The latest alternate BOM master is kept and passed to the alternatives adapter for
        // filtering.
        viewModel.alternateBomMasterData.observe(viewLifecycleOwner) {
            if (it != null) {

                this.allBomMasterEntity = it
                alternativeCartAdapter.getFilteredBomMaster(it)
            }

        }
        // A non-empty list of alternatives is matched against the logged-in employee's stock to
        // fill alternativeSpareProductList.
        viewModel.allALTProducts.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty())
                employeeProductStockForAlternate(it.filterNotNull(), sharedPreferences.employeeId)
        }
        viewModel.cartItems.observe(viewLifecycleOwner){
            if (it != null){
                // For example, a list of 3 rows shows "3 " followed by cart_text.
                binding.tvCartItemsCount.text = it.size.toString() + " " + getString(R.string.cart_text)
                println("#### itmesnumber :$it")
            }else{
                binding.tvCartItemsCount.text = getString(R.string.cart_text)
            }
        }
        // Server answer for a scan. "Data Already Exists" in any case refuses the QR, and "Data
        // Not Found" moves on to the local check with the stored scan text. Anything else, null
        // included, asks the user to retry.
        viewModel.qrHistoryResponse.observe(viewLifecycleOwner){
            if (it != null && it.equals("Data Already Exists", true)){
                Toast.makeText(requireContext(), "QR has been already Used", Toast.LENGTH_SHORT).show()
            }else if(it != null && it.equals("Data Not Found", true)){
                validateQrValueInDatabase(validScannedQrResponse)
            } else{
                Toast.makeText(requireContext(), "Please Try Again", Toast.LENGTH_SHORT).show()
            }
        }
        // A non-null row means the QR is already stored locally, so the scan is refused and the
        // count re-read after 100 ms. Null sends validScannedProduct through the QR branch of
        // employeeProductStockForAdapter.
        viewModel.qrInDatabaseExist.observe(viewLifecycleOwner){
            if (isQrEnable){
                if (it != null){
                    Toast.makeText(requireContext(), "same spare can not be add again", Toast.LENGTH_SHORT).show()
                    Handler().postDelayed({
                        viewModel.getAllCartItems(serverId)
                    }, 100)
                }else{
                    employeeProductStockForAdapter(validScannedProduct, "QR")
                }
            }
        }
    }


    /**
     * isQrEnable is set before the lookup so the qrInDatabaseExist observer acts on the answer.
     */
    private fun validateQrValueInDatabase(validScannedQr: String) {
        isQrEnable = true
        viewModel.checkIsQrExist(validScannedQr)
    }

    private fun onClickListener() {
        binding.imageViewCloseIcon.setOnClickListener {
            binding.frameLayoutSurfaceView.visibility = View.GONE
            binding.cameraPreview.visibility = View.GONE
        }
        // Next needs at least one row in AddOrderAdapter's selection. Estimate and Spare Part
        // Request go to the cart screen with estimateAddOrderViewModel.serverId; every other mode
        // goes to the product status images screen with the ticket id.
        binding.toolbar.tvNext.setOnClickListener {
            if (addOrderAdapter.selectedItems.isNotEmpty()) {
                if(estimateOrSparePartRequest == "Spare Part Request" || estimateOrSparePartRequest == "Estimate"){
                    findNavController().navigate(
                        EstimateAddOrderDisplayFragmentDirections.actionEstimateAddOrderDisplayFragmentToEstimateCartFragment2(
                            estimateAddOrderViewModel.serverId,
                            ticketId,
                            estimateOrSparePartRequest
                        )
                    )
                }else{
                    findNavController().navigate(
                        EstimateAddOrderDisplayFragmentDirections.actionEstimateAddOrderDisplayFragmentToProductStatusImagesFragment(
                            ticketId
                        )
                    )
                }
                // Reset after navigating, so coming back starts without a chosen alternative.
                alternativeSpareProductList = ArrayList()
            } else {
                Toast.makeText(context,
                    getString(R.string.Cant_proceed_without_spares),
                    Toast.LENGTH_LONG).show()
            }


        }
        // A quantity of 1 after a tap means the product has just entered the cart. A new row is
        // saved with three blank fields and the count re-read 100 ms later; higher quantities only
        // update the stored quantity. The cart list's adapter and layout manager are set again
        // after each tap.
        estimateAddOrderDisplayAdapter.onAddItemClick = {
            if (it.quantity == 1) {
                estimateAddOrderViewModel.saveOneCartItem(it,
                    "",
                    "",
                    "",
                    it.quantity.toString())
                addOrderAdapter.addSingleData(it)
                Handler().postDelayed({
                    viewModel.getAllCartItems(serverId)
                }, 100)

            } else {
                estimateAddOrderViewModel.updateOneCartItem(it.quantity.toString(),
                    it.productId.toString())
                addOrderAdapter.updateSingleData(it)
            }
            rvCartView?.adapter = addOrderAdapter
            rvCartView?.layoutManager = LinearLayoutManager(requireContext())
        }
        // Asks for alternate stock of the tapped product under clientPartnerKey. The answer
        // arrives through alternate_employee_product_stocks.
        estimateAddOrderDisplayAdapter.onAlternativeItemClick = {

            viewModel.getAlternateEmployeeProductStocksUsingProductId(sharedPreferences.clientPartnerKey,it.productId.toString())
        }

        // Closes progress when the adapter reports that loading is complete, but only if a load
        // opened it.
        estimateAddOrderDisplayAdapter.itemLoadingCompletion = {isLoadingComplete->
            if (isLoadingComplete && isProgressEnable){
                progressDialog.dismiss()
                isProgressEnable = false
            }
        }

        // Counterpart of onAddItemClick. Quantity 0 deletes the stored row and re-reads the count
        // 100 ms later; any other quantity only updates it.
        estimateAddOrderDisplayAdapter.onSubItemClick = {
            rvCartView?.adapter = addOrderAdapter
            rvCartView?.layoutManager = LinearLayoutManager(requireContext())
            if (it.quantity == 0) {
                estimateAddOrderViewModel.deleteOneCartItem(it.productId.toString())
                addOrderAdapter.delSingleData(it)
                Handler().postDelayed({
                    viewModel.getAllCartItems(serverId)
                }, 100)
            } else {
                estimateAddOrderViewModel.updateOneCartItem(it.quantity.toString(),
                    it.productId.toString())
                addOrderAdapter.updateSingleData(it)
            }
        }
        // Without camera permission the tap only requests it and returns. The grant handler builds
        // the detector and source but does not open the preview, so the preview opens on the next
        // tap.
        binding.viewScanQRCode.setOnClickListener() {
            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(requireActivity(),
                    arrayOf(android.Manifest.permission.CAMERA),
                    CAMERA_PERMISSION_REQUEST)
                return@setOnClickListener
            } else {
                createBarcodeDetector()
                createCameraSource()
            }
            binding.frameLayoutSurfaceView.visibility = View.VISIBLE
            binding.cameraPreview.visibility = View.VISIBLE
            // Add a surface change listener to the SurfaceView
            surfaceCallback?.let { binding.cameraPreview.holder.removeCallback(it) }
            surfaceCallback = object : SurfaceHolder.Callback {
                // The camera starts once the preview surface exists and stops when the surface is
                // destroyed. An IOException at start is logged and shown as a toast.
                override fun surfaceCreated(holder: SurfaceHolder) {
                    try {
                        cameraSource.start(binding.cameraPreview.holder)
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                        Toast.makeText(requireContext(), "Unable to start camera", Toast.LENGTH_LONG).show()
                    }
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    cameraSource.stop()
                }
            }
            binding.cameraPreview.holder.addCallback(surfaceCallback)
            // Marks a QR flow, so onPause keeps the view model's values and the adapter switches
            // to its QR mode.
            isQrEnable = true
            estimateAddOrderDisplayAdapter.isQrEnable(true)
        }

    }

    /**
     * Releases any earlier source and builds a new autofocus source over the current
     * barcodeDetector, so createBarcodeDetector must run first.
     */
    private fun createCameraSource() {
        if (::cameraSource.isInitialized) cameraSource.release()
        // Configure the CameraSource with the desired options
        cameraSource = CameraSource.Builder(requireContext(), barcodeDetector)
            .setAutoFocusEnabled(true)
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The camera source holds the camera, so it is released with the fragment when it was ever
        // built.
        if (::cameraSource.isInitialized) cameraSource.release()
    }

    /**
     * Builds a detector for every barcode format. While its dependencies aren't ready no processor
     * is set, so no codes are delivered from that detector.
     */
    private fun createBarcodeDetector() {
        // Configure the barcode detector to detect the desired types of barcodes
        barcodeDetector = BarcodeDetector.Builder(requireContext())
            .setBarcodeFormats(Barcode.ALL_FORMATS)
            .build()

        if (!barcodeDetector.isOperational) {
            // Handle the case where the barcode detector isn't operational
            println("#### Detector dependencies are not yet available.")
        } else {
            // Set the processor to handle the barcode events
            barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
                override fun release() {

                }

                // Runs on the detector's thread for each batch of detections. Only the first code
                // is used; its display value is passed to receiveDetections(String) through
                // lifecycleScope on the main thread.
                override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                    // Handle the detected barcode events
                    val barcodes = detections.detectedItems
                    if (barcodes.size() > 0) {
                        val firstBarcode = barcodes.valueAt(0)
                        val barcodeValue = firstBarcode.displayValue
                        println("Barcode value: ${firstBarcode.displayValue}")
                        lifecycleScope.launch {
                            this@EstimateAddOrderDisplayFragment.receiveDetections(barcodeValue)
                        }
                    }
                }
            })

            // The preview is hidden here, and the scan click handler makes it visible again right
            // after this call.
            binding.frameLayoutSurfaceView.visibility = View.GONE
            binding.cameraPreview.visibility = View.GONE
        }
    }

    /**
     * Goes through the alternatives in order and adds the first one the employee holds in non-zero
     * stock, then stops. The new row takes id, name, productId and SKU from the product, batch,
     * rate and stock from the stock row, and quantity 0. Example: P1 with no stock row, P2 with
     * stock 0 and P3 with stock 4 give one row for P3.
     */
    private fun employeeProductStockForAlternate(
        alternativeResult: List<ProductEntity>,
        employeeId: String) {
        for (i in alternativeResult.indices) {
            val alternateEmployeeProductStock = employeeProductStock.filter {
                // employeeId is parsed to Int for each comparison; only rows of this employee for
                // this alternative's serverId match.
                it.employeeId == employeeId.toInt() && it.productId == alternativeResult[i].serverId
            }
            println("#### alternateEmployeeProductStock is $alternateEmployeeProductStock")
            if (alternateEmployeeProductStock.isNotEmpty()) {
                if (alternateEmployeeProductStock[0].stock != 0) {
                    // Nothing is added once the list has an entry, so it never holds more than
                    // one.
                    if (alternativeSpareProductList.size == 0) {
                        alternativeSpareProductList.add(
                            EmployeeProductStockEntity(
                                id = alternativeResult[i].id,
                                batch = alternateEmployeeProductStock[0].batch,
                                name = alternativeResult[i].name,
                                productId = alternativeResult[i].serverId,
                                rate = alternateEmployeeProductStock[0].rate,
                                skuCode = alternativeResult[i].skuCode,
                                stock = alternateEmployeeProductStock[0].stock,
                                quantity = 0
                            )
                        )
                        println("#### alternativeSpareProductList is $alternativeSpareProductList")
                        break
                    }
                }
            }
        }
    }

    /**
     * Shows the cart bottom sheet with its close and clear-all actions.
     */
    fun createBottomSheet() {
        // The down arrow closes the sheet with animation. The sheet opens collapsed, and the clear
        // button's listener is set again on each opening.
        cartBottomSheetDialog?.findViewById<ImageView>(R.id.ivCartDown)?.setOnClickListener {
            cartBottomSheetDialog?.setDismissWithAnimation(true)
            cartBottomSheetDialog?.dismiss()
        }
        cartBottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        cartBottomSheetDialog?.show()
        clearAllCartBtn?.setOnClickListener { clearAllAlert() }
    }


    /**
     * Rebuilds AddOrderAdapter from the cart rows stored under the ticket's serverId, copying each
     * row into a new EmployeeProductStockEntity. With no rows the adapter is emptied. serverId is
     * first overwritten from ticketDetails, which is the default entity until init's ticket load
     * finishes.
     */
    private fun initializeBottomSheetData(){
        viewLifecycleOwner.lifecycleScope.launch {
            this@EstimateAddOrderDisplayFragment.serverId = ticketDetails.serverId.toString()
            println("#### serverId $serverId")
            val cartList = ArrayList<EmployeeProductStockEntity>()
            val cartItems = viewModel.localDataRepository.getCartItemForServerId(serverId)
            if (cartItems.isNotEmpty()){
                for(i in cartItems.indices){
                    val cartEntity = EmployeeProductStockEntity()
                    // The cart list is read again for each index; a row that throws while being
                    // copied is logged and skipped, and the other rows still load.
                    if (!viewModel.localDataRepository.getCartItemForServerId(serverId).isNullOrEmpty()) {
                        try {
                            val cartItem = viewModel.localDataRepository.getCartItemForServerId(serverId)[i]
                            cartEntity.id = cartItem.id
                            cartEntity.orderId = cartItem.orderId
                            cartEntity.stock = cartItem.stock
                            cartEntity.employeeId = cartItem.employeeId
                            cartEntity.name = cartItem.name
                            cartEntity.batch = cartItem.batch
                            cartEntity.productId = cartItem.productId
                            cartEntity.quantity = cartItem.quantity
                            cartEntity.rate = cartItem.rate
                            cartEntity.skuCode = cartItem.skuCode
                            cartEntity.serverId = cartItem.serverId
                            cartEntity.ticketId = cartItem.ticketId
                            cartList.add(cartEntity)
                        }catch (e: Exception){
                            println("#### Exception here is ${e.message}")
                        }
                    }

                }
                // The data is replaced and the adapter and layout manager are reattached, so the
                // sheet shows the new rows even if rvCartView was set after the first call.
                addOrderAdapter.addData(cartList)
                addOrderAdapter.notifyDataSetChanged()
                rvCartView?.adapter = addOrderAdapter
                rvCartView?.layoutManager = LinearLayoutManager(requireContext())
            }else{
                addOrderAdapter.removeAllData()
                addOrderAdapter.notifyDataSetChanged()
                rvCartView?.adapter = addOrderAdapter
                rvCartView?.layoutManager = LinearLayoutManager(requireContext())

            }
        }
    }

    /**
     * Right swipes on the cart list remove the row from AddOrderAdapter's selectedItems and delete
     * it from the stored cart. The count is re-read 200 ms later and an Undo snackbar is shown.
     */
    private fun setSwipeToDeleteOnBottomSheet() {
        val itemTouchHelper = object : ItemTouchHelper.SimpleCallback(
            0, ItemTouchHelper.RIGHT
        ) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Item and position are captured before the removal so Undo can put the same item
                // back at the same index.
                val deletedItem = addOrderAdapter.selectedItems[viewHolder.adapterPosition]
                val pos = viewHolder.adapterPosition
                (addOrderAdapter.selectedItems as ArrayList<EmployeeProductStockEntity>).removeAt(viewHolder.adapterPosition)
                viewModel.deleteOneCartItem(deletedItem.productId.toString())
                Handler().postDelayed({
                    viewModel.getAllCartItems(serverId)
                }, 200)
                addOrderAdapter.notifyItemRemoved(viewHolder.adapterPosition)
                rvCartView?.let {
                    // Undo reinserts the item into selectedItems at pos and notifies the adapter
                    // of the insert.
                    Snackbar.make(it, deletedItem.name.toString(), Snackbar.LENGTH_LONG).setAction("Undo") {
                        (addOrderAdapter.selectedItems as ArrayList<EmployeeProductStockEntity>).add(pos, deletedItem)
                        addOrderAdapter.notifyItemInserted(pos)
                    }.show()
                }

            }
        }
        val itemTouchHelper2 = ItemTouchHelper(itemTouchHelper)
        itemTouchHelper2.attachToRecyclerView(rvCartView)
    }

    /**
     * Drops the first two characters when the text starts with a digit, so "3 Cart" becomes
     * "Cart". Empty text or text starting with a non-digit is returned unchanged.
     */
    private fun cartStringFunction(text: CharSequence): String = if (text.isNotEmpty() && text[0].isDigit()) {
        text.slice(2 until text.length).toString()
    } else text.toString()

    /**
     * Fills the alternatives sheet and sets its peek height to 3000 px so it opens tall. A tap on
     * an alternative runs updateCartItemForStock in a coroutine, and onItemClick is replaced on
     * every call.
     */
    private fun showBottomSheetDialog1(employeeProductList: ArrayList<EmployeeProductStockEntity>) {

         bottomSheetDialog?.behavior?.peekHeight = 3000
        alternativeCartAdapter.addData(employeeProductList)
        alternativeCartAdapter.onItemClick = {
            lifecycleScope.launch {
                updateCartItemForStock(this@EstimateAddOrderDisplayFragment,it)
            }
            }

        bottomSheetDialog?.show()
    }
    /**
     * Re-reads the cart and drops the chosen alternative and the stored scan state.
     */
    override fun onPause() {
        super.onPause()
        initializeBottomSheetData()
        alternativeSpareProductList = ArrayList()
        validScannedProduct.clear()
        validScannedQrResponse = ""
        // Outside a QR flow the view model's values are reset through reSetValue. In a QR flow
        // only the flag and the adapter's QR mode are cleared, and the view model keeps its
        // values.
        if (isQrEnable.not()){
            viewModel.reSetValue()
        }else{
            isQrEnable = false
            estimateAddOrderDisplayAdapter.isQrEnable(false)
        }

    }

    /**
     * Re-reads the cart and empties employeeProductStock. For CM_ID 1000196 and 1000219 the cart
     * count is also re-read 100 ms later.
     */
    override fun onResume() {
        super.onResume()
        initializeBottomSheetData()
        alternativeSpareProductList = ArrayList()
        employeeProductStock.clear()
        if ((sharedPreferences.CM_ID == "1000196") || (sharedPreferences.CM_ID == "1000219")){
            Handler().postDelayed({
                viewModel.getAllCartItems(serverId)
            }, 100)
        }
    }

    /**
     * Turns products into stock rows: QR calls look them up in allEmployeeProductStockForQr,
     * others in employeeProductStock, and unmatched SKUs become zero-stock placeholders. The rows
     * are sorted with StockDescendingComparator and routed by mode. Estimate sends every row to a
     * BOM loader, Spare Part Request only the zero-stock rows in checkCondition, and other modes
     * every row. For CM_ID 1000196 and 1000219, QR rows take the FromQR or
     * addProductToAdapterFromQr paths.
     */
    private fun employeeProductStockForAdapter(finalProductsEntity: List<ProductEntity>, isFromQr: String = "") {
        var employeeProductList = mutableListOf<EmployeeProductStockEntity>()
        var checkCondition: List<EmployeeProductStockEntity>
        for(productEntity in finalProductsEntity){
            if (isFromQr == "QR") {
                employeeProductList.add(getQrEmployeeProductStock(productEntity))
            } else {
                employeeProductList.add(getEmployeeProductStock(productEntity))
                // Each pass adds the whole list built so far. getQrEmployeeProductStock returns
                // the first SKU match it finds here.
                allEmployeeProductStockForQr.addAll(employeeProductList)
            }
        }

        if (employeeProductList.size > 1) {
            employeeProductList.sortWith(StockDescendingComparator())
        }

        // checkCondition holds the zero-stock rows, except for the two partners tested through
        // ClientUtils, which keep every row. Example: A with stock 5 and B with stock 0 give [B],
        // or [A, B] for those partners.
        checkCondition = if (!ClientUtils.matchCmIdToClient(sharedPreferences.CM_ID, Partner.FROOTLE) &&
            !ClientUtils.matchCmIdToClient(sharedPreferences.CM_ID, Partner.HORIBA)) {
            employeeProductList.filter { it.stock == 0 }
        } else {
            employeeProductList
        }
        // These two CM_ID values always get the zero-stock filter, whatever the partner test gave.
        if (sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") {
            checkCondition = employeeProductList.filter { it.stock == 0 }
        }


        // Estimate shows every product whatever its stock; only an empty product list shows
        // Product_did_not_found.
        if (estimateOrSparePartRequest == "Estimate") {
            if (employeeProductList.isEmpty()) {
                binding.noDataImageView.visibility = View.VISIBLE
                binding.noDataTv.text = getString(R.string.Product_did_not_found)
                binding.noDataTv.visibility = View.VISIBLE
                if (progressDialog.isShowing)
                    progressDialog.dismiss()
            } else {
                if ((sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") && isFromQr == "QR") {
                    bomMasterForEPSFromQR(employeeProductList)
                    binding.noDataImageView.visibility = View.GONE
                    binding.noDataTv.visibility = View.GONE

                } else {
                    bomMasterForEPS(employeeProductList)
                    binding.noDataImageView.visibility = View.GONE
                    binding.noDataTv.visibility = View.GONE
                }
            }
        } else if (estimateOrSparePartRequest == "Spare Part Request") {
            // In spare mode an empty checkCondition means no product is out of stock. QR scans for
            // CM_ID 1000196 and 1000219 get a toast, and everyone else gets the
            // spares_are_already_available text.
            if (checkCondition.isEmpty()) {
                if ((sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") && isFromQr == "QR") {
                    Toast.makeText(requireContext(), "This Product has stock", Toast.LENGTH_SHORT).show()
                } else {
                    binding.noDataImageView.visibility = View.VISIBLE
                    binding.noDataTv.text = getString(R.string.spares_are_already_available)
                    binding.noDataTv.visibility = View.VISIBLE
                    if (progressDialog.isShowing)
                        progressDialog.dismiss()
                }
            } else {
                binding.noDataImageView.visibility = View.GONE
                binding.noDataTv.visibility = View.GONE
                // For CM_ID 1000116 the parent employee's stock rows for the same product ids are
                // loaded asynchronously and sent straight to the adapter and the search list,
                // without a BOM loader. If the employee is missing, the zero-stock rows are shown
                // as they are.
                if (sharedPreferences.CM_ID == "1000116") {
                    viewLifecycleOwner.lifecycleScope.launch {
                        val employeeEntity = viewModel.localDataRepository.getEmployee(sharedPreferences.employeeId)
                        if (employeeEntity != null) {
                            this@EstimateAddOrderDisplayFragment.employee = employeeEntity
                            val productIdList = ArrayList<String>()
                            for (i in checkCondition){
                                productIdList.add(i.productId.toString())
                            }

                            // Replace the spare list with the stock held by the parent employee
                            checkCondition = viewModel.localDataRepository.getEmployeeProductStock(productIdList, this@EstimateAddOrderDisplayFragment.employee.parentEmpId.toString())
                            println("####EmplProfStock ${checkCondition.toString()}")
                        }
                        estimateAddOrderDisplayAdapter.addAllEmployeeStockProductEntity(checkCondition)
                        allEmployeeProductStockList?.addAll(checkCondition)
                    }
                }else if ((sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219") && isFromQr == "QR"){
                    binding.noDataImageView.visibility = View.GONE
                    binding.noDataTv.visibility = View.GONE
                    bomMasterForEPSFromQR(checkCondition)
                } else {
                    binding.noDataImageView.visibility = View.GONE
                    binding.noDataTv.visibility = View.GONE
                    bomMasterForEPS(checkCondition)

                }
            }

        }
         else {
            // Modes other than Estimate and spare requests skip the stock filter. QR scans for
            // CM_ID 1000196 and 1000219 add one unit directly; all other cases go through
            // bomMasterForEPS.
            if ((sharedPreferences.CM_ID == "1000196" || sharedPreferences.CM_ID == "1000219")) {
                if (isFromQr == "QR") {
                    addProductToAdapterFromQr(employeeProductList)
                } else {
                    bomMasterForEPS(employeeProductList)
                    println("####EPSforAdapter: ${employeeProductList.size}")
                }
            } else {
                bomMasterForEPS(employeeProductList)
                println("####EPSforAdapter: ${employeeProductList.size}")
            }

        }
    }

    /**
     * Launches loadBomMasterForEPS with the rows and a new empty BomMasterEntity list, on the
     * fragment's lifecycleScope rather than the view's.
     */
    private fun bomMasterForEPS(employeeProductList: List<EmployeeProductStockEntity>) {
        val alternativeEmpProductList = ArrayList<BomMasterEntity>()
        lifecycleScope.launch {
            loadBomMasterForEPS(employeeProductList,alternativeEmpProductList)
        }

    }

    /**
     * Same pattern for QR rows, except that an empty list launches nothing.
     */
    private fun bomMasterForEPSFromQR(employeeProductList: List<EmployeeProductStockEntity>) {
        if (employeeProductList.isNotEmpty()) {
            lifecycleScope.launch {
                loadBomMasterForEPSFromQR(employeeProductList)
            }
        }
    }


    /**
     * Adds one unit of the first row for a scanned QR. A copy taken before the change goes to the
     * QR list, while the row itself gets quantity +1 and stock −1. Example: stock 2 becomes 1, so
     * the scan is accepted and stored as a QrValueEntity. Stock 0 becomes −1, so the scan is
     * refused with a toast and the count is re-read.
     */
    private fun addProductToAdapterFromQr(employeeProductList: List<EmployeeProductStockEntity>) {
        if (employeeProductList.isNotEmpty()) {
            val productStock = EmployeeProductStockEntity(
                id = employeeProductList[0].id,
                employeeId = employeeProductList[0].employeeId,
                name = employeeProductList[0].name,
                productId = employeeProductList[0].productId,
                rate = employeeProductList[0].rate,
                skuCode = employeeProductList[0].skuCode,
                stock = employeeProductList[0].stock,
                quantity = employeeProductList[0].quantity
            )
            employeeProductList[0].quantity += 1
            employeeProductList[0].stock = employeeProductList[0].stock?.minus(1)
            println("####productStock1: ${employeeProductList[0].stock}")
            // The stock is checked after the decrement, so a row with stock 1 still accepts one
            // scan and ends at 0.
            if (employeeProductList[0].stock.toString().toInt() >= 0) {
                empStockListForQr.add(productStock)
                estimateAddOrderDisplayAdapter.addAllEmployeeStockProductEntityFromQr(empStockListForQr)
                estimateAddOrderDisplayAdapter.isQrEnable(true)
                allEmployeeProductStockList?.addAll(employeeProductList)
                // The stored record holds the ticket number, CM_ID, employee id, attr5 as
                // fgSkuCode and the scanned text; missing ticket number or attr5 become empty
                // text.
                val qrValueEntity = QrValueEntity(
                    ticketNumber = ticketDetails.ticketNumber ?: "",
                    cmId = sharedPreferences.CM_ID.toInt(),
                    empId = sharedPreferences.employeeId.toInt(),
                    fgSkuCode = ticketAssociateValueEntity?.attr5 ?: "",
                    qrValue = validScannedQrResponse
                )
                viewModel.insertQrData(qrValueEntity)
            } else {
                    Handler().postDelayed({
                    viewModel.getAllCartItems(serverId)
                }, 100)
                Toast.makeText(requireContext(), "Quantity limit exceeded", Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Returns the first employeeProductStock row whose non-null SKU equals the product's,
     * returning that object itself rather than a copy. Otherwise it builds a placeholder for the
     * logged-in employee with stock, rate and quantity 0, which the spare filter counts as out of
     * stock.
     */
    private fun getEmployeeProductStock(productEntity: ProductEntity): EmployeeProductStockEntity {
        for (stock in employeeProductStock.listIterator()) {
            println("#### ${stock.skuCode} -- ${productEntity.skuCode}")
            if (stock.skuCode != null && stock.skuCode == productEntity.skuCode) {
                return stock
            }
        }
        return EmployeeProductStockEntity(
            id = productEntity.id,
            employeeId = sharedPreferences.employeeId.toInt(),
            name = productEntity.name,
            productId = productEntity.serverId,
            rate = 0.0,
            skuCode = productEntity.skuCode,
            stock = 0,
            quantity = 0,
        )
    }

    /**
     * Same lookup over allEmployeeProductStockForQr. That list is filled by earlier non-QR passes
     * and emptied when a new stock list arrives, so a scan handled after such a reset gets the
     * placeholder.
     */
    private fun getQrEmployeeProductStock(productEntity: ProductEntity): EmployeeProductStockEntity {
        println("####employeeProductStockQr: $allEmployeeProductStockForQr")
        for (stock in allEmployeeProductStockForQr.listIterator()) {
            println("#### ${stock.skuCode} -- ${productEntity.skuCode}")
            if (stock.skuCode != null && stock.skuCode == productEntity.skuCode) {
                return stock
            }
        }
        return EmployeeProductStockEntity(
            id = productEntity.id,
            employeeId = sharedPreferences.employeeId.toInt(),
            name = productEntity.name,
            productId = productEntity.serverId,
            rate = 0.0,
            skuCode = productEntity.skuCode,
            stock = 0,
            quantity = 0,
        )
    }

    /**
     * Handles a scanner result in the SCAN_RESULT extra. The text must split on "/" into exactly
     * six parts, with the SKU second, so "a/SKU9/b/c/d/e" gives SKU9. That SKU must be in
     * finalProductsEntity and the network must be available. The server history check then starts,
     * and the scan text and matching products are kept for the qrHistoryResponse and
     * qrInDatabaseExist observers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (data.hasExtra("SCAN_RESULT")) {
                val extraString = data.extras?.get("SCAN_RESULT").toString()
                println("####extraString: $extraString")
                if (extraString.isNotEmpty() && extraString.isNotEmpty()) {
                    val qrSpareCountSplit = extraString.split("/")
                    if (qrSpareCountSplit.isNotEmpty() && qrSpareCountSplit.size == 6) {
                        val skuCodeQRScanner = qrSpareCountSplit[1]
                        // Every product with that SKU is kept, and all of them go through the QR
                        // branch of employeeProductStockForAdapter if the checks pass.
                        val checkSkuAvailableInFinalProductList = finalProductsEntity.filter { it.skuCode == skuCodeQRScanner }
                        if (checkSkuAvailableInFinalProductList.isNotEmpty()) {
                            val isInternetAvailable = Helper.isNetworkAvailable(requireContext())
                            if (isInternetAvailable) {
                                viewModel.callCheckSpareQrHistoryApi(
                                    ticketId = ticketId,
                                    cmId = (sharedPreferences.CM_ID),
                                    empId = (sharedPreferences.employeeId),
                                    fgSkuCode = ticketAssociateValueEntity?.attr5 ?: "",
                                    qrValue = extraString
                                )
                                // The qrHistoryResponse observer passes this text on to the local
                                // duplicate check.
                                validScannedQrResponse = extraString
                                validScannedProduct.clear()
                                validScannedProduct.addAll(checkSkuAvailableInFinalProductList)
                            } else {
                                Toast.makeText(requireContext(), "Please Check internet connection", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(requireContext(), "Product Did not found", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(requireContext(), "Wrong QR format", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(requireContext(), "Please Try Again", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * A camera grant builds the detector and then the source, in that order because the source
     * wraps the detector. The preview is not opened here.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            // An empty result array counts as a denial and only shows the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createBarcodeDetector()
                createCameraSource()
            } else {
                // Permission denied, handle accordingly
                Toast.makeText(requireContext(), "Camera permission denied.", Toast.LENGTH_SHORT).show()
            }
        }
    }


}
