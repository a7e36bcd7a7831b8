/*
 * Shows either a job-done sheet PDF or a list of product manuals, depending on the downloadTitle
 * argument, and lets the user open a document in an external app. onCreateView runs the setup in a
 * fixed order: background, reading arguments and preparing views, starting the manual request,
 * observing its result, then wiring clicks. For manuals, the ticket is read from local storage and
 * its productId is sent through the view model. The observed result fills the adapter or shows the
 * no-data views. Tapping a manual that has an attachment opens a dialog whose WebView previews it
 * through an online document viewer, with a button that hands the raw link to any app that handles
 * ACTION_VIEW.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.productManual.ProductManualsItems
import com.crm.kapturefieldservice.databinding.FragmentDownloadFileBinding
import com.crm.kapturefieldservice.ui.adapter.ProductManualAdapter
import com.crm.kapturefieldservice.ui.viewmodels.DownloadFilesViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Covers the deprecation warnings raised by Resources.getColor(int), which is used for the
 * gradient colours.
 */
@Suppress("DEPRECATION")
class DownloadFileFragment : DaggerFragment() {

    /**
     * Set in onCreateView before any helper runs; every helper reaches its views through it.
     */
    lateinit var binding: FragmentDownloadFileBinding
    /**
     * Created in initialize, so callApi and the observer, which show and dismiss it, must run
     * after initialize.
     */
    lateinit var progressBar: ProgressBar

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built lazily from the injected factory; DaggerFragment injects in onAttach, so the factory
     * is set by the time onCreateView first touches viewModel.
     */
    private val viewModel by viewModels<DownloadFilesViewModel> { viewModelFactory }

    /**
     * Stays an empty string when the arguments or the key are missing; an empty downloadTitle
     * matches neither mode, so neither the sheet branch nor the manual request runs.
     */
    private var ticketId = ""
    private var downloadTitle = ""
    /**
     * Belongs to the fragment rather than the view, so initialize reattaches it to each new
     * recyclerView.
     */
    private val productManualAdapter = ProductManualAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentDownloadFileBinding.inflate(inflater)
        setBackgroundForFragment()
        initialize()
        // callApi depends on ticketId, downloadTitle and progressBar, which are all set by
        // initialize.
        callApi()
        addObserver()
        onClickListener()

