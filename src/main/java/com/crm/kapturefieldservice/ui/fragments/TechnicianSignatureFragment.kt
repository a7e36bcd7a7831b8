/*
 * Lets a technician draw a signature, saves it as a PNG file and hands it to ImageUploadViewModel
 * for upload, then moves on to one of two customer-signature screens. onCreateView reads the
 * ticket id, sets up the toolbar and progress dialog, then runs initialize,
 * setBackgroundForFragment and addObserver in that order. initialize asks UtilViewModel for the
 * ticket and wires the clear, next and save buttons. The ticket that arrives fills ticketDetails,
 * whose number names the signature file and goes with the upload. The upload result comes back on
 * LiveData observed in addObserver, which closes the dialog and navigates.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentTechnicianSignatureBinding
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.adapter.MultipleImagesAdapter
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.AppUtils
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.ImageExtension
import com.crm.kapturefieldservice.utils.LiveDataUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TechnicianSignatureFragment :DaggerFragment() {

    private lateinit var binding: FragmentTechnicianSignatureBinding
    /**
     * Set once in onCreateView and passed unchanged to getTicket and to every navigation action.
     */
    var ticketId = ""
    /**
     * Replaced by a new instance on each upload; the observers read this field when they fire, so
     * they dismiss whichever dialog is current.
     */
    private lateinit var progressDialog: ProgressBar
    /**
     * Starts as an empty TicketEntity until the observed ticket replaces it, possibly with null;
     * readers fall back to an empty ticket number through ?: "".
     */
    var ticketDetails: TicketEntity? = TicketEntity ()
    @Inject
    lateinit var sharedPreferences: AppSharedPreferences
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Both view models are scoped to this fragment and built by the injected factory, which
     * DaggerFragment injects in onAttach, before these are first read.
     */
    private val utilViewModel: UtilViewModel by viewModels {viewModelFactory}
    private val imageUploadViewModel: ImageUploadViewModel by viewModels {viewModelFactory}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // When the arguments or the key are missing, toString on null gives the text "null", and
        // that text becomes the ticket id.
        ticketId = arguments?.get("ticketId").toString()
        // Inflated with the fragment's own layoutInflater rather than the inflater parameter, and
        // not attached to container.
        binding = FragmentTechnicianSignatureBinding.inflate(layoutInflater)
        binding.toolbar.ivHeadingLogo.visibility= View.GONE
        binding.toolbar.tvHeading.visibility= View.VISIBLE
        binding.toolbar.tvHeading.setText(R.string.Technician_Signature)
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Must exist before addObserver registers observers that call dismiss on it.
        progressDialog = ProgressBar(requireContext())
        // getTicket is requested here before addObserver subscribes, which still works because
        // LiveData hands its latest value to an observer attached later.
        initialize()
        setBackgroundForFragment()
        addObserver()

        return binding.root
    }
    private fun addObserver() {
        // Stores the delivered ticket so the save handler can use its ticketNumber for the file
        // name and the upload.
        LiveDataUtils.observeOnce(utilViewModel.tickets,viewLifecycleOwner) { ticket ->
            ticketDetails = ticket
        }
        // The three response streams are handled the same way and their payloads are ignored.
        // Unless CM_ID equals one of the two listed values, the next screen is the customer
        // signature; for example CM_ID "1000219" leads to the customer sign with feedback screen.
        imageUploadViewModel.response.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(requireContext(),"Image Upload Success!!!",Toast.LENGTH_SHORT).show()
            if (sharedPreferences.CM_ID != "1000196" && sharedPreferences.CM_ID != "1000219") {
                findNavController().navigate(
                    TechnicianSignatureFragmentDirections.actionTechnicianSignatureFragmentToCustomerSignatureFragment(
                        ticketId
                    )
                )
            } else {
                findNavController().navigate(
                    TechnicianSignatureFragmentDirections.actionTechnicianSignatureFragmentToCustomerSignWithFeedbackFragment(
                        ticketId
                    )
                )
            }

        }

        // Same handling as response: dismiss, toast, then the same CM_ID branch.
        imageUploadViewModel.response1.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(requireContext(),"Image Upload Success!!!",Toast.LENGTH_SHORT).show()
            if (sharedPreferences.CM_ID != "1000196" && sharedPreferences.CM_ID != "1000219") {
                findNavController().navigate(
                    TechnicianSignatureFragmentDirections.actionTechnicianSignatureFragmentToCustomerSignatureFragment(
                        ticketId
                    )
                )
            } else {
                findNavController().navigate(
                    TechnicianSignatureFragmentDirections.actionTechnicianSignatureFragmentToCustomerSignWithFeedbackFragment(
                        ticketId
                    )
                )
            }

        }

        // Same handling as response and response1.
        imageUploadViewModel.response2.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            Toast.makeText(requireContext(),"Image Upload Success!!!",Toast.LENGTH_SHORT).show()
            if (sharedPreferences.CM_ID != "1000196" && sharedPreferences.CM_ID != "1000219") {
                findNavController().navigate(
                    TechnicianSignatureFragmentDirections.actionTechnicianSignatureFragmentToCustomerSignatureFragment(
                        ticketId
                    )
                )
            } else {
                findNavController().navigate(
                    TechnicianSignatureFragmentDirections.actionTechnicianSignatureFragmentToCustomerSignWithFeedbackFragment(
                        ticketId
                    )
                )
            }

        }

        // Only a non-empty message dismisses the dialog and shows the failure toast; null or ""
        // leaves the dialog on screen.
        imageUploadViewModel.error.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                progressDialog.dismiss()
                Toast.makeText(requireContext(), ToastString.responseString(requireContext(), " Image Upload Failed. Please Upload Again"),Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun initialize() {
        utilViewModel.getTicket(ticketId)
        binding.clearCard.setOnClickListener {
            binding.signaturePad.clear()
        }
        // Navigates with the same CM_ID rule as the upload observers, without checking the pad and
        // without uploading anything.
        Helper.setSafeOnClickListener(binding.cvNext){
            if (sharedPreferences.CM_ID != "1000196" && sharedPreferences.CM_ID != "1000219") {
                findNavController().navigate(
                    TechnicianSignatureFragmentDirections.actionTechnicianSignatureFragmentToCustomerSignatureFragment(
                        ticketId
                    )
                )
            } else {
                findNavController().navigate(
                    TechnicianSignatureFragmentDirections.actionTechnicianSignatureFragmentToCustomerSignWithFeedbackFragment(
                        ticketId
                    )
                )
            }
        }


        Helper.setSafeOnClickListener(binding.saveCard) {
            // An empty pad blocks saving, so no file or upload is made.
            if (binding.signaturePad.isEmpty) {
                Toast.makeText(requireContext(), getString(R.string.Cannot_Proceed_without_Technician_Signature), Toast.LENGTH_LONG).show()
            } else {

                val signatureFromVendorBitmap = binding.signaturePad.getSignatureBitmap()
                // If no bitmap comes back, the click does nothing further and shows no message.
                if (signatureFromVendorBitmap != null) {
                    val imageAdapter = MultipleImagesAdapter()
                    // The name joins generateFileName's result for the "Technician_Signature"
                    // prefix and the ticket number (empty when ticketDetails or its number is
                    // null) with the PNG extension.
                    val signatureFromVendor = AppUtils.generateFileName(
                        "Technician_Signature",
                        ticketDetails?.ticketNumber
                            ?: "")+ ImageExtension.getPNGExtensions()
                    // Helper writes the bitmap to a file under that name, and the returned path
                    // becomes a Uri.
                    val uriSignatureFromVendor =
                        Helper.getFilePathFromBitmap(signatureFromVendorBitmap, signatureFromVendor,requireContext()).toUri()
                    // The adapter is never attached to a view; it only collects the one image
                    // whose list is passed to processImages.
                    imageAdapter.addImage(uriSignatureFromVendor, uriSignatureFromVendor.toString())

                    // Network is checked before GPS; failing either shows a toast and returns
                    // without showing the dialog or starting the upload.
                    if (Helper.isNetworkAvailable(requireContext())) {

                        if (Helper.isGpsEnabled(requireContext())) {
                            Toast.makeText(requireContext(), "Please wait. Uploading Image !!!", Toast.LENGTH_SHORT).show()
                            // A fresh dialog is made for this upload, so the field that observers
                            // dismiss points at it.
                            progressDialog = ProgressBar(requireContext())
                            progressDialog.show()

                            // Run in background IO thread
                            lifecycleScope.launch {
                                // processImages runs on the IO dispatcher, and its arguments,
                                // including requireContext(), are evaluated there. The coroutine
                                // belongs to the fragment's lifecycleScope, not the view's, so it
                                // is cancelled only when the fragment itself is destroyed.
                                withContext(Dispatchers.IO) {
                                    imageUploadViewModel.processImages(
                                        imageAdapter.getImages(),
                                        requireContext(),
                                        ticketDetails?.ticketNumber ?: ""
                                    )
                                }
                            }
                        } else {
                            Toast.makeText(requireContext(), getString(R.string.Gps_is_disabled), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.NO_INTERNET_AVAILABLE), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

    }

    private fun setUpUnderObservationFlow(
        ticketId: String
    ) {
         lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val ticket = utilViewModel.localDataRepository.getTicket(ticketId)
                if (ticket != null) {
                    if (ticket.subStatus.equals("UO", ignoreCase = false)) {
                        withContext(Dispatchers.Main) {
                            binding.tvClear.visibility = View.GONE
                            binding.tvSave.visibility = View.GONE
                            binding.cvNext.visibility = View.VISIBLE
                            progressDialog.show()
                        }

                        val partnerResource = utilViewModel.localDataRepository.getPartnerResource()
                        if (partnerResource == null) {

                            return@withContext
                        }
                        val underObservationAssociateObjectId =
                            partnerResource.MOBILE_CRM_TICKET_UNDER_OBSERVATION_ASSOCIATE_OBJECT_ID.toString()
                        if (underObservationAssociateObjectId.equals(
                                "null",
                                ignoreCase = true
                            )
                        ) {

                            return@withContext
                        }

                        val ticketAssociateValueForUnderObservation =
                            utilViewModel.localDataRepository.getTicketAssociateValue(
                                ticket.serverId.toString(),
                                underObservationAssociateObjectId
                            )

                        //here get image from path ticketAssociateValueForUnderObservation.attr11
                        if (ticketAssociateValueForUnderObservation != null) {

                            lifecycleScope.launch {

                                // Run bitmap processing in IO dispatcher
                                withContext(Dispatchers.IO) {
                                    println("#### ticketAssociateValueForUnderObservation.attr11.toString() ${ticketAssociateValueForUnderObservation.attr11.toString()}")
                                    println("#### Helper.getBitmapFromURL(ticketAssociateValueForUnderObservation.attr11) ${Helper.getBitmapFromURL(ticketAssociateValueForUnderObservation.attr11?.dropLast(1))}")
                                    val signatureFromVendorBitmapForUO =
                                        Helper.getBitmapFromURL(ticketAssociateValueForUnderObservation.attr11?.dropLast(1))

                                    withContext(Dispatchers.Main) {
                                        progressDialog.dismiss()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }



    private fun setBackgroundForFragment() {
        // The two colors read from resources form the top and bottom of a vertical gradient.
        val topBackgroundColor = resources.getColor(R.color.gradient_top_background_color)
        val bottomBackgroundColor = resources.getColor(R.color.gradient_bottom_background_color)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(topBackgroundColor, bottomBackgroundColor)
        )

        // Set on the root view, so it covers the whole screen behind the toolbar and signature
        // pad.
        binding.root.background = gradientDrawable

        // The status bar takes the gradient's top color, so it matches the top edge of the screen.
        AppConstant.StatusBarColor.changeStatusBarColor(topBackgroundColor, requireActivity())
    }


}
