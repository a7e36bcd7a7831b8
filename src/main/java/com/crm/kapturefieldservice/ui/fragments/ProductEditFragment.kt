/*
 * Lets a user replace the product on a ticket, either by picking it from cascading dropdowns or by
 * scanning a code, then saves the choice and disposes the ticket. initialize starts the loads in
 * EditProductViewModel, and the LiveData observers in addObserver fill the dropdown adapters and
 * react to each server reply. The CM_ID stored in AppSharedPreferences picks the mode: a flat FERT
 * product list for "14067", level-based FG products otherwise, and extra QR fields for "1000196"
 * and "1000219". Pressing Proceed starts a fixed chain: product update, then callDisposeApi, then
 * the dispose result, then an optional NOC and BOM refresh, then handleScreenNavigation. A single
 * progressDialog is shared by every step, and the observers dismiss it when a step fails or the
 * chain finishes.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.product.FG_PRODUCT
import com.crm.kapturefieldservice.api.data.model.product.FgProductApiResponse
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.customutility.OnSingleClickListener
import com.crm.kapturefieldservice.databinding.FragmentProductEditBinding
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.AssignedTicketsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EditProductViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.MyAutoCompleteTextView
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ViewUtils
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * DaggerFragment injects viewModelFactory and appSharedPreferences when the fragment attaches,
 * before onCreateView runs, so the viewModels delegates and the CM_ID checks can use them from the
 * first lifecycle callback.
 */
class ProductEditFragment : DaggerFragment() {

    /**
     * Built only in createBarcodeDetector, which must run before createCameraSource because the
     * camera source feeds frames to this detector.
     */
    private lateinit var barcodeDetector: BarcodeDetector
    lateinit var binding: FragmentProductEditBinding
    lateinit var cameraSource: CameraSource
    /**
     * Adapter for the top dropdown, ddProductItems. onActivityResult applies a scanned SKU in
     * "14067" mode only after this has been set.
     */
    var productAdapter: ArrayAdapter<String?>? = null
    private var level2ProductAdapter: ArrayAdapter<String?>? = null
    /**
     * Backs ddProductItemsLevel5 with childProductsNames, and is rebuilt on every call to
     * insertChildValues.
     */
    var childProductAdapter: ArrayAdapter<String>? = null
    private var level3ProductAdapter: ArrayAdapter<String?>? = null
    private lateinit var cameraPreview: SurfaceView
    /**
     * Request code passed to ActivityCompat.requestPermissions and matched again in
     * onRequestPermissionsResult.
     */
    private val CAMERA_PERMISSION_REQUEST = 101
    /**
     * Read from the "ticketId" argument and empty when that argument is absent. It is the key for
     * every repository lookup and every update call for the ticket.
     */
    var ticketNumber = ""
    /**
     * Read from the "fragmentName" argument. handleScreenNavigation uses it to decide whether to
     * pop back instead of opening checkout.
     */
    private var incomingFragmentName  = ""
    /**
     * The fields of this entity feed the later calls: serverId goes to the BOM fetch, id to the
     * dispose call and checkout navigation, productId to serial validation, and
     * lastModificationTime to the QR associate row.
     */
    var ticketEntity: TicketEntity? = TicketEntity()
    /**
     * Set from the productsFERT LiveData. In "14067" mode it is searched by display name to find
     * the selected product's skuCode and serverId.
     */
    var productFERT: List<ProductEntity?> = ArrayList()
    private var Level2ProductFERT: List<ProductEntity> = ArrayList()
    private var Level3ProductFERT: List<ProductEntity> = ArrayList()
    private val childProductsNames = ArrayList<String>()
    /**
     * Fixed to "C". Every comparison against "c" ignores case, so the branches that walk
     * level1AllFgProducts are the ones taken.
     */
    private val type = "C"
    /**
     * Despite its name, setUpProductSpinnerTypeC fills this with the whole FG_PRODUCT list at
     * every level. That is why the level-2 and level-3 click handlers and callUpdateProductApi can
     * find children and SKUs in it.
     */
    private val level1AllFgProducts = ArrayList<FG_PRODUCT>()
    private val level2AllFgProducts = ArrayList<FG_PRODUCT>()
    /**
     * The full FG list kept by insertChildValues so that the level-5 click handler can find a
     * child's parent by serverId.
     */
    private val listOfAllProducts = ArrayList<FG_PRODUCT>()
    /**
     * The products offered in the level-5 dropdown. They are the source for the selected SKU and
     * serverId, and for matching a scanned QR SKU.
     */
    var listOfChildFgProducts = ArrayList<FG_PRODUCT>()
    /**
     * Holds the latest ticketAssociateValueResponse. Its attr22 is read as the warranty date in
     * callUpdateProductApi, and it stays an empty entity until that response arrives.
     */
    private var ticketAssociatedValueForQR = TicketAssociateValueEntity()
    /**
     * When this equals "1", insertChildValues lists every product on the same level, not only
     * siblings under the same parent, and the level-5 click shows the chosen product's parent
     * name.
     */
    var enableParentLevelEditProduct:String = ""
    /**
     * When this equals exactly "1", callUpdateProductApi uses the plain product update instead of
     * the task-and-associate-object update.
     */
    var updateTaskAndAssociateObjectDisabled:String =""

    /**
     * Created in initialize and replaced with a fresh instance in the Proceed handler and in
     * callUpdateProductApi. The observers dismiss whichever instance is current.
     */
    private lateinit var progressDialog: ProgressBar
    internal val estimateCartViewModel: EstimateCartViewModel by viewModels { viewModelFactory }
    internal val viewModel: EditProductViewModel by viewModels { viewModelFactory }
    /**
     * When true, the three cascading dropdowns (ddProductItems, Level2, Level3) decide the
     * product. When false, and type-A logic is off, the single level-5 sibling list decides it.
     */
    private var isLevelLogicWith3DropDown: Boolean = false
    /**
     * Set in initialize when CM_ID is "14067". It makes the top dropdown a flat FERT list with no
     * cascade.
     */
    private var isType_A_Logic: Boolean = false
    private val assignedTicketsViewModel: AssignedTicketsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * These hold the six parts of the last QR parsed in onActivityResult. The level-5 click
     * handler restores them when the chosen product's SKU equals scannedSkuCode, and
     * callDisposeApi logs qrScannedValueString.
     */
    var scannedSkuCode:String = ""
    var scannedManufactureDate:String = ""
    var scannedSerialNumber:String = ""
    var scannedReferenceCode:String = ""
    var scannedSkuVendorId:String = ""
    var scannedSkuMRP : String = ""
    var qrScannedValueString : String = ""