        return binding.root
    }

    private fun setBackgroundForFragment() {
        val gradientTopBackgroundColor =
            resources.getColor(R.color.gradient_top_background_color)

        val gradientBottomBackgroundColor =
            resources.getColor(R.color.gradient_bottom_background_color)


        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                gradientTopBackgroundColor,
                gradientBottomBackgroundColor
            )
        ) // Specify gradient colors
        binding.root.background = gradient
        // The status bar takes the gradient's top colour so that it blends with the background.
        AppConstant.StatusBarColor.changeStatusBarColor(gradientTopBackgroundColor, requireActivity())
    }


    private fun initialize() {
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text = getString(R.string.download)


        ticketId = arguments?.getString("ticketId", "") ?: ""
        downloadTitle = arguments?.getString("downloadTitle", "") ?: ""

        // The match ignores case; in this mode the list and no-data views are hidden and the
        // WebView with its download button is shown instead.
        if (downloadTitle.equals("JOB_DON_SHEET", ignoreCase = true)) {
            binding.recyclerView.visibility = View.GONE
            binding.noDataTv.visibility = View.GONE
            binding.noDataImageView.visibility = View.GONE
            binding.pdfViewer.visibility = View.VISIBLE
            binding.downloadPdfBtn.visibility = View.VISIBLE
            viewJobDoneSheetFile()
        }

        progressBar = ProgressBar(requireContext())
        binding.recyclerView.adapter = productManualAdapter
    }

    private fun callApi() {
        // Only the manual mode issues a request, and it runs in a coroutine scoped to the
        // fragment's lifecycle, so it is cancelled if the fragment is destroyed.
        if (downloadTitle.equals("PRODUCT_MANUAL", ignoreCase = true)) {
            lifecycleScope.launch {
                val sourceViewTickets = viewModel.localDataRepository.getTicket(ticketId)
                // If no ticket is stored under ticketId, no spinner is shown and no request is
                // made, so the observer below is not triggered by this call.
                sourceViewTickets?.let {
                    progressBar.show()

                    // The spinner shown just above is dismissed by the observer when the result
                    // arrives.
                    viewModel.callProductManualApi(
                        sourceViewTickets.productId.toString()
                    )
                }
            }

        }
    }

    private fun viewJobDoneSheetFile() {
        // The page loaded here is the online viewer and not the raw PDF, and it runs with
        // JavaScript enabled; pinch zoom is allowed while the on-screen zoom buttons stay hidden.
        binding.pdfViewer.settings.javaScriptEnabled = true
        binding.pdfViewer.settings.loadWithOverviewMode = true
        binding.pdfViewer.settings.builtInZoomControls = true        // Enable zoom controls
        binding.pdfViewer.settings.displayZoomControls = false        // Hide default zoom controls
        // setInitialScale takes a percentage, so the page starts at 120 percent.
        binding.pdfViewer.setInitialScale(120)

        binding.pdfViewer.webViewClient = AppWebViewClients()
        val jobSheetUrl = "https://files.example/download-workshop-job-sheet-copy.pdf?type=Customer&task_id=431233780"
        // The viewer receives the sheet address as its url query parameter, while the button below
        // opens that address directly.
        binding.pdfViewer.loadUrl("https://docs.google.com/gview?embedded=true&url=$jobSheetUrl")

        // As in the manual's dialog, the sheet opens in the browser.
        binding.downloadPdfBtn.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(jobSheetUrl)))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), getString(R.string.please_install_a_web_browser), Toast.LENGTH_SHORT).show()
            }
        }
    }

    inner class AppWebViewClients : WebViewClient() {
        /**
         * Both WebViews use this client; a content height of 0 triggers a reload, which ends in
         * another call here, so loading repeats until content appears.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            // The document viewer sometimes finishes with an empty page; reload until it has content
            if (view?.contentHeight == 0) {
                view.reload()
                System.out.println("####onFinished")
            } else {
                super.onPageFinished(view, url)
            }
        }
    }

    private fun addObserver() {
        // Each emission dismisses the spinner first, whether or not the list has items.
        viewModel.response.observe(viewLifecycleOwner) { productManualResponse ->
            progressBar.dismiss()

            // A null list and an empty list are both treated as no data, and in that case the
            // adapter keeps whatever it already holds.
            if (!productManualResponse.isNullOrEmpty()) {
                // productManualList is not empty
                println("####productManual: " + productManualResponse.size)
                productManualAdapter.addProductManualList(productManualResponse)

            } else {
                //Handel Empty Response
                binding.noDataImageView.visibility = View.VISIBLE
                binding.noDataTv.visibility = View.VISIBLE
            }
            // The layout manager is replaced on every emission, so the list has none until the
            // first result arrives.
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
    }


    private fun onClickListener() {
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Items without an attachment are ignored, which also keeps showPdfViewDialog from
        // encoding a null link.
        productManualAdapter.onItemClick = { productManualItem ->
            if (productManualItem.attachment != null) {
                showPdfViewDialog(productManualItem)
            }
        }
    }


    private fun showPdfViewDialog(productManualsItems: ProductManualsItems) {

        val builder = AlertDialog.Builder(requireContext())
        // Inflated with no parent because the dialog provides the container through setView.
        val view = layoutInflater.inflate(R.layout.pdf_viewe_layout, null)

        val pdfViews: WebView = view.findViewById(R.id.pdfViewer)
        val downloadPdfBtn: Button = view.findViewById(R.id.download_pdf_btn)

        builder.setView(view)
        val dialog = builder.create()

        pdfViews.apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.builtInZoomControls = true        // Enable zoom controls
            settings.displayZoomControls = false        // Hide default zoom controls
            setInitialScale(120)

            webViewClient = AppWebViewClients()
            loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(productManualsItems.attachment, ":/")}")
        }

        downloadPdfBtn.setSafeOnClickListener {

            // The raw, unencoded link goes to the external app, not the viewer page.
            if (productManualsItems.attachment != null) {
                try {
                    val pdfIntent = Intent(Intent.ACTION_VIEW, Uri.parse(productManualsItems.attachment))
                    startActivity(pdfIntent)
                } catch (e: ActivityNotFoundException) {
                    // ActivityNotFoundException means no installed app handles ACTION_VIEW for the
                    // link, so a toast asks the user to install a browser.
                    Toast.makeText(requireContext(), getString(R.string.please_install_a_web_browser), Toast.LENGTH_SHORT).show()
                }

            }


        }

        dialog.show()

    }


    /**
     * Builds a confirmation dialog from the custom card layout, relabels its confirm text to
     * Download and asks about the manual by name; confirming tries to open the attachment
     * externally.
     */
    private fun showDialog(productManualsItems: ProductManualsItems) {
        val customCardDialog = Dialog(requireContext())
        customCardDialog.setCancelable(false)
        customCardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customCardDialog.show()
        // The window is stretched to full width, and its height follows the content.
        customCardDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        customCardDialog.setContentView(R.layout.custom_card_dialog)
        customCardDialog.setCancelable(true)

        val gradientTopBackgroundColor =
            resources.getColor(R.color.gradient_top_background_color)

        val gradientBottomBackgroundColor =
            resources.getColor(R.color.gradient_dark_blue_background_color)


        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                gradientTopBackgroundColor,
                gradientBottomBackgroundColor
            )
        ) // Specify gradient colors

        val customCardCv =
            customCardDialog.findViewById<ConstraintLayout>(R.id.custom_card_cv)
        customCardCv.background = gradient


        val logOut = customCardDialog.findViewById<TextView>(R.id.logout_tv)
        val cancelLogout = customCardDialog.findViewById<TextView>(R.id.cancel_logout_tv)

        logOut.text = "Download"

        val attachmentTitle =
            customCardDialog.findViewById<TextView>(R.id.logout_text_tv)

        // The title is the download_file string, then a line break, then the manual name followed
        // by " ?".
        val titleName = getString(R.string.download_file) + "\n" +
                "${productManualsItems.manualName} ?"

        attachmentTitle.text = titleName

        logOut.setSafeOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(productManualsItems.attachment))
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), getString(R.string.please_install_a_web_browser), Toast.LENGTH_SHORT).show()
            }

            // The dialog is dismissed after the launch attempt, whether it opened an app or showed
            // the toast.
            customCardDialog.dismiss()
        }

        cancelLogout.setOnClickListener {
            customCardDialog.dismiss()
        }
    }


}
