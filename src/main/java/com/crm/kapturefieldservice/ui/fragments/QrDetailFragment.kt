/*
 * Lets a technician scan a product QR code for one ticket, check it against the ticket's expected
 * SKU, show its six fields, then store them locally and report the ticket. onCreateView builds the
 * view and runs initialize before observer and onClickListener. initialize creates progressDialog
 * and reads ticketId, then loads the expected SKU into ticketSkuCode in a coroutine. A scan
 * started from viewScanBarCode comes back through onActivityResult, which fills the text views
 * only when the SKU matches. tvProceed writes those texts into a ticket associate value row and
 * calls callDisposeApi, and the response observer closes the screen on "Success".
 */
package com.crm.kapturefieldservice.ui.fragments

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentQrDetailBinding
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.ProgressBar
import com.google.zxing.integration.android.IntentIntegrator
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class QrDetailFragment : DaggerFragment() {

    lateinit var binding: FragmentQrDetailBinding

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences
    private lateinit var progressDialog: ProgressBar
    /**
     * The delegate is lazy, so viewModelFactory only has to be injected before the first access,
     * which happens in initialize from onCreateView.
     */
    private val estimateCartViewModel: EstimateCartViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stays empty when the "ticketId" argument is missing.
     */
    private var ticketId: String = ""
    private var ticketDetail: TicketEntity? = TicketEntity()
    /**
     * Empty until the coroutine in initialize finishes, or for good if the ticket has no product
     * details row; while empty, any scan with a non-empty SKU part is rejected.
     */
    private var ticketSkuCode: String = ""
    var productDetailAssociateValue: TicketAssociateValueEntity? =
        TicketAssociateValueEntity()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentQrDetailBinding.inflate(layoutInflater)
        setBackgroundForFragment()
        initialize()
        observer()
        onClickListener()
        return binding.root
    }

    private fun setBackgroundForFragment() {
        val topColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomColor = resources.getColor(R.color.white)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(topColor, bottomColor)
        )
        binding.root.background = gradientDrawable
        // Gives the status bar the same color as the top of the gradient.
        AppConstant.StatusBarColor.changeStatusBarColor(topColor, this.requireActivity())
    }

    private fun observer() {
        estimateCartViewModel.response.observe(viewLifecycleOwner) {
            // Empty values are skipped, so only a real API result dismisses the progress dialog.
            if (it.isNotEmpty()) {
                progressDialog.dismiss()
                // Only the exact text "Success" leaves the screen; any other non-empty value keeps
                // it open and shows an error toast.
                if (it == "Success") {
                    findNavController().popBackStack()
                } else {
                    Toast.makeText(requireContext(), getString(R.string.Something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun onClickListener() {
        binding.viewScanBarCode.setOnClickListener {
            // Built for this fragment, so the scanner's result is delivered to this fragment's
            // onActivityResult.
            IntentIntegrator.forSupportFragment(this@QrDetailFragment)
                .setOrientationLocked(false)
                .setPrompt("Scan QR code")
                .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                .initiateScan()
        }
        binding.tvProceed.setSafeOnClickListener {
            // In this code the date view is filled only by an accepted scan, so an empty date
            // means no matching QR has been applied.
            if (binding.tvmanufactureDate.text.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Manufacture Date Required",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (Helper.isNetworkAvailable(requireContext())) {
                progressDialog.updateText("Qr Detail Updating...")
                progressDialog.show()
                // The local write runs in its own coroutine and is not awaited, so callDisposeApi
                // is made before the row is surely saved.
                updateAssociateValue()
                estimateCartViewModel.callDisposeApi(
                    sharedPreferences.getEmployeeId(),
                    ticketId, "RIP", "CHECKED_IN"
                )
            }
        }
    }

    private fun updateAssociateValue() {
        lifecycleScope.launch {

            val partnerResourceDao = estimateCartViewModel.localDataRepository.partnerResourceDao
            // If this object id is null or empty, nothing is saved, though the API call still goes
            // out.
            val qrDetailsObjectId = partnerResourceDao.getPartnerResponse()
                .MOBILE_CRM_TICKET_QR_DETAILS_ASSOCIATE_OBJECT_ID
            val ticketEntity = estimateCartViewModel.localDataRepository.getTicket(ticketId)
            if (!qrDetailsObjectId.isNullOrEmpty()) {
                val ticketObject =
                    estimateCartViewModel.localDataRepository.getTicketAssociateObjectFromObjectId(
                        qrDetailsObjectId)
                if (ticketObject != null && ticketEntity != null) {
                    // The QR reference is passed by position, and the other five fields go into
                    // attr5, attr10, attr12, attr13 and attr14. A non-numeric object id makes
                    // toLong throw here.
                    val estimateAssociateValue =
                        TicketAssociateValueEntity(
                            0, qrDetailsObjectId.toLong(), ticketObject.displayName,
                            ticketEntity.serverId,
                            "", ticketEntity.cmId, ticketEntity.createDate, ticketEntity.assignedBy,
                            "0", ticketEntity.lastModificationTime, binding.tvQrReference.text.toString(),
                            attr5 = binding.tvSkuCode.text.toString(),
                            attr10 = binding.tvQrVendorId.text.toString(),
                            attr12 = binding.tvmanufactureDate.text.toString(),
                            attr13 = binding.tvMrp.text.toString(),
                            attr14 = binding.tvSerialNumber.text.toString()
                        )
                    // Looked up by ticket server id and QR object id, so each ticket keeps one QR
                    // details row, which is inserted the first time and updated after.
                    val estimateDetailAssociateValue =
                        estimateCartViewModel.localDataRepository.getTicketAssociateValue(
                            ticketEntity.serverId.toString(),
                            qrDetailsObjectId
                        )
                    if (estimateDetailAssociateValue == null) {
                         estimateCartViewModel.localDataRepository.insertTicketAssociateValue(estimateAssociateValue)
                    } else {
                        // Writes the same six view texts into the existing row matched by server
                        // id and object id.
                        estimateCartViewModel.localDataRepository.
                        updateTicketAssociateValuesForQRDetail(
                            binding.tvQrReference.text.toString(),
                            binding.tvSkuCode.text.toString(),
                            binding.tvQrVendorId.text.toString(),
                            binding.tvmanufactureDate.text.toString(),
                            binding.tvMrp.text.toString(),
                            binding.tvSerialNumber.text.toString(),
                            ticketEntity.serverId.toString(),
                            qrDetailsObjectId
                        )
                    }

                }
            }
        }
    }

    private fun initialize() {
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.setText(R.string.scan_qr_code)
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
        progressDialog = ProgressBar(requireContext(), "New")
        // A missing or null argument gives an empty id.
        ticketId = arguments?.getString("ticketId", "") ?: ""

        // This runs in the background, so a scan that finishes before it completes is checked
        // against an empty SKU.
        lifecycleScope.launch {
            ticketDetail = estimateCartViewModel.localDataRepository.getTicket(ticketId)
            // Falls back to an empty id when the partner resource has none.
            val productDetailsObjectId = estimateCartViewModel.localDataRepository.getPartnerResource()
                .MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            if (ticketDetail != null) {
                productDetailAssociateValue =
                    estimateCartViewModel.localDataRepository.getTicketAssociateValue(
                        ticketDetail?.serverId.toString(), productDetailsObjectId
                    )
                if (productDetailAssociateValue != null) {
                    // attr5 holds the SKU, the same field updateAssociateValue fills with the
                    // scanned SKU.
                    ticketSkuCode = productDetailAssociateValue?.attr5 ?: ""
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent, as when the scan is cancelled, is ignored without a message.
        if (data != null) {
            if (data.hasExtra("SCAN_RESULT")) {
                val extraString = data.extras?.get("SCAN_RESULT").toString()
                println("####extraString: $extraString")
                if (extraString.isNotEmpty()) {
                    // Expected layout: reference/sku/vendorId/manufactureDate/mrp/serialNumber
                    val scanResultArray = extraString.split("/")
                    // Exactly six parts are needed. For example "R1/SKU9/V2/0101/499/SN7" splits
                    // into six, while a field that itself holds "/" gives seven and counts as a
                    // wrong format.
                    if (scanResultArray.isNotEmpty() && scanResultArray.size == 6) {
                        println("###SkuC: $ticketSkuCode")

                        // Index 1 is the SKU. With ticketSkuCode "SKU9" the example above fills
                        // all six views, and any other SKU only shows a toast, leaving the views
                        // unchanged.
                        if (ticketSkuCode == scanResultArray[1]) {
                            binding.tvQrReference.text = scanResultArray[0]
                            binding.tvSkuCode.text = scanResultArray[1]
                            binding.tvQrVendorId.text = scanResultArray[2]
                            binding.tvmanufactureDate.text = scanResultArray[3]
                            binding.tvMrp.text = scanResultArray[4]
                            binding.tvSerialNumber.text = scanResultArray[5]
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Scanned Product can not found",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Wrong QR format",
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                }
            }
        }
    }
}
