/*
 * Builds a cart of scanned spare-part QR codes for one ticket and lets the user move on once it
 * holds at least one row. A scan arrives either as a "/"-separated result in onActivityResult or
 * from the camera barcode detector. A valid code is checked in order against the ticket's spare
 * mapping, the cached stock list, a server history call and the local QR table, and only then
 * inserted with its stock lowered by one. Each answer comes back through a view-model LiveData
 * observer, so the scanned value and product are kept in fields between request and response.
 * After each insert or delete the cart list is fetched again after a fixed delay.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentAddOrderScanBinding
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.room.entity.QrValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.AddOrderAdapter
import com.crm.kapturefieldservice.ui.adapter.AddOrderScanAdapter
import com.crm.kapturefieldservice.ui.viewmodels.AddOrderScanViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.ProgressBar
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import dagger.android.support.DaggerFragment
import java.io.IOException
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Screen state is shared between the lifecycle callbacks, the LiveData observers and the click
 * handlers, so most fields are internal vars that one step writes and a later observer reads.
 */
class AddOrderScanFragment : DaggerFragment() {

    // Step 1: Declare a variable for the data binding object
    lateinit var binding: FragmentAddOrderScanBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    /**
     * Backs rvOrders and holds the deduplicated cart rows, and its itemCount decides whether Next
     * may proceed.
     */
    private val addOrderScanAdapter: AddOrderScanAdapter = AddOrderScanAdapter()
    /**
     * Not attached to any RecyclerView here; it is only emptied on each resume.
     */
    internal val addOrderAdapter: AddOrderAdapter = AddOrderAdapter()
    var ticketId = ""
    /**
     * Written only when a history request is sent, then read by the history and local-database
     * observers once their answers arrive.
     */
    internal var validScannedQrResponse = ""
    /**
     * The stock row that matched the scanned SKU, from which the new QrValueEntity is copied when
     * the local table reports "Not Available".
     */
    internal var validScannedProduct: EmployeeProductStockEntity? = null
    /**
     * The cart rows as last shown, with duplicate qrValue entries removed; its size is the cart
     * count in the header.
     */
    internal val listOfQrProducts = arrayListOf<QrValueEntity>()
    private var cameraPreview: SurfaceView? = null
    /**
     * Kept so that the next scan tap can remove the old callback before it adds a new one.
     */
    private var surfaceCallback: SurfaceHolder.Callback? = null
    /**
     * Null until createCameraSource runs and again after releaseCamera, so the ?. calls in the
     * surface callback do nothing when no camera exists.
     */
    internal var cameraSource: CameraSource? = null
    /**
     * Request code passed to requestPermissions and compared in onRequestPermissionsResult.
     */
    private val CAMERA_PERMISSION_REQUEST = 101

    private lateinit var barcodeDetector: BarcodeDetector
    /**
     * Cache of stock rows, searched by SKU code when a QR is scanned; it is replaced only by a
     * non-empty result.
     */
    internal val listOfEmployeeProductStocks = arrayListOf<EmployeeProductStockEntity>()
     internal var listOfScannedQrProducts = arrayListOf<QrValueEntity>()
    /**
     * Keys are spare serverIds as text and values are SKU codes, so a scan is matched by value and
     * not by key.
     */
    internal val listOfSpareMappingProducts = mutableMapOf<String, String>()

    /**
     * Created in init, shown before inserts and delete-all, and dismissed only in the
     * qrValueEntityList observer.
     */
    internal lateinit var progressDialog: ProgressBar
    /**
     * Holds a default TicketEntity until the launch in init loads the real ticket, so an early
     * insert falls back to an empty ticket number.
     */
    var ticketDetail: TicketEntity = TicketEntity()

    // Whether a scanned QR must match a spare mapped to the ticket
    internal var isSpareMappingImplement = true

    /**
     * Built through the injected factory, so viewModelFactory must be injected before the first
     * access, which DaggerFragment does in onAttach.
     */
    internal val addOrderScanViewModel: AddOrderScanViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Clears the stored QR rows each time the fragment attaches, so every visit starts with an
     * empty cart.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycleScope.launch{
            addOrderScanViewModel.localDataRepository.deleteQrDataFromDataBase()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Step 3: Inflate view and obtain an instance of binding
        binding = FragmentAddOrderScanBinding.inflate(inflater)
        // Setup runs inside a coroutine on the view lifecycle scope, and none of the four calls
        // suspend, so they run in order: init must create progressDialog before addObserver can
        // dismiss it.
        viewLifecycleOwner.lifecycleScope.async {
        setBackgroundForFragment()
        init()
        addObserver()
        onClickListener()
        }
        // Step 5: Return the root view
        return binding.root
    }