    /**
     * The calls run in order: background, then argument reading and loads, then observers, then
     * click handlers. The view is returned only after everything is wired.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductEditBinding.inflate(layoutInflater)
        setBackgroundForFragment()
        initialize()
        // initialize must run before this because it creates progressDialog, which every observer
        // calls. LiveData only delivers values once the view lifecycle starts, which happens after
        // onCreateView returns.
        addObserver()
        setOnClickListener()

        return binding.root
    }

    /**
     * Paints the root view with a vertical gradient from the top colour to white, and sets the
     * status bar to the same top colour so the two join without a visible seam.
     */
    private fun setBackgroundForFragment() {
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomColor = resources.getColor(R.color.white)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(topColor, bottomColor),
        )
        binding.root.background = gradientDrawable
        AppConstant.StatusBarColor.changeStatusBarColor(topColor, requireActivity())
    }

    /**
     * Reads the arguments, chooses the product mode from CM_ID, shows the cards for that mode, and
     * starts the loads whose results arrive through the observers in addObserver.
     */
    private fun initialize() {
        ticketNumber = arguments?.getString("ticketId") ?: ""
        incomingFragmentName = arguments?.getString("fragmentName") ?: ""
        println("####incomingFragmentName " + incomingFragmentName)
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text = getString(R.string.Select_Product)
        // launch does not block initialize. The lines below continue while the coroutine that runs
        // loadTicketState is suspended.
        lifecycleScope.launch {
            val loadFgFuture = async {
                loadTicketState()
            }
            loadFgFuture.await()
        }
        // CM_ID "14067", compared ignoring case, selects type-A: the FERT products for this ticket
        // feed productsFERT. Every other CM_ID loads the full FG list into allFgProducts.
        if (appSharedPreferences.CM_ID.equals("14067", true)) {
            isType_A_Logic = true
            viewModel.getFERTProductsEntities(ticketNumber)
        } else {
            viewModel.getAllFgProducts_2()
        }
        // Only these two CM_IDs get the scan button and the read-only QR detail rows: manufacture
        // date, serial number, vendor id, MRP and reference.
        if(appSharedPreferences.CM_ID == "1000196" || appSharedPreferences.CM_ID == "1000219")
        {
            binding.viewScanBarCode.visibility = View.VISIBLE
            binding.tvScanBarCode.visibility = View.VISIBLE
            binding.llSelectedManufactureDate.visibility = View.VISIBLE
            binding.llSelectedSerialNumber.visibility = View.VISIBLE
            binding.llSelectedVendorId.visibility =  View.VISIBLE
            binding.llSelectedMrp.visibility =  View.VISIBLE
            binding.llSelectedQrReference.visibility = View.VISIBLE
            binding.tvScanBarCode.text = getString(R.string.scan_qr_code)
        }

       // Type-A logic and three-dropdown logic both show the top dropdown card and hide the
       // level-4 and level-5 cards. The level-5 sibling list shows only when neither is active.
       if(isType_A_Logic){
           binding.cardProductItems.visibility = View.VISIBLE
           binding.cardProductItemsLevel4.visibility = View.GONE
           binding.cardProductItemsLevel5.visibility = View.GONE
       }
       else if(!isLevelLogicWith3DropDown) {
           binding.cardProductItems.visibility = View.GONE
           binding.cardProductItemsLevel4.visibility = View.VISIBLE
           binding.cardProductItemsLevel5.visibility = View.VISIBLE
       }
        else{
           binding.cardProductItems.visibility = View.VISIBLE
           binding.cardProductItemsLevel4.visibility = View.GONE
           binding.cardProductItemsLevel5.visibility = View.GONE
        }
        // Starts the load that ticketAssociateValueResponse delivers, which holds the ticket's
        // current product name and SKU.
        viewModel.getProductDetails(ticketNumber)
        // This dialog stays visible until the productsFERT or allFgProducts observer dismisses it.
        progressDialog = ProgressBar(requireContext(), "New")
        progressDialog.show()
        progressDialog.updateText("Loading FG Products.....")
    }

    /**
     * Registers every LiveData observer. Together they form the chain from product load through
     * update, dispose, NOC and BOM refresh to navigation.
     */
    private fun addObserver() {
        // attr28 is shown as the current product name and attr5 as the current SKU. tvCurrentSku
        // is later compared with tvSkuCode to detect that the product did not change.
        viewModel.ticketAssociateValueResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.tvProductName.text = it.attr28
                binding.tvCurrentSku.text = it.attr5
                ticketAssociatedValueForQR = it
            }
        }
        // In "14067" mode every FERT entry goes into the top dropdown. Otherwise the level labels
        // and the level-2 and level-3 cards are shown, and only three-dropdown logic builds the
        // parent list from entries with parentId 0.
        viewModel.productsFERT.observe(
            viewLifecycleOwner,
            Observer { products ->
                progressDialog.dismiss()
                if (products != null) {
                    productFERT = products
                    if (appSharedPreferences.CM_ID.equals("14067", true)) {
                        setUpProductSpinner(products)
                    } else {
                        binding.level1ProductTv.text = "Level 1 Product"
                        binding.level2ProductTv.text = "Level 2 Product"
                        binding.level3ProductTv.text = "Level 3 Product"

                        binding.cardProductItemsLevel2.visibility = View.VISIBLE
                        binding.cardProductItemsLevel3.visibility = View.VISIBLE

                        if (isLevelLogicWith3DropDown) {
                            setUpProductSpinnerTypeB(products)
                        }
                    }
                }
            }
        )


        // Three-dropdown logic builds the level-1 cascade. Otherwise setUpProductSpinnerTypeD
        // locates the ticket's current SKU and offers its siblings in the level-5 list.
        viewModel.allFgProducts.observe(viewLifecycleOwner, Observer { response ->
            progressDialog.dismiss()
            if (response != null) {
                // An exception from building the dropdowns is only printed, so a malformed
                // response leaves the dropdowns empty instead of ending the app.
                try {
                    binding.level1ProductTv.text = "Level 1 Product"
                    binding.level2ProductTv.text = "Level 2 Product"
                    binding.level3ProductTv.text = "Level 3 Product"
                    if (isLevelLogicWith3DropDown) {
                        setUpProductSpinnerTypeC(response)
                    }
                    else{
                        setUpProductSpinnerTypeD(response)
                    }
                } catch (e: Exception) {
                    println("#### Exception is " + e.message)
                }

            } else {
                Toast.makeText(requireContext(), "FG Products is Empty", Toast.LENGTH_SHORT).show()
            }
        })


        // Only the exact text "Success" moves on to disposal. For CM_IDs "14067", "1000196" and
        // "1000219" the dispose call carries "CHECKED_IN", and for others the special case is
        // empty. Any other non-null reply is shown as a toast.
        viewModel.updateProductResponse.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty() && it == "Success") {
                if(appSharedPreferences.CM_ID == "14067" || appSharedPreferences.CM_ID == "1000196" || appSharedPreferences.CM_ID == "1000219") {
                    callDisposeApi("CHECKED_IN")
                }
                else{
                    callDisposeApi()
                }

            } else {
                progressDialog.dismiss()
                println("#### it is " + it)
                if (it != null) {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }

            }

        })

        // Empty replies are ignored and leave the dialog showing. On "Success" outside "14067", an
        // unchanged SKU navigates at once, while a changed SKU reopens the dialog and first
        // refreshes NOC data for the new product.
        estimateCartViewModel.response.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                progressDialog.dismiss()
                if (it == "Success") {
                    if(appSharedPreferences.CM_ID != "14067") {
                        if(binding.tvCurrentSku.text == binding.tvSkuCode.text) {
                            handleScreenNavigation()
                        }
                        else {
                            progressDialog.show()
                            viewModel.getAndSaveNocDataUsingProductId()
                        }
                    }
                    else {
                        handleScreenNavigation()
                    }

                } else {
                    // Any non-empty reply other than "Success" ends the chain here. The dialog was
                    // already dismissed above.
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Only a reply whose STATUS is "true", in any case, and whose SERIAL_NUMBER is not empty
        // is passed to updateAssociateFromSerial. That call runs in a coroutine tied to the
        // fragment lifecycle.
        viewModel.serialNumberValidationResponse.observe(viewLifecycleOwner){
            if (it != null){
                if(it.STATUS.equals("true",true) && !JUtils.isNullOrEmpty(it.SERIAL_NUMBER)){
                    lifecycleScope.launch {
                        updateAssociateFromSerial(it)
                    }
                }
            }
        }
        // Both "Success" and "Noc data not available" continue to the BOM refresh, and the second
        // one also shows a toast. Any other text stops the chain with a retry toast, where "Please
        // try again!" is appended directly to the reply text.
        viewModel.nocDataUpdateResponse.observe(viewLifecycleOwner) {
            println("#### it noc is  " + it )
            if (it.equals("Success",true) ){
                viewModel.getAndSaveBomDataUsingServerIdAndFgSkuCode(ticketEntity?.serverId.toString())
            }
            else if ( it.equals("Noc data not available",true)) {
                Toast.makeText(
                    requireContext(),
                    it,
                    Toast.LENGTH_SHORT
                ).show()

                viewModel.getAndSaveBomDataUsingServerIdAndFgSkuCode(ticketEntity?.serverId.toString())
            }
            else {
                progressDialog.dismiss()
                Toast.makeText(
                    requireContext(),
                    it + "Please try again!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


        // The dialog is closed on every reply. "Success" or "Bom Master is not available"
        // navigates away, and anything else keeps the user on this screen with a retry toast.
        viewModel.bomMasterUpdationResponse.observe(viewLifecycleOwner) {
            println("#### it bom is  " + it)
            progressDialog.dismiss()

            if ( it.equals("Success",true)  ){
                handleScreenNavigation()
            }
            else if ( it.equals("Bom Master is not available",true)) {
                Toast.makeText(
                    requireContext(),
                    it,
                    Toast.LENGTH_SHORT
                ).show()
                handleScreenNavigation()

            }
            else {

                Toast.makeText(
                    requireContext(),
                    it + "Please try again!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * Always asks for refreshed assigned tickets first. For "1000196" or "1000219" arriving from
     * either named fragment it pops back one screen. For "14067" it flags a refresh and pops to
     * assignedTicketsFragment, keeping that screen. Everyone else goes to checkout with the ticket
     * id.
     */
    private fun handleScreenNavigation(){
        callUpdatedAssignedTickets()
        if((appSharedPreferences.CM_ID == "1000196" || appSharedPreferences.CM_ID == "1000219")  &&
            (incomingFragmentName == "RepairInProgressTypeBFragment" ||
                    incomingFragmentName == "ProductDetailsFragment") ){
            findNavController().popBackStack()
        }
        else if(appSharedPreferences.CM_ID == "14067") {
            appSharedPreferences.refreshAssignedTickets = true
            findNavController().popBackStack(R.id.assignedTicketsFragment, false)
        }
        else {
            val action =
                ProductEditFragmentDirections.actionProductEditFragmentToCheckOutFragment(ticketEntity?.id.toString())
            findNavController().navigate(action)
        }
    }

    /**
     * Looks up the ticket's product-details associate value, finds the FG product whose skuCode
     * equals its attr5, shows that product's parent name, and fills the level-5 list with its
     * siblings. It returns silently when the ticket is not stored locally or has no such associate
     * value.
     */
    private fun setUpProductSpinnerTypeD(fgProductApiResponse: FgProductApiResponse) {

        lifecycleScope.launch {
            // The object id falls back to an empty string when the partner resource has none, so
            // the lookup below then finds nothing rather than failing.
            val productObjectId =
                viewModel.localDataRepository.getPartnerResource().MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID
                    ?: ""

            val ticket = viewModel.localDataRepository.getTicketUsingTicketNumber(
                ticketNumber
            ) ?: return@launch
            val productDetailsAssociatedValue =
                viewModel.localDataRepository.getTicketAssociateValue(
                    ticket.serverId.toString(),
                    productObjectId
                )
            if (productDetailsAssociatedValue != null) {
                if (!productDetailsAssociatedValue.attr5.isNullOrEmpty()) {
                    println("####SkuAOV:" + productDetailsAssociatedValue.attr5 + " and fgresponse: "+fgProductApiResponse.FG_PRODUCT?.size)
                    val fgProductFromSku =
                        fgProductApiResponse.FG_PRODUCT?.firstOrNull { it.skuCode == productDetailsAssociatedValue.attr5 }
                    println("####fgProductFromSku:" + fgProductFromSku)

                    if (fgProductFromSku != null) {
                        binding.productNameTV.text = fgProductFromSku.parentProductName
                        // The !! holds here because firstOrNull on this same list has just
                        // returned a match.
                        insertChildValues(fgProductFromSku,fgProductApiResponse.FG_PRODUCT!!)
                    } else {
                        // The ticket's SKU has no FG product, so no sibling list is built and the
                        // level-5 dropdown keeps its previous adapter.
                        Toast.makeText(
                            requireContext(),
                            "SKU did not match with FG product",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(requireContext(), getString(R.string.Sku_Code_not_found), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Builds the level-5 options from products on the same level as the current one. Example:
     * current product at level 3 with parentId 40 normally gives every level-3 item with parentId
     * 40, and with enableParentLevelEditProduct "1" every level-3 item under any parent.
     */
    private fun insertChildValues(fgProductFromSku: FG_PRODUCT,apiFgProducts:List<FG_PRODUCT>) {
        println("#### enableParentLevelEditProduct " + (enableParentLevelEditProduct ))
        println("#### fgProductFromSku is  " + (fgProductFromSku ))
        listOfAllProducts.clear()
        // Kept whole so that the level-5 click can find a parent at any level by serverId.
        listOfAllProducts.addAll(apiFgProducts)
        val listOfProducts =
            if (enableParentLevelEditProduct == "1") {
                apiFgProducts.filter { it.level != null && it.level == fgProductFromSku.level }
            } else {
                apiFgProducts.filter {
                    it.level != null && it.level == fgProductFromSku.level && it.parentId != null && it.parentId == fgProductFromSku.parentId
                }
            }
        println("####listOfProducts: " + listOfProducts.size)
        childProductsNames.clear()
        // The placeholder always sits first, and the selection checks compare the dropdown text
        // against this same string.
        childProductsNames.add(getString(R.string.Select_Product))
        if (listOfProducts.isNotEmpty()) {
            // The candidate list is only replaced when matches exist, so after an empty result the
            // earlier candidates remain in listOfChildFgProducts.
            listOfChildFgProducts.clear()
            listOfChildFgProducts.addAll(listOfProducts)
            // Products with a null name are skipped, so names and candidates are not aligned by
            // position. Every later lookup therefore goes by name.
            listOfProducts.forEach { childProductsNames.add(it.name ?: return@forEach) }
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.Product_did_not_found),
                Toast.LENGTH_SHORT
            ).show()
        }

        childProductAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            childProductsNames
        )
        binding.ddProductItemsLevel5.setHint("Select Product from list")
        binding.ddProductItemsLevel5.setAdapter(childProductAdapter)
    }

    /**
     * Sends the stored last-modification time, trimmed, so that the view model can fetch tickets
     * changed since then.
     */
    private fun callUpdatedAssignedTickets() {
        lifecycleScope.launch {
            assignedTicketsViewModel.getUpdatedAssignedTickets(
                appSharedPreferences.lastModificationTime.trim().toString()
            )
        }
    }

    /**
     * Example: items A (level 1, parentId 0, serverId 10), B (level 2, parentId 10) and C (level
     * 3, parent B) put only A in the top dropdown. All three stay in level1AllFgProducts, so the
     * later clicks can find B and then C.
     */
    private fun setUpProductSpinnerTypeC(fgProductApiResponses: FgProductApiResponse) {

        val level1FgProducts = fgProductApiResponses.FG_PRODUCT?.filter { it.level == 1 }
        // This is null only when FG_PRODUCT itself is null. A non-null but empty list still
        // replaces level1AllFgProducts.
        if (level1FgProducts != null) {
            level1AllFgProducts.clear()
            level1AllFgProducts.addAll(fgProductApiResponses.FG_PRODUCT!!)
        } else {
            println("#### level1FgProducts is " + level1FgProducts)
        }
        val level1FgProductsNames = ArrayList<String?>()
        level1FgProductsNames.add(getString(R.string.Select_Product))
        // Only level-1 items that also have parentId 0 become top-level choices.
        level1FgProducts?.forEach {
            if (it.parentId == 0) {
                level1FgProductsNames.add(it.name)
            }
        }

        productAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            level1FgProductsNames
        )
        binding.ddProductItems.setHint(getString(R.string.Select_Product))
        binding.ddProductItems.setAdapter(productAdapter)
        println("#### level1FgProducts " + level1FgProducts?.size)
    }

    /**
     * Lists only the entries with parentId 0 as top-level choices, behind the placeholder.
     */
    private fun setUpProductSpinnerTypeB(products: List<ProductEntity>) {
            val arrayList = ArrayList<String?>()
            arrayList.add(getString(R.string.Select_Product))
            products.forEach {
                if (it.parentId == 0) {
                    arrayList.add(it.name)
                }
            }
            productAdapter = ArrayAdapter(
                requireContext(), R.layout.support_simple_spinner_dropdown_item,
                arrayList
            )
            binding.ddProductItems.setHint(getString(R.string.Select_Product))
            binding.ddProductItems.setAdapter(productAdapter)
        }


    /**
     * Writes the local attribute values and starts the dispose call through updateAttrValues,
     * which runs in its own coroutine. It then builds the manufacture date and serial number for
     * serial validation straight from the on-screen QR fields.
     */
    private fun callDisposeApi(spacialCase: String = "") {
        ticketEntity?.let {

            progressDialog.updateText(getString(R.string.Disposing_the_ticket))
            updateAttrValues(spacialCase)
            AppLogger.sentryLogger("Edit Product QR value: ticketNum: "+ ticketNumber +" , QRvalue: "+qrScannedValueString+" ")
            var yearTwoDigit : String? = null

            var manufactureDateValue : String? = null

            // Example: a manufacture date text "202403" gives year digits "24" from positions 2
            // and 3. Text shorter than four characters gives "00".
            val yearTwoDigitCheck = binding.tvmanufactureDate.text.toString()
            if(yearTwoDigitCheck.length >= 4)
            {
                yearTwoDigit = yearTwoDigitCheck
            }
            var twoDigitYearValue: String = if (yearTwoDigit != null) {
                yearTwoDigit.substring(2, 4)
            } else {
                "00"
            }
            // The text from position 4 onward is taken as the month, so "202403" gives "03" and
            // the formatted value becomes "0324". Short text gives "0000".
            val month = binding.tvmanufactureDate.text.toString()
            if(month.length >= 4)
            {
                manufactureDateValue = binding.tvmanufactureDate.text.toString().substring(4)

            }
            else {
                manufactureDateValue = "00"
            }
            val formatedManufactureDateValue = manufactureDateValue+twoDigitYearValue

            var serialNumberValue = ""
            // The first two characters of the serial number are dropped, so "SN00123" is sent as
            // "00123". An empty field sends an empty string.
            if (ViewUtils.getText(binding.tvSerialNumber).isNotEmpty()){
                serialNumberValue = binding.tvSerialNumber.text.toString().substring(2)
            }
            val vendorId = binding.tvQrVendorId.text.toString()
            // The product id is sent as a string, so a null ticketEntity or productId arrives as
            // the text "null".
            viewModel.validateAndGetSerialNumber(vendorId,ticketEntity?.productId.toString(),serialNumberValue,formatedManufactureDateValue)

        }
    }

    /**
     * Wires the camera controls, the cascade of dropdown selections, and the Proceed button that
     * starts the update chain.
     */
    private fun setOnClickListener() {
        // Closing hides the preview frame and the surface only. The detector and camera source
        // objects stay built.
        binding.imageViewCloseIcon.setOnClickListener {
            binding.frameLayoutSurfaceView.visibility = View.GONE
            binding.cameraPreview.visibility = View.GONE
        }
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Without camera permission it requests it, and the detector is built later in
        // onRequestPermissionsResult. With permission it builds them now. Either way the preview
        // is shown and a new SurfaceCallback is attached to the surface holder.
        binding.viewScanBarCode.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.CAMERA),
                    CAMERA_PERMISSION_REQUEST
                )
            } else {
                createBarcodeDetector()
                createCameraSource()
            }
            binding.frameLayoutSurfaceView.visibility = View.VISIBLE
            binding.cameraPreview.visibility = View.VISIBLE

            binding.cameraPreview.holder.addCallback(
                SurfaceCallback(this)

            )

        }
        // In "14067" mode a choice sets the SKU straight from productFERT, and choosing the
        // placeholder resets it to the skucode label. Otherwise the choice rebuilds the level-2
        // list from the selected item's children.
        binding.ddProductItems.setOnItemClickListener { _, _, _, _ ->
            if (appSharedPreferences.CM_ID.equals("14067", true)) {
                val sku =
                    productFERT.firstOrNull { (binding.ddProductItems.text.toString() == (it?.name)) }?.skuCode
                if (!sku.isNullOrEmpty()) {
                    binding.tvSkuCode.text = sku
                }
                if (binding.ddProductItems.text.toString() == getString(R.string.Select_Product)) {
                    binding.tvSkuCode.text = getString(R.string.skucode)
                }
            } else {
                val level2FgProductsNames = ArrayList<String?>()
                level2FgProductsNames.add(getString(R.string.Select_Product))
                // For each product whose name matches the selection, ignoring case and at any
                // level, every level-2 item whose parentId equals that product's serverId is
                // collected.
                if (type.equals("c", true)) {
                    level1AllFgProducts.forEach {
                        if (it.name.equals(binding.ddProductItems.text.toString(), true)) {
                            println("#### it is " + it)
                            level1AllFgProducts.forEach { itLevel2 ->
                                println("#### itLevel2.parentId = $itLevel2 == it.serverId = ${it.serverId}")
                                if (itLevel2.level == 2) {
                                    if (itLevel2.parentId == it.serverId) {
                                        level2FgProductsNames.add(itLevel2.name)
                                    }
                                }
                            }
                            println("#### level2FgProducts is " + level2FgProductsNames.size)
                        }

                    }
                } else {
                    // Parent and child ids are compared as strings here, so a null parentId
                    // becomes "null" and matches only a null serverId.
                    productFERT.forEach { i ->
                        if (i != null && i.name?.equals(
                                binding.ddProductItems.text.toString(),
                                true
                            ) == true
                        ) {
                            if (i.productType == "FERT") {
                                println("#### level 1 product is $i ")
                                productFERT.forEach { j ->
                                    println("#### j.parentId ${j?.parentId} == i.serverId ${i.serverId}")
                                    if ((j?.parentId.toString() == i.serverId.toString()) &&
                                        (j?.productType == "FERT")
                                    ) {
                                        level2FgProductsNames.add(j?.name)
                                    }
                                }
                            }
                        }

                    }
                }
                // A size of 1 means only the placeholder is present, so the selection has no
                // level-2 children. Both lower cards are hidden and the SKU falls back to the
                // label.
                if (level2FgProductsNames.size <= 1) {
                    binding.cardProductItemsLevel2.visibility = View.GONE
                    binding.cardProductItemsLevel3.visibility = View.GONE
                    binding.tvSkuCode.text = getString(R.string.skucode)
                } else {
                    binding.cardProductItemsLevel2.visibility = View.VISIBLE
                    binding.cardProductItemsLevel3.visibility = View.VISIBLE
                }
                // A new adapter replaces the level-2 options. Level-3 keeps its old options until
                // a level-2 item is picked.
                level2ProductAdapter = ArrayAdapter(
                    requireContext(), R.layout.support_simple_spinner_dropdown_item,
                    level2FgProductsNames
                )
                binding.ddProductItemsLevel2.setAdapter(level2ProductAdapter)
                binding.ddProductItemsLevel2.setHint(getString(R.string.Select_Product))
            }
        }
        handleAfterTextChanged(binding.ddProductItems)


        // The same cascade one level down. The extra level == 2 test stops a product at another
        // level that shares the name from supplying children.
        binding.ddProductItemsLevel2.setOnItemClickListener { _, _, _, _ ->
            val level3FgProductsNames = ArrayList<String?>()
            level3FgProductsNames.add(getString(R.string.Select_Product))

            if (type.equals("c", true)) {
                level1AllFgProducts.forEach {
                    if ((it.name.equals(binding.ddProductItemsLevel2.text.toString(), true)) && it.level == 2) {
                        println("#### it is " + it)
                        level1AllFgProducts.forEach { itLevel2 ->
                            println("#### itLevel2.parentId = $itLevel2 == it.serverId = ${it.serverId}")
                            if (itLevel2.level == 3) {
                                if (itLevel2.parentId == it.serverId) {
                                    level3FgProductsNames.add(itLevel2.name)
                                }
                            }
                        }
                        println("#### level3FgProducts is " + level3FgProductsNames.size)
                    }

                }
            } else {
                productFERT.forEach { i ->
                    if (i != null && i.name?.equals(
                            binding.ddProductItemsLevel2.text.toString(),
                            true
                        ) == true
                    ) {
                        if (i.productType == "FERT") {
                            println("#### level 2 product is $i ")
                            productFERT.forEach { j ->
                                println("#### j.parentId ${j?.parentId} == i.serverId ${i.serverId}")
                                if ((j?.parentId.toString() == i.serverId.toString()) && (j?.productType == "FERT")) {
                                    level3FgProductsNames.add(j?.name)
                                }
                            }
                        }
                    }
                }
            }
            // With no level-3 children the level-2 item is the final product. Its SKU comes from
            // an exact, case-sensitive name match, unlike the case-insensitive match above.
            if (level3FgProductsNames.size <= 1) {
                binding.cardProductItemsLevel3.visibility = View.GONE
                binding.tvSkuCode.text = getString(R.string.skucode)
                val skuCode =
                    level1AllFgProducts.firstOrNull { (binding.ddProductItemsLevel2.text.toString() == (it.name)) }?.skuCode
                println("#### skuCode : $skuCode")
                if (!skuCode.isNullOrEmpty()) {
                    binding.tvSkuCode.text = skuCode
                }
                if (binding.ddProductItemsLevel2.text.toString() == getString(R.string.Select_Product)) {
                    binding.tvSkuCode.text = getString(R.string.skucode)
                }
            } else {
                binding.cardProductItemsLevel3.visibility = View.VISIBLE
            }
            level3ProductAdapter = ArrayAdapter(
                requireContext(), R.layout.support_simple_spinner_dropdown_item,
                level3FgProductsNames
            )
            binding.ddProductItemsLevel3.setAdapter(level3ProductAdapter)
            binding.ddProductItemsLevel3.setHint(getString(R.string.Select_Product))
        }
        handleAfterTextChanged(binding.ddProductItemsLevel2)

        // A level-3 choice settles the SKU. The placeholder, or a name with no SKU, leaves the
        // skucode label that Proceed treats as "nothing chosen".
        binding.ddProductItemsLevel3.setOnItemClickListener { _, _, _, _ ->

            val skuCode: String?
            if (!type.equals("c", true)) {
                skuCode =
                    productFERT.firstOrNull { (binding.ddProductItemsLevel3.text.toString() == (it?.name)) }?.skuCode
            } else {
                skuCode =
                    level1AllFgProducts.firstOrNull { (binding.ddProductItemsLevel3.text.toString() == (it.name)) }?.skuCode
            }

            println("#### skuCode : $skuCode")
            println("#### level3ProductAdapter.getItem(position) : ${binding.ddProductItemsLevel3.text}")
            if (!skuCode.isNullOrEmpty()) {
                binding.tvSkuCode.text = skuCode
            }
            if (binding.ddProductItemsLevel3.text.toString() == getString(R.string.Select_Product)) {
                binding.tvSkuCode.text = getString(R.string.skucode)
            }
        }
        handleAfterTextChanged(binding.ddProductItemsLevel3)

        // The SKU comes from the candidate whose name equals the dropdown text. When
        // enableParentLevelEditProduct is "1", the product name line switches to that candidate's
        // parent, found in listOfAllProducts by serverId.
        binding.ddProductItemsLevel5.setOnItemClickListener { _, _, _, _ ->
            val selectedProductSku =
                listOfChildFgProducts.firstOrNull { (binding.ddProductItemsLevel5.text.toString() == (it.name)) }?.skuCode
            println("####hitting this ddProductItems5")
            if (enableParentLevelEditProduct == "1") {
                val childProduct =
                    listOfChildFgProducts.firstOrNull { (binding.ddProductItemsLevel5.text.toString() == (it.name)) }
                val parentProduct =
                    listOfAllProducts.firstOrNull { (it.serverId != null && it.serverId == childProduct?.parentId) }
                println("#### parentProduct " + parentProduct)
                binding.productNameTV.text = parentProduct?.name.toString()
            }
            if (selectedProductSku.isNullOrEmpty()) {
                binding.tvSkuCode.text = getString(R.string.skucode)
            } else {
                binding.tvSkuCode.text = selectedProductSku
            }
            if (binding.ddProductItemsLevel5.text.toString() == getString(R.string.Select_Product)) {
                binding.tvSkuCode.text = getString(R.string.skucode)
            }

            // QR details belong only to the product they were scanned for. Example: scan SKU "X1",
            // pick X1 and the scanned values show, pick another SKU and all five fields are
            // cleared.
            if (selectedProductSku == scannedSkuCode) {
                binding.tvmanufactureDate.text = scannedManufactureDate
                binding.tvSerialNumber.text = scannedSerialNumber
                binding.tvQrVendorId.text = scannedSkuVendorId
                binding.tvMrp.text = scannedSkuMRP
                binding.tvQrReference.text = scannedReferenceCode
            }
            else{
                binding.tvmanufactureDate.text = ""
                binding.tvSerialNumber.text = ""
                binding.tvQrVendorId.text = ""
                binding.tvMrp.text = ""
                binding.tvQrReference.text= ""
            }
        }
        handleAfterTextChanged(binding.ddProductItemsLevel5)

        // OnSingleClickListener, tagged with the event name, guards Proceed. The nested checks
        // choose which selection must be complete before any server call is made.
        AppUtils.setOnClickListener(binding.tvProceed,
            object : OnSingleClickListener("Edit_Product_button_clicked") {
                override fun onSingleClick(v: View) {

                    // An unchanged SKU is refused except for "1000196" and "1000219", which may
                    // dispose without changing the product further down.
                    if (appSharedPreferences.CM_ID != "1000196" &&
                        appSharedPreferences.CM_ID != "1000219" &&
                        binding.tvCurrentSku.text == binding.tvSkuCode.text
                    ) {
                        Toast.makeText(requireContext(), getString(R.string.same_product_cannot_be_updated), Toast.LENGTH_SHORT).show()
                    }
                    else {
                        // Three-dropdown mode needs every visible level chosen. A hidden level-3
                        // card counts as satisfied, and the SKU must not be the placeholder label.
                        if (isLevelLogicWith3DropDown) {
                            progressDialog = ProgressBar(requireContext(), "New")
                            if (appSharedPreferences.CM_ID.equals("14067", true)) {
                                if (binding.ddProductItems.text.toString() != getString(R.string.Select_Product)
                                    && binding.tvSkuCode.text != getString(R.string.skucode)
                                ) {
                                    callUpdateProductApi()
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.Select_Product),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                if (binding.ddProductItems.text.toString() != getString(R.string.Select_Product)
                                    && binding.ddProductItemsLevel2.text.toString() != getString(
                                        R.string.Select_Product
                                    )
                                    && (binding.ddProductItemsLevel3.text.toString() != getString(
                                        R.string.Select_Product
                                    ) || binding.cardProductItemsLevel3.visibility != View.VISIBLE)
                                    && binding.tvSkuCode.text != getString(R.string.skucode)
                                ) {
                                    callUpdateProductApi()
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.Select_Product),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } else if (isType_A_Logic) {
                            println("#### Type A Logic")
                            // Type-A needs a non-empty, non-placeholder top choice and a resolved
                            // SKU before the update runs.
                            if (binding.ddProductItems.text.toString() != getString(R.string.Select_Product)
                                && !binding.ddProductItems.text.isNullOrEmpty()
                            ) {
                                if (binding.tvSkuCode.text == getString(R.string.skucode)) {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.Sku_Code_not_found),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    callUpdateProductApi()

                                }
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.Select_Product),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // The level-5 flow. For "1000196" and "1000219", an unchanged SKU
                            // skips the product update and disposes directly as "CHECKED_IN",
                            // while a changed SKU updates first.
                            if (binding.ddProductItemsLevel5.text.toString() != getString(R.string.Select_Product)
                                && !binding.ddProductItemsLevel5.text.isNullOrEmpty()
                            ) {
                                if (binding.tvSkuCode.text == getString(R.string.skucode)) {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.Sku_Code_not_found),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    if (appSharedPreferences.CM_ID != "1000196" &&
                                        appSharedPreferences.CM_ID != "1000219"
                                    ) {
                                        callUpdateProductApi()
                                    } else if (binding.tvCurrentSku.text == binding.tvSkuCode.text) {
                                        println("####disposition of Ticket level")
                                        progressDialog.show()
                                        callDisposeApi("CHECKED_IN")
                                    } else {
                                        callUpdateProductApi()
                                    }
                                }
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.Select_Product),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            })
    }


    /**
     * Uses the current barcodeDetector with auto focus. createBarcodeDetector must have run first
     * or the lateinit read throws.
     */
    private fun createCameraSource() {
        cameraSource = CameraSource.Builder(requireContext(), barcodeDetector)
            .setAutoFocusEnabled(true)
            .build()
    }

    /**
     * Accepts every barcode format. When the detector is operational it installs a processor, then
     * hides the preview frame.
     */
    private fun createBarcodeDetector() {
        barcodeDetector = BarcodeDetector.Builder(requireContext())
            .setBarcodeFormats(Barcode.ALL_FORMATS)
            .build()

        // When the detection dependencies are not ready, no processor is set and no codes are
        // delivered.
        if (!barcodeDetector.isOperational) {
            println("#### Detector dependencies are not yet available.")
        } else {
            barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
                override fun release() {}

                override fun receiveDetections(detections: Detector.Detections<Barcode>) {

                    val barcodes = detections.detectedItems

                    // Only the first code in each frame is used. Launching on lifecycleScope moves
                    // the handling from the detector's thread to the main thread, so
                    // handleScannedCode can touch views.
                    if (barcodes.size() > 0) {
                        val barcodeValue = barcodes.valueAt(0).displayValue
                        println("Barcode value: ${barcodes.valueAt(0).displayValue}")
                        lifecycleScope.launch {
                            handleScannedCode(barcodeValue)
                        }
                    }
                }
            })
            binding.frameLayoutSurfaceView.visibility = View.GONE
            binding.cameraPreview.visibility = View.GONE
        }
    }

    /**
     * Resolves the chosen product's serverId from the source that matches the active mode, then
     * calls one of two update endpoints. With no resolved id it does nothing: no dialog and no
     * toast.
     */
    private fun callUpdateProductApi() {
        println("####dipsoition of Edit product")
        var productServerId: Int?
        if (isLevelLogicWith3DropDown) {
            if (appSharedPreferences.CM_ID.equals("14067", true)) {
                productServerId =
                    productFERT.firstOrNull { (binding.ddProductItems.text.toString() == (it?.name)) }?.serverId
            } else {
                productServerId = if (!type.equals("c", true)) {
                    productFERT.firstOrNull { (binding.ddProductItemsLevel3.text.toString() == (it?.name)) }?.serverId
                } else {
                    // In "C" mode the deepest visible level decides the product: level 3 when its
                    // card shows, otherwise level 2.
                    if (binding.cardProductItemsLevel3.visibility == View.VISIBLE) {
                        level1AllFgProducts.firstOrNull { (binding.ddProductItemsLevel3.text.toString() == (it.name)) }?.serverId
                    } else {
                        level1AllFgProducts.firstOrNull { (binding.ddProductItemsLevel2.text.toString() == (it.name)) }?.serverId
                    }
                }
            }
        } else {
            productServerId = if (isType_A_Logic) {
                productFERT.firstOrNull { (binding.ddProductItems.text.toString() == (it?.name)) }?.serverId
            } else {
                listOfChildFgProducts.firstOrNull { (binding.ddProductItemsLevel5.text.toString() == (it.name)) }?.serverId
            }
        }
        println("####productServerId: " + productServerId)
        // Once productServerId is known to be non-null, its string form is never empty, so this
        // test reduces to the null check.
        if (productServerId != null && productServerId.toString().isNotEmpty()) {
            // The warranty date becomes "01/01/2000" only when attr22 is missing, empty or "NA"
            // and no manufacture date was scanned. Otherwise the stored value, possibly empty, is
            // sent.
            var warrantyDateValue = ticketAssociatedValueForQR.attr22 ?: ""
            val manufacturingDateValueFromQR = binding.tvmanufactureDate.text.toString()
            if(warrantyDateValue.isEmpty() || warrantyDateValue == "NA"){
                if(manufacturingDateValueFromQR.isEmpty()){
                    warrantyDateValue = "01/01/2000"
                }
            }
            progressDialog = ProgressBar(requireContext(),"New")
            progressDialog.show()
            progressDialog.updateText("Updating Product")
            println("#### updateTaskAndAssociateObjectDisabled " + updateTaskAndAssociateObjectDisabled)
            // The comparison is case-sensitive, and only "1" selects the plain product update.
            if(updateTaskAndAssociateObjectDisabled.equals("1",false)) {
                viewModel.callUpdateProductApi(ticketNumber, productServerId.toString())
            }
            else{
                viewModel.callUpdateTaskAndAssociateObjectApi(
                    ticketNumber,
                    productServerId.toString(), warrantyDateValue, binding.tvmanufactureDate.text.toString()
                )
            }
        }
    }

    /**
     * Runs in one coroutine. It stores the selected SKU in attr5, writes or inserts the QR
     * associate row, and only then asks the dispose endpoint to mark the ticket "RIP", so the
     * local values are in place before the dispose reply arrives.
     */
    private fun updateAttrValues(spacialCase: String = "") {
        lifecycleScope.launch {
            // for populating AOV
            val skuObjectId = viewModel.localDataRepository.getPartnerResource().MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID
            // for populating qr details from scanner
            val qrObjectId = viewModel.localDataRepository.partnerResourceDao.getPartnerResponse()?.MOBILE_CRM_TICKET_QR_DETAILS_ASSOCIATE_OBJECT_ID
            val productDetails = viewModel.localDataRepository.getTicketUsingTicketNumber(ticketNumber)

            // Storing the new SKU in attr5 means the next load of this screen treats it as the
            // ticket's current product.
            if (skuObjectId != null) {
                val attr5 = binding.tvSkuCode.text.toString()
                val ticketServerId = productDetails!!.serverId
                viewModel.localDataRepository.updateTicketAssociateValueForAttr5(ticketServerId.toString(), skuObjectId, attr5)
            }
            // The QR row is written only when the partner resource names a QR associate object and
            // both that object and the ticket exist locally.
            if(qrObjectId != null && !qrObjectId.isEmpty() ) {
                var qrCodeAssociateObjEntity = viewModel.localDataRepository.getTicketAssociateObjectFromObjectId(qrObjectId)
                if(qrCodeAssociateObjEntity != null && productDetails != null) {
                    var displayName = qrCodeAssociateObjEntity.displayName
                    val qrReference = ViewUtils.getText(binding.tvQrReference)
                    val sku = ViewUtils.getText(binding.tvSkuCode)
                    val vendorId = ViewUtils.getText(binding.tvQrVendorId)
                    val manufecturingDate = ViewUtils.getText(binding.tvmanufactureDate)
                    val mrp = ViewUtils.getText(binding.tvMrp)
                    val serialNumber = ViewUtils.getText(binding.tvSerialNumber)
                    // The arguments are positional, so their order must match the entity
                    // constructor. The reference, SKU, vendor id, manufacture date, MRP and serial
                    // number sit in fixed attribute slots, and 0L is passed as the row id.
                    var qrAssociateValue =
                        TicketAssociateValueEntity(
                            0L, qrObjectId.toLong(), displayName, productDetails.serverId , "",productDetails.cmId ,
                            productDetails.createDate,productDetails.assignedBy,"0", ticketEntity?.lastModificationTime,qrReference,null,null,null,
                            null,null,null,null,null,null,null,sku,null, null,null,
                            null,null,null,null,null,null,null,vendorId,null,manufecturingDate,mrp,serialNumber,
                            null,null,null,null,null,null,null,null
                        )
                    // A missing row for this ticket and QR object is inserted. An existing one has
                    // only its six QR fields overwritten.
                    val currentTicketAssociateValue = viewModel.localDataRepository.getTicketAssociateValue(productDetails.serverId.toString(), qrObjectId)
                    if (currentTicketAssociateValue == null) {
                        viewModel.localDataRepository.insertTicketAssociateValue(qrAssociateValue)
                    }
                    else {
                        println("#### ticketDetails.serverId " + productDetails.serverId)
                        println("#### qrObjectId " + qrObjectId)
                        viewModel.localDataRepository.updateTicketAssociateValuesForQRDetail(
                            ViewUtils.getText(binding.tvQrReference),
                            ViewUtils.getText(binding.tvSkuCode),
                            ViewUtils.getText(binding.tvQrVendorId),
                            ViewUtils.getText(binding.tvmanufactureDate),
                            ViewUtils.getText(binding.tvMrp),
                            ViewUtils.getText(binding.tvSerialNumber),
                            productDetails.serverId.toString(),
                            qrObjectId
                        )
                    }
                }
            }

            // Sends the ticket id with the status "RIP" and the special case, such as
            // "CHECKED_IN", to the dispose endpoint. Its reply drives
            // estimateCartViewModel.response.
            estimateCartViewModel.callDisposeApi(
                employeeId = appSharedPreferences.employeeId,
                ticketServerId = ticketEntity?.id.toString(),
                "RIP",
                spacialCase
            )
        }
    }

    /**
     * Adds every product behind the placeholder, including entries whose name is null.
     */
    private fun setUpProductSpinner(products: List<ProductEntity?>) {

        val arrayList = ArrayList<String?>()
        arrayList.add(getString(R.string.Select_Product))
        products.forEach {
            arrayList.add(it?.name)
        }
        productAdapter = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item,
            arrayList
        )
        binding.ddProductItems.setHint(getString(R.string.Select_Product))
        binding.ddProductItems.setAdapter(productAdapter)
    }






    /**
     * Handles a result that carries a "SCAN_RESULT" extra. In "14067" mode it selects the FERT
     * product with that SKU. Otherwise it parses the text as a QR code with six "/"-separated
     * parts and fills the level-5 selection and the QR fields.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && data.hasExtra("SCAN_RESULT")) {
            val bundle = data.extras
            val extraString = bundle?.get("SCAN_RESULT").toString()
            if (extraString.isNotEmpty()) {
                println("####extraString: " + extraString)
                if (appSharedPreferences.CM_ID == "14067") {
                    if (productAdapter != null) {
                        val matchedProduct = productFERT.filter { product ->
                            (product?.skuCode == extraString)
                        }
                        if(matchedProduct.isNotEmpty()) {
                            matchedProduct.forEach {
                                if (it?.skuCode == extraString) {
                                    productAdapter?.let { adapter ->
                                        binding.ddProductItems.setText(it?.name, false)
                                        binding.tvSkuCode.text = extraString
                                    }
                                }
                            }
                        }
                        else{
                            Toast.makeText(requireContext(), getString(R.string.SKU_Code_Didnt_matched),Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    // Example: "R1/SKU9/V7/202403/499/SN001" gives reference R1, SKU SKU9, vendor
                    // V7, manufacture date 202403, MRP 499 and serial SN001. SKU9 must be one of
                    // the level-5 candidates.
                    if(listOfChildFgProducts.isNotEmpty()) {
                        val qrScannerStringArray = extraString.split("/")
                        // Exactly six parts are required. More or fewer fields show "Wrong QR
                        // format" and nothing is stored.
                        if(qrScannerStringArray.isNotEmpty() && qrScannerStringArray.size == 6) {
                            val productMatchedWithQRSku =
                                listOfChildFgProducts.firstOrNull { it.skuCode == qrScannerStringArray[1] }
                            println("####scanned product match " + productMatchedWithQRSku)
                            // The raw text is kept even when no candidate matches, so
                            // callDisposeApi logs the last scan either way.
                            qrScannedValueString = extraString
                            if (productMatchedWithQRSku != null) {
                                println("####extraRes: " + extraString)
                                scannedReferenceCode = qrScannerStringArray[0]
                                scannedSkuCode = qrScannerStringArray[1]
                                scannedSkuVendorId = qrScannerStringArray[2]
                                scannedManufactureDate = qrScannerStringArray[3]
                                scannedSkuMRP = qrScannerStringArray[4]
                                scannedSerialNumber = qrScannerStringArray[5]
                                binding.ddProductItemsLevel5.setText(productMatchedWithQRSku.name)
                                childProductAdapter?.notifyDataSetChanged()
                                binding.tvSkuCode.text = productMatchedWithQRSku.skuCode
                                binding.tvmanufactureDate.text = scannedManufactureDate
                                binding.tvQrVendorId.text = scannedSkuVendorId
                                binding.tvSerialNumber.text = scannedSerialNumber
                                binding.tvMrp.text = scannedSkuMRP
                                binding.tvQrReference.text = scannedReferenceCode
                            } else {
                                showAlertMessages("Scanned product is not available")
                            }
                        }
                        else{
                            Toast.makeText(
                                requireContext(),
                                "Wrong QR format",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else{
                        Toast.makeText(
                            requireContext(),
                            "FG Products are not available",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
            }
        }
    }

        /**
         * Shows a one-button message dialog on a gradient card. Dismissing it returns to the
         * screen with no further action.
         */
        fun showAlertMessages(messages: String) {
            val custom_card_dialog = Dialog(requireContext())
            custom_card_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            custom_card_dialog.show()

            val window = custom_card_dialog.window

            // Set the width of the dialog window to match parent
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The content view is set after show, and the views below are found in that layout.
            custom_card_dialog.setContentView(R.layout.custom_card_dialog)

            // Set the gradient background programmatically
            val topColor = resources.getColor(R.color.gradient_top_background_color)
            val bottomColor = resources.getColor(R.color.gradient_dark_blue_background_color)
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(topColor, bottomColor)
            )
            val custom_card_cv =
                custom_card_dialog.findViewById<ConstraintLayout>(R.id.custom_card_cv)
            custom_card_cv.background = gradientDrawable

            val iv = custom_card_dialog.findViewById<ImageView>(R.id.logout_iv)
            val tv2 = custom_card_dialog.findViewById<TextView>(R.id.logout_text_tv)
            val ok_tv = custom_card_dialog.findViewById<TextView>(R.id.logout_tv)
            val cancel_tv = custom_card_dialog.findViewById<TextView>(R.id.cancel_logout_tv)

            // Only the OK button and the message are shown
            cancel_tv.visibility = View.GONE
            iv.visibility = View.GONE
            ok_tv.text = getString(R.string.ok)
            tv2.text = messages
            ok_tv.setOnClickListener { custom_card_dialog.dismiss() }
            cancel_tv.setOnClickListener { custom_card_dialog.dismiss() }
        }



    /**
     * An empty grantResults, as when the request is cancelled, is treated the same as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createBarcodeDetector()
                createCameraSource()
            } else {
                Toast.makeText(requireContext(), "Camera permission denied.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
    /**
     * Attaches an AfterTextChangedWatcher that receives the dropdown and this fragment. It is
     * called once for each of the four dropdowns, right after its item listener is set.
     */
    private fun handleAfterTextChanged(autoCompleteView: MyAutoCompleteTextView) {
        autoCompleteView.addTextChangedListener(AfterTextChangedWatcher(autoCompleteView,this))
    }
}
