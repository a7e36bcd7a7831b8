/*
 * Lists the AMC contracts offered for a ticket and lets the user confirm buying one. onCreateView
 * sets up the page, starts the list request and registers observers. The progress dialog is shown
 * before each ViewModel request and dismissed by whichever of the three LiveData streams emits.
 * The ticketId from the arguments and the client partner key from preferences are passed to both
 * the list request and the buy request. A non-empty message on the response stream is shown as a
 * toast and closes the screen.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.model.amcContract.employeeAMCContract
import com.crm.kapturefieldservice.databinding.FragmentContractBinding
import com.crm.kapturefieldservice.ui.adapter.AMC_ListAdapter
import com.crm.kapturefieldservice.ui.viewmodels.AMC_ContractViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ContractFragment : DaggerFragment() {
    private lateinit var binding:FragmentContractBinding
    var ticketId=""
    /**
     * One adapter instance lives as long as the fragment and is reattached to the RecyclerView in
     * initPage.
     */
    private val amcListAdapter = AMC_ListAdapter()
    lateinit var progressDialog: ProgressBar

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: AMC_ContractViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContractBinding.inflate(inflater)
        // initPage has to run first because it creates progressDialog and reads ticketId, and
        // setUpAMC_Data uses both straight away.
        initPage()
        setUpAMC_Data()
        addObserver()
        setBackgroundForFragment()
        return binding.root
    }

    private fun addObserver() {
        viewModel.amcContractListResponse.observe(viewLifecycleOwner){
            progressDialog.dismiss()
            // A null list and an empty list both show the no-data text; only a non-empty list is
            // passed to the adapter.
            if(!it.isNullOrEmpty()){
                binding.amcListNoDataTv.visibility=View.GONE
                amcListAdapter.addData(it as ArrayList<employeeAMCContract>)
            }else{
                binding.amcListNoDataTv.visibility=View.VISIBLE
            }


        }
        viewModel.error.observe(viewLifecycleOwner){
            progressDialog.dismiss()
            // Only a non-empty error message shows the no-data text; a null or empty one just
            // dismisses the progress dialog.
            if(!it.isNullOrEmpty()){
                binding.amcListNoDataTv.visibility=View.VISIBLE
            }
        }
        viewModel.response.observe(viewLifecycleOwner){
            progressDialog.dismiss()
            // The screen closes only for a non-empty message; a null or empty one leaves the user
            // on the list.
            if(!it.isNullOrEmpty()){
                Toast.makeText(requireContext(),it,Toast.LENGTH_SHORT).show()
                findNavController().popBackStack()
            }

        }

    }

    private fun setUpAMC_Data() {
        progressDialog.show()
        viewModel.getAMCProducts(ticketId,appSharedPreferences.clientPartnerKey)

    }

    private fun initPage() {
        progressDialog= ProgressBar(requireContext())
        // If the arguments are missing or have no "ticketId" key, ticketId is an empty string.
        ticketId= arguments?.getString("ticketId", "") ?: ""
        binding.toolbar.tvHeading.visibility=View.VISIBLE
        binding.toolbar.ivHeadingLogo.visibility=View.GONE
        binding.toolbar.tvHeading.text=getString(R.string.sell_amc_product)
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.amcListRv.adapter=amcListAdapter
        binding.amcListRv.layoutManager=LinearLayoutManager(requireContext())
        // Each tap opens a confirmation dialog for the tapped contract, held in it, with the
        // contract name added to the prompt text.
        amcListAdapter.onItemClick = {
            val layout = Dialog(requireContext())
            layout.setCancelable(false)
            layout.requestWindowFeature(Window.FEATURE_NO_TITLE)
            layout.show()
            val window = layout.window
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            layout.setContentView(R.layout.custom_card_dialog)
            val top = resources.getColor(R.color.gradient_top_background_color)
            val bottom=resources.getColor(R.color.gradient_dark_blue_background_color)
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(top, bottom))
            layout.setCancelable(true)
            layout.findViewById<ConstraintLayout>(R.id.custom_card_cv).setBackground(gradientDrawable)
            val logoutText =
                layout.findViewById<TextView>(R.id.logout_text_tv)
            val logoutImg =
                layout.findViewById<ImageView>(R.id.logout_iv)
            logoutText.text = "Do you want to buy this AMC Contract \n ${it.contract?.name}"
            val logoutTv =
                layout.findViewById<TextView>(R.id.logout_tv)
            val cancelLogoutTv =
                layout.findViewById<TextView>(R.id.cancel_logout_tv)
            logoutTv.text = "Confirm"
            logoutTv.setSafeOnClickListener { confirmIt ->
                layout.dismiss()
                progressDialog.show()
                // The click parameter is named confirmIt so that it still refers to the tapped
                // contract, which is the item passed to buyAMCProduct.
                viewModel.buyAMCProduct(ticketId,it,appSharedPreferences.clientPartnerKey,requireContext())
            }

            cancelLogoutTv.setOnClickListener {
                layout.dismiss()
            }
            layout.show()

        }
    }

    /**
     * The background fades from the top gradient color to white, and the status bar is set to the
     * top color so the two match.
     */
    private fun setBackgroundForFragment() {
        val top = resources.getColor(R.color.gradient_top_background_color)
        val bottom =resources.getColor(R.color.white)
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(top, bottom))
        binding.root.background = gradientDrawable
        AppConstant.StatusBarColor.changeStatusBarColor(top, requireActivity())
    }

}