    /**
     * Paints the root with a top-to-bottom gradient of two theme colours and gives the status bar
     * the top colour so the two meet without a seam.
     */
    private fun setBackgroundForFragment(){
        var get_ColorTopBottom = resources.getColor(R.color.gradient_top_background_color)
        var get_ColorCenterBottom = resources.getColor(R.color.gradient_dark_blue_background_color)
        var gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(get_ColorTopBottom,get_ColorCenterBottom)
        )
        binding.root.background = gradient

        AppConstant.StatusBarColor.changeStatusBarColor(get_ColorTopBottom, requireActivity())
    }
    /**
     * Sets the toolbar, binds the list, and starts the three loads whose results reach the
     * observers registered next.
     */
    private fun init() {

        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        // A missing argument makes toString() return the text "null", which is then used as the
        // ticket id for the spare-mapping query and the ticket lookup.
        ticketId = arguments?.get("ticketId").toString()
        binding.toolbar.tvHeading.text = getString(R.string.spare_add_order)
        binding.toolbar.tvNext.visibility = View.VISIBLE
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrders.adapter = addOrderScanAdapter
        addOrderScanViewModel.getQrProducts()
        addOrderScanViewModel.getEmployeeProductStocks()
        addOrderScanViewModel.getSpareMappingProducts(ticketId)
        progressDialog = ProgressBar(requireContext())
        // The ticket loads without blocking setup, so ticketDetail can still be the default when a
        // scan finishes very quickly.
        lifecycleScope.launch {
           ticketDetail =  addOrderScanViewModel.localDataRepository.getTicket(ticketId)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun addObserver() {
        // Every emission dismisses the progress dialog, which is how the delayed refreshes after
        // an insert or delete close it.
        addOrderScanViewModel.qrValueEntityList.observe(viewLifecycleOwner) { qrProductList ->

            progressDialog.dismiss()
            if (!qrProductList.isNullOrEmpty()) {
                binding.noDataTv.visibility = View.GONE
                listOfQrProducts.clear()
                // HashSet.add returns false for a value already seen, so for rows with values A,
                // B, A the filter keeps only the first A and B, and the count reads 2.
                val uniqueEntities = HashSet<String>()

                // Keep only the first entity for each QR value
                val filteredList = qrProductList.filter { entity ->
                    uniqueEntities.add(entity.qrValue)
                }

                listOfQrProducts.addAll(filteredList)
                addOrderScanAdapter.addListOfQrProducts(filteredList as ArrayList<QrValueEntity>)
                addOrderScanAdapter.notifyDataSetChanged()
                println("####qrValueEntity is: ${qrProductList.size}")
                // The count comes from the deduplicated list, not from qrProductList, whose raw
                // size is what gets printed.
                binding.tvCartItemsCount.text =
                    "${getString(R.string.cart_text)} ${listOfQrProducts.size}"

            } else {
                addOrderScanAdapter.addListOfQrProducts(arrayListOf())
                addOrderScanAdapter.notifyDataSetChanged()
                binding.noDataTv.visibility = View.VISIBLE
                binding.noDataTv.text = "Please Scan to add Spares"
                binding.tvCartItemsCount.text = "${getString(R.string.cart_text)} 0"
            }
        }

        // An empty or null result leaves the earlier cache in place instead of clearing it.
        addOrderScanViewModel.employeeProductStocks.observe(viewLifecycleOwner) { employeeProductStockList ->
            if (!employeeProductStockList.isNullOrEmpty()) {
                listOfEmployeeProductStocks.clear()
                listOfEmployeeProductStocks.addAll(employeeProductStockList)
                println(
                    "####listOfEmployeeProductStocks:${listOfEmployeeProductStocks.size}"
                )
            }
        }


        // The map is never cleared, so a later emission overwrites equal serverIds and adds new
        // ones while older entries stay.
        addOrderScanViewModel.spareMappingProducts.observe(viewLifecycleOwner) { spareMappingProductList ->

            if (!spareMappingProductList.isNullOrEmpty()) {
                // A null SKU code is stored as an empty string, which no scanned second segment in
                // a six-part code can match unless it is empty too.
                spareMappingProductList.forEach { spareMappingEntity ->
                    listOfSpareMappingProducts[spareMappingEntity.serverId.toString()] =  spareMappingEntity.skuCode ?: ""
                }
            }
            println(
                "####listOfSpareMappingProductsSize: ${listOfSpareMappingProducts.size}"
            )
            println(
                "####listOfSpareMappingProducts: ${listOfSpareMappingProducts}"
            )
        }


        // "Data Already Exists" stops the scan. "Data Not Found" moves on to the local cart check.
        // "Something went wrong" shows a message, and any other value does nothing.
        addOrderScanViewModel.qrHistoryResponse.observe(viewLifecycleOwner) { qrHistoryResponse ->

            if (qrHistoryResponse != null && qrHistoryResponse.equals("Data Already Exists", ignoreCase = true)) {
                Toast.makeText(requireContext(), "QR has been already Used", Toast.LENGTH_SHORT)
                    .show()
            } else if (qrHistoryResponse != null && qrHistoryResponse.equals(
                    "Data Not Found",
                    ignoreCase = true
                )
            ) {
                validateQrValueInDatabase(validScannedQrResponse)
            } else if (qrHistoryResponse.equals(
                    "Something went wrong",
                    ignoreCase = false
                )
            ) {
                // This branch is matched case-sensitively, unlike the two above, and a null
                // response matches none of them.
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }


        // "Available" means the QR is already in the local cart; "Not Available" builds a new cart
        // row from validScannedProduct, and any other value is ignored.
        addOrderScanViewModel.qrInDatabaseExist.observe(viewLifecycleOwner) { qrResponse ->

            if (qrResponse.equals("Available", ignoreCase = true)) {
                Toast.makeText(requireContext(), "same spare can not be add again", Toast.LENGTH_SHORT)
                    .show()
            } else if (qrResponse.equals("Not Available", ignoreCase = true)) {
                progressDialog.show()
                // Nothing is inserted if no product was stored, yet the dialog shown above stays
                // open until the list emits again.
                validScannedProduct?.let { product ->

                   val qrValueEntity =  QrValueEntity(
                        cmId = sharedPreferences.getCM_ID().toInt(),
                        empId = product.employeeId ?: 0,
                        fgSkuCode = "",
                        qrValue = validScannedQrResponse,
                        ticketNumber = ticketDetail.ticketNumber ?: "",
                        batch = product.batch,
                        name = product.name,
                        orderId = product.orderId,
                        productId = product.productId,
                        rate = product.rate,
                        serverId = product.serverId,
                        skuCode = product.skuCode,
                        stock = product.stock,
                        ticketId = product.ticketId,
                        quantity = 1
                    )

                    lifecycleScope.launch {
                        loadScannedQrProducts(this@AddOrderScanFragment)
                    // The stock logic runs after loadScannedQrProducts returns, so it reads
                    // listOfScannedQrProducts once the load has finished.
                    run {
                           // entityQr and qrValueEntity refer to the same object, so a stock
                           // change through either name is what gets inserted.
                           val entityQr = qrValueEntity
                           if (listOfScannedQrProducts.isNotEmpty()) {
                               val filteredProduct = listOfScannedQrProducts.filter { it.skuCode == qrValueEntity.skuCode }
                               if(filteredProduct.isNotEmpty()){
                                   // The new stock comes from the first cart row with the same
                                   // SKU: rows at stock 3 give 2, and every row of that SKU plus
                                   // the new one is then set to 2.
                                   val cureentStock = filteredProduct[0].stock?.minus(1)
                                   if(cureentStock !=null && cureentStock >=0){
                                       println("####cureentStock:${cureentStock}")
                                       // All cart rows for the SKU are given the same lowered
                                       // stock, so they stay in step with one another.
                                       for (i in filteredProduct) {
                                           println("#### has Product here is $i")
                                           addOrderScanViewModel.updateQrProduct(cureentStock, i.skuCode?:"")
                                       }
                                       entityQr.stock = cureentStock
                                       addOrderScanViewModel.insertQrData(entityQr)
                                   }else{
                                       // A cart row already at stock 0 gives -1, so the scan is
                                       // refused and nothing is inserted, though the delayed
                                       // refresh below still runs.
                                       Toast.makeText(requireContext(),"product out of stock", Toast.LENGTH_SHORT).show()
                                   }

                               }else{
                                   // With no cart row for this SKU, the stock comes from the
                                   // cached product, so 5 becomes 4, a null stays null, and no
                                   // check against zero is made.
                                   qrValueEntity.stock = qrValueEntity.stock?.minus(1)
                                   addOrderScanViewModel.insertQrData(entityQr)
                               }

                           }else{
                               // An empty cart takes the same path: the product's stock less one,
                               // with no check against zero.
                               entityQr.stock = entityQr.stock?.minus(1)
                               addOrderScanViewModel.insertQrData(entityQr)
                           }

                            // The list is fetched again 1000 ms after the insert is requested. The
                            // cart therefore refreshes about one second after the scanned products
                            // have loaded.
                            Handler().postDelayed({
                              addOrderScanViewModel.getQrProducts()

                            }, 1000)


                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun onClickListener() {
        // Hiding the SurfaceView destroys its surface, and surfaceDestroyed then stops the camera
        // source.
        binding.imageViewCloseIcon.setOnClickListener {
            binding.frameLayoutSurfaceView.visibility = View.GONE
            binding.cameraPreview.visibility = View.GONE
        }
        binding.toolbar.tvNext.setSafeOnClickListener {
            println("####itmeCOunt::${addOrderScanAdapter.itemCount}")
          // Uses the adapter's row count, which comes from the last deduplicated cart emission.
          if(addOrderScanAdapter.itemCount < 1){
              Toast.makeText(context,getString(R.string.Cant_proceed_without_spares),Toast.LENGTH_LONG).show()
          }else{
              lifecycleScope.launch{
                  buildCartAndNavigate(this@AddOrderScanFragment)
              }
          }
        }


        binding.viewScanQRCode.setOnClickListener {

            // Without camera permission the request is made, and the detector and camera are not
            // built on this tap.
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


            // createBarcodeDetector hides the preview at its end, so it is made visible only after
            // the detector and camera are built.
            binding.frameLayoutSurfaceView.visibility = View.VISIBLE
            binding.cameraPreview.visibility = View.VISIBLE
            // Removing the last callback first keeps repeated taps from adding one callback per
            // tap to the same holder.
            surfaceCallback?.let { binding.cameraPreview.holder.removeCallback(it) }
            val callback = object : SurfaceHolder.Callback {

                @SuppressLint("MissingPermission")
                override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                    // Permission is checked again because the surface can be created while the
                    // request is still pending.
                    if (ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        try {
                            cameraSource?.start(surfaceHolder)
                        } catch (ie: IOException) {
                            // A start failure is printed and shown to the user, since scanning
                            // does not begin.
                            println("#### Exception in cameraPreview is $ie")
                            Toast.makeText(requireContext(), "Unable to start camera", Toast.LENGTH_LONG).show()
                        }
                    }
                }

                override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
                }

                // Only stops capture; releaseCamera frees the camera source and the detector.
                override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                    cameraSource?.stop()
                }
            }
            surfaceCallback = callback
            binding.cameraPreview.holder.addCallback(callback)

        }

        // The delete's stock update finishes first, and the list is fetched again 500 ms later on
        // the main looper.
        addOrderScanAdapter.onDeleteSpareClick = { qrValueEntity ->
            lifecycleScope.launch {
                updateScannedQrStock(qrValueEntity)

            // The list is refreshed 500 ms after updateScannedQrStock completes.
            Handler().postDelayed({
                addOrderScanViewModel.getQrProducts()
            }, 500)
            }

        }

        binding.deleteAllIv.setSafeOnClickListener{
            // The dialog closes when the list observer sees the next emission.
            progressDialog.show()
            lifecycleScope.launch {
                deleteQrDataAndRefresh()
            }
        }
    }

    /**
     * The answer arrives in the qrInDatabaseExist observer, which needs validScannedQrResponse and
     * validScannedProduct still set.
     */
    private fun validateQrValueInDatabase(validScannedQr: String) {
        addOrderScanViewModel.checkIsQrExist(validScannedQr)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles a scan returned by another activity in the SCAN_RESULT extra.
        if (data != null && data.hasExtra("SCAN_RESULT")) {
            val extraString = data.extras?.get("SCAN_RESULT").toString()
            println("####extraString: $extraString")

            if (extraString.isNotEmpty()) {
                // A valid code has exactly six "/"-separated parts, and the second is the SKU
                // code: "a/SKU1/b/c/d/e" gives qrList[1] = "SKU1".
                val qrList = extraString.split("/")
                if (qrList.size == 6) {
                    // With spare mapping on, the SKU must appear among the ticket's mapped values
                    // and also in the stock cache; with it off, only the stock cache is checked.
                    if (isSpareMappingImplement) {
                        listOfSpareMappingProducts.entries.find { it.value == qrList[1] }?.let { product ->
                            println("####productId: ${product.key} skuCode: ${product.value}")
                           // Each elvis applies only when its find returns null, because every let
                           // block ends in a Unit-returning call.
                           listOfEmployeeProductStocks.find { it.skuCode == qrList[1] }?.let {
                               if (Helper.isNetworkAvailable(requireContext())) {
                                   // The history check needs the network; the fields set next are
                                   // read by the history observer once its answer arrives.
                                   addOrderScanViewModel.callCheckSpareQrHistoryApi(ticketId, sharedPreferences.getCM_ID(), sharedPreferences.getEmployeeId(), qrValue = extraString)
                                   validScannedQrResponse = extraString
                                   validScannedProduct = it
                               } else {
                                   Toast.makeText(requireContext(),"Please Check internet connection", Toast.LENGTH_SHORT).show()
                               }
                            }?:Toast.makeText(requireContext(),"Product Did not found", Toast.LENGTH_SHORT).show()
                        }?: Toast.makeText(requireContext(),"SpareMapping Product did not found", Toast.LENGTH_SHORT).show()

                    } else {
                        listOfEmployeeProductStocks.find { it.skuCode == qrList[1] }?.let {
                            if (Helper.isNetworkAvailable(requireContext())) {
                                addOrderScanViewModel.callCheckSpareQrHistoryApi(ticketId, sharedPreferences.getCM_ID(), sharedPreferences.getEmployeeId(), qrValue = extraString)
                                validScannedQrResponse = extraString
                                validScannedProduct = it
                            } else {
                                Toast.makeText(requireContext(),"Please Check internet connection", Toast.LENGTH_SHORT).show()
                            }
                        }?: Toast.makeText(requireContext(),"Product Did not found", Toast.LENGTH_SHORT).show()

                    }

                } else {
                        // Any part count other than six is refused before any lookup.
                        Toast.makeText(requireContext(), "Wrong QR format", Toast.LENGTH_SHORT)
                            .show()

                }
            } else {
                // An empty extra gets a retry message.
                Toast.makeText(requireContext(), "Please Try Again", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Asks the view model to clear its observer each time the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        addOrderScanViewModel.clearObserver()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {

            // Every resume empties the cart-items table and addOrderAdapter, so buildCartAndNavigate
            // only sees items added since the last resume.
            addOrderScanViewModel.localDataRepository.deleteCartItems()
            addOrderAdapter.addData(arrayListOf())
        }
    }

    /**
     * The detector is released only together with an existing camera source, since
     * createCameraSource always needs an initialised barcodeDetector.
     */
    private fun releaseCamera() {
        cameraSource?.let {
            it.release()
            barcodeDetector.release()
        }
        // Nulling the field makes later start and stop calls through ?. do nothing.
        cameraSource = null
    }

    /**
     * Frees the camera and detector when the view goes away, since both are tied to this view's
     * surface.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseCamera()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is read, because the request asked for the camera permission
        // alone.
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createBarcodeDetector()
                createCameraSource()
            } else {
                // Handle the case where CAMERA permission was denied
                Toast.makeText(requireContext(), "Camera permission denied.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Wraps the current barcodeDetector, so createBarcodeDetector must run first or the lateinit
     * access throws.
     */
    private fun createCameraSource() {
        cameraSource = CameraSource.Builder(
            requireContext(), barcodeDetector
        )
            .setAutoFocusEnabled(true)
            .build()
    }

    private fun createBarcodeDetector() {
        // Frees any earlier camera and detector, so each scan tap starts with a fresh pair.
        releaseCamera()
        barcodeDetector = BarcodeDetector.Builder(requireContext()).setBarcodeFormats(Barcode.ALL_FORMATS).build()
        // When the detector is not operational no processor is set, so the camera can start but no
        // detection reaches this fragment.
        if (!barcodeDetector.isOperational) {
            println("#### Detector dependencies are not yet available.")
        } else {
            barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
                override fun release() {

                }

                // Only the first detected barcode of a frame is used.
                override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                    val barcodes = detections.detectedItems
                    if (barcodes.size() > 0) {
                        val barcode = barcodes.valueAt(0)

                        println("Barcode value: ${barcode.displayValue}")

                        val barcodeValue = barcode.displayValue

                        // Detections arrive off the main thread; launching on lifecycleScope hands
                        // the value to the two-argument receiveDetections on the main dispatcher.
                        lifecycleScope.launch {
                            receiveDetections(this@AddOrderScanFragment, barcodeValue)
                        }
                    }
                }
            })

            // Hide the camera preview
        binding.frameLayoutSurfaceView.visibility = View.GONE
        // Runs only when the detector is operational; the scan click then makes the preview
        // visible again.
        binding.cameraPreview.visibility = View.GONE

        }
    }

}
