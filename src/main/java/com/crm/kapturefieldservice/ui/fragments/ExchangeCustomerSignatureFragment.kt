/*
 * Captures a customer's drawn signature, saves it as an image file, uploads it, and then opens OTP
 * verification for the ticket, either directly or after a dispose call on the estimate cart.
 * onCreateView reads the ticket id, starts loading that ticket, sets up the toolbar and buttons,
 * paints the background and registers the observers. The Save button turns the signature into a
 * file, puts it in the adapter and hands the adapter's images to processImages. Any of the three
 * upload responses then runs the same sub-status branch. That branch reads the ticket entity
 * loaded earlier, so a save made before the ticket arrives reads the default-constructed
 * TicketEntity instead.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.application.AppLogger
import com.crm.kapturefieldservice.databinding.FragmentCustomerSignatureBinding
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.MultipleImagesAdapter
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ExchangeCustomerSignatureViewModel
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.LiveDataUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ExchangeCustomerSignatureFragment : DaggerFragment() {

    private lateinit var binding: FragmentCustomerSignatureBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * These view models are scoped to this fragment and built by the injected factory.
     */
    private val viewModel: ExchangeCustomerSignatureViewModel by viewModels { viewModelFactory }
    private val ticketDetailsViewModel: TicketDetailsViewModel by viewModels { viewModelFactory }
    private val imageUploadViewModel: ImageUploadViewModel by viewModels { viewModelFactory }
    private lateinit var progressDialog: ProgressBar

    @Inject
    lateinit var sharedPref: AppSharedPreferences
    private val multipleImagesAdapter = MultipleImagesAdapter()
    /**
     * This holds the "ticketId" argument, or an empty string when the arguments or that key are
     * missing.
     */
    var ticketId = ""
    /**
     * This is replaced only when the tickets observer delivers a non-null entity; until then the
     * sub-status check and the ticket number passed to processImages read this default instance.
     */
    private var ticketDetails: TicketEntity = TicketEntity()

    /**
     * This is field-injected rather than obtained through viewModels, which is why onDestroyView
     * resets its _response by hand.
     */
    @Inject
    lateinit var estimateCartViewModel: EstimateCartViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomerSignatureBinding.inflate(layoutInflater)
        initialize()
        setBackgroundForFragment()
        addObserver()
        return binding.root
    }

    private fun addObserver() {
        // This supplies the sub-status and assignedBy that the upload and dispose handlers read
        // later.
        LiveDataUtils.observeOnce(ticketDetailsViewModel.tickets, viewLifecycleOwner){
            if (it != null){
                ticketDetails = it
            }
        }

        imageUploadViewModel.response.observe(viewLifecycleOwner){
            if (it != null){
                // The upload response moves to OTP verification only for the "RTCTP" sub-status.
                // For any other sub-status, the dispose call is made and its cart response proceeds.
                if (ticketDetails.subStatus.equals("RTCTP")){
                    progressDialog.dismiss()
                    try {
                        findNavController().navigate(
                            ExchangeCustomerSignatureFragmentDirections.actionSelectRepairTypeScreenFragmentToOtpVerificationFragment(
                                ticketId
                            )
                        )
                    }catch (e:Exception){
                        AppLogger.appExceptionLogger(e)
                    }
                } else {
                    // The progress dialog stays visible here; the estimate-cart response or error
                    // observer dismisses it.
                    callDisposeApi()
                }
            }
        }
        // This repeats the response handler for the second response stream, so any change to the
        // branch must be made in all three observers.
        imageUploadViewModel.response1.observe(viewLifecycleOwner){
            if (it != null){
                if (ticketDetails.subStatus.equals("RTCTP")){
                    progressDialog.dismiss()
                    try {
                        findNavController().navigate(
                            ExchangeCustomerSignatureFragmentDirections.actionSelectRepairTypeScreenFragmentToOtpVerificationFragment(
                                ticketId
                            )
                        )
                    }catch (e:Exception){
                        AppLogger.appExceptionLogger(e)
                    }
                } else {
                    callDisposeApi()
                }
            }
        }
        // This third copy of the branch handles response2 and must be kept in step with the other
        // two.
        imageUploadViewModel.response2.observe(viewLifecycleOwner){
            if (it != null){
                if (ticketDetails.subStatus.equals("RTCTP")){
                    progressDialog.dismiss()
                    try {
                        findNavController().navigate(
                            ExchangeCustomerSignatureFragmentDirections.actionSelectRepairTypeScreenFragmentToOtpVerificationFragment(
                                ticketId
                            )
                        )
                    }catch (e:Exception){
                        AppLogger.appExceptionLogger(e)
                    }
                } else {
                    callDisposeApi()
                }
            }
        }
        // This handler only dismisses the dialog and shows a toast. The signature stays on the
        // pad, so tapping Save again re-saves it and retries the upload.
        imageUploadViewModel.error.observe(viewLifecycleOwner){
            if (!it.isNullOrEmpty()){
                progressDialog.dismiss()
                Toast.makeText(requireContext(), ToastString.responseString(requireContext(), " Image Upload Failed. Please Upload Again"), Toast.LENGTH_LONG).show()

            }
        }
        // This navigates only when the value is exactly "Success"; other values leave the dialog
        // showing until the error observer fires.
        LiveDataUtils.observeOnce(estimateCartViewModel.response, viewLifecycleOwner){
            if (it == "Success"){
                progressDialog.dismiss()

                findNavController().navigate(ExchangeCustomerSignatureFragmentDirections.actionSelectRepairTypeScreenFragmentToOtpVerificationFragment(ticketId))
            }
        }
        estimateCartViewModel.error.observe(viewLifecycleOwner){
            if (it.isNotEmpty()){
                progressDialog.dismiss()
                Toast.makeText(requireContext(), ToastString.responseString(requireContext(), it), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * This sends assignedBy as a string, the current ticket id and the fixed code "PR".
     */
    private fun callDisposeApi() {
        estimateCartViewModel.callDisposeApi(
            ticketDetails.assignedBy.toString(),
            ticketId,
            "PR"
        )
    }

    /**
     * This fills the root with a top-to-bottom gradient and gives the status bar the gradient's
     * top colour so the two meet without a seam.
     */
    private fun setBackgroundForFragment() {
        val colorPrimary = resources.getColor(R.color.gradient_top_background_color)
        val colorAccent = resources.getColor(R.color.gradient_bottom_background_color)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(colorPrimary, colorAccent)
        )
        binding.root.background = gradientDrawable
        AppConstant.StatusBarColor.changeStatusBarColor(colorPrimary, requireActivity())
    }

    private fun initialize() {
        ticketId = arguments?.getString("ticketId", "") ?: ""
        // The load starts before addObserver runs, which still works because LiveData sends its
        // latest value to a newly attached observer.
        ticketDetailsViewModel.getTicket(ticketId)
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text = getString(R.string.customer_signature)
        // Going back only pops the back stack and does not reset the signature pad.
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.tvClear.setOnClickListener {
            binding.signaturePad.clear()
        }

        // This is created here, before addObserver, because every observer calls dismiss on it.
        progressDialog = ProgressBar(requireContext())

        binding.tvSave.setOnClickListener {
            // An empty pad blocks saving entirely, so no file is written and no upload starts.
            if (binding.signaturePad.isEmpty) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Cannot_Proceed_without_Customer_Signature),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                val signatureBitmap = binding.signaturePad.getSignatureBitmap()
                // The bitmap is written to a file named from "Customer_Signature", and that file
                // path is parsed into the Uri the adapter stores.
                val filePath = Helper.getFilePathFromBitmap(signatureBitmap, "Customer_Signature",  requireContext())
                val imageUrl = Uri.parse(filePath)
                // The adapter is emptied first, so processImages uploads only this signature.
                multipleImagesAdapter.clearAllImages()
                multipleImagesAdapter.addImage(imageUrl, filePath)
                // Offline, the file has already been written and added to the adapter but nothing
                // is uploaded. The next Save clears the adapter first, so no duplicates build up.
                if (Helper.isNetworkAvailable(requireContext())) {

                    progressDialog.show()
                    imageUploadViewModel.processImages(
                        multipleImagesAdapter.images,
                        requireContext(),
                        ticketDetails.ticketNumber ?: ""
                    )

                } else {
                    Toast.makeText(
                        requireContext(), getString(R.string.NO_INTERNET_AVAILABLE),
                        Toast.LENGTH_LONG
                    ).show()
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This clears the shared response so that, when this view is recreated, an old "Success"
        // does not trigger another navigation.
        estimateCartViewModel._response.value = null
    }

}
