/*
 * Fragment that records a customer's disapproval of a ticket from a reason code and a remark, then
 * drives the follow-up calls that lead to the check-out screen. On submit the fragment sends the
 * reason to CustomerDisapprovedViewModel. A "Success" reply sets sub-status "CD" and calls the
 * dispose API on EstimateCartViewModel. After that succeeds it either navigates straight to
 * check-out or reloads the ticket and runs the check-out API, navigating on its success. The
 * observers share ticketId, ticketDetails, reasonCodeList and the isUpdatePending flag, and they
 * rely on initialize having created the progress dialog and adapter first.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentCustomerDisapprovedBinding
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.CustomerDisapprovedViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.CheckInCheckOutApi
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.LiveDataUtils
import com.crm.kapturefieldservice.utils.LocationUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Dagger injects the factory and preferences, and the factory builds the three view models scoped
 * to this fragment, while EstimateCartViewModel is injected directly as a field.
 */
class CustomerDisapprovedFragment : DaggerFragment() {

    lateinit var binding: FragmentCustomerDisapprovedBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var estimateCartViewModel: EstimateCartViewModel

    @Inject
    lateinit var sharePreferences: AppSharedPreferences

    /**
     * Read from the "ticketId" argument in initialize; a missing argument becomes the text "null"
     * because toString is called on a nullable value.
     */
    var ticketId = ""

    var ticket: TicketEntity? = TicketEntity()

    lateinit var progressDialog:ProgressBar

    /**
     * Backs reasonAdapter, so it is changed in place and the adapter is notified rather than
     * replaced.
     */
    private val reasonCodeList = ArrayList<String>()

    lateinit var reasonAdapter: ArrayAdapter<String>

    /**
     * Stays an empty entity until the first ticket arrives; its assignedBy is sent with the
     * sub-status update and the dispose call.
     */
    private var ticketDetails = TicketEntity()

    /**
     * Set only on a valid submit so that a "Success" value already held by viewModel.response does
     * not trigger the follow-up calls when the observer re-attaches.
     */
    private var isUpdatePending = false

    private val viewModel by viewModels<CustomerDisapprovedViewModel> { viewModelFactory }

    private val utilViewModel by viewModels<UtilViewModel> { viewModelFactory }

    private val ticketDetailsViewModel by viewModels<TicketDetailsViewModel> {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomerDisapprovedBinding.inflate(inflater)
        setBackgroundForFragment()
        // initialize must run before addObserver because the observers use progressDialog and
        // reasonAdapter, which initialize creates.
        initialize()
        addObserver()
        onClickedListener()
        return binding.root
    }

    private fun setBackgroundForFragment() {
        val startColor = resources.getColor(R.color.gradient_top_background_color)
        val endColor =
            resources.getColor(R.color.gradient_bottom_background_color)
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColor, endColor)
        )
        binding.root.background = gradient
        // The status bar takes the gradient's top colour so it blends with the fragment
        // background.
        AppConstant.StatusBarColor.changeStatusBarColor(
            startColor,
            requireActivity()
        )
    }

    private fun onClickedListener() {
        Helper.setSafeOnClickListener(binding.customerDisapproveSubmitButton) {
            LocationUtils.myCurrentLocation(requireActivity())
            val reasonCode = binding.etReasonCodeCDF.text.toString()
            // Submitting needs a reason other than the "Select" placeholder and a non-empty
            // remark. For example, reason "Others" with an empty remark shows the required-fields
            // toast, while an empty reason with remark "x" shows the valid-format toast.
            if (reasonCode.isNotEmpty() && reasonCode != getString(R.string.select) && binding.remarkReasonETCDF.text.isNotEmpty() && reasonCode != "") {
                progressDialog.show()
                isUpdatePending = true
                viewModel.updateValue(ticketId, reasonCode, binding.remarkReasonETCDF.text.toString())
            } else if (binding.remarkReasonETCDF.text.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Select_All_the_Required_Fields),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.select_valid_format_data),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun viewConditions(selected: String): Boolean {
        var isValid = true
        if (binding.remarkReasonETCDF.text.isEmpty()) {
            isValid = false
            Toast.makeText(
                requireContext(),
                getString(R.string.Filed_cannot_be_blanked),
                Toast.LENGTH_SHORT
            ).show()
        } else if (selected == getString(R.string.select)) {
            isValid = false
            Toast.makeText(
                requireContext(),
                getString(R.string.Select_All_the_Required_Fields),
                Toast.LENGTH_SHORT
            ).show()

        }
        return isValid
    }

    private fun addObserver() {

        // Only the first emitted ticket is taken, and a null value leaves the default entity in
        // place.
        LiveDataUtils.observeOnce(ticketDetailsViewModel.tickets, viewLifecycleOwner) {
            if (it != null) {
                ticketDetails = it
            }
        }

        // The reason list arrives as a single string split on "####", with "Others" appended. For
        // example, "A####B" gives A, B, Others. A null or empty value falls back to two fixed
        // reasons when cM_ID is "1000100", or otherwise to "ChargesDisapproved".
        viewModel.reasonCode.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                reasonCodeList.clear()
                if (it.isEmpty()) {
                    reasonCodeList.add("ChargesDisapproved")
                } else {
                    println("#### CD $it")
                    if (it.isEmpty()) {
                        reasonCodeList.add("ChargesDisapproved")
                    }else{
                        reasonCodeList.addAll(listOf(*it.split("####").toTypedArray()))
                    }
                    reasonCodeList.add("Others")
                }

                reasonAdapter.notifyDataSetChanged()
            } else {
                reasonCodeList.clear()
                if (sharePreferences.cM_ID.equals("1000100", ignoreCase = true)) {
                    reasonCodeList.add("Call cancelled by customer")
                    reasonCodeList.add("Customer not ready to pay")
                } else {
                    reasonCodeList.add("ChargesDisapproved")
                }
                reasonAdapter.notifyDataSetChanged()
            }
        }

        viewModel.response.observe(viewLifecycleOwner) {
            // The flag is cleared before the calls so a repeated "Success" emission cannot send
            // the sub-status update and the dispose request twice.
            if (isUpdatePending && it != null && it.isNotEmpty() && it == "Success") {
                isUpdatePending = false
                viewModel.updateSubStatus(ticketId, "CD", ticketDetails.assignedBy.toString())
                callDisposeAPI()
            }
        }

        estimateCartViewModel.response.observe(viewLifecycleOwner) {
            // Handles the dispose result. Success with cM_ID exactly "14067" (case-sensitive)
            // navigates at once. Any other account fetches the ticket after 500 ms, and the
            // tickets observer below then starts check-out. Any other value, including null,
            // dismisses the dialog and shows a toast built from the response.
            if (it != null && it.isNotEmpty() && it.equals("Success", true)) {
                progressDialog.dismiss()
                if(!sharePreferences.cM_ID.equals("14067", false)) {
                    Handler().postDelayed({
                        utilViewModel.getTicket(ticketId)
                    }, 500)
                }
                else {
                    findNavController().navigate(
                        CustomerDisapprovedFragmentDirections.actionCustomerDisapprovedFragmentToCheckOutFragment(ticketId)
                    )
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.Success),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }else {
                progressDialog.dismiss()
                Toast.makeText(requireContext(), ToastString.responseString(requireContext(), it), Toast.LENGTH_SHORT).show()
            }
        }

        // Only a non-empty error message closes the progress dialog and is shown.
        estimateCartViewModel.error.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                progressDialog.dismiss()
                Toast.makeText(requireContext(), ToastString.responseString(requireContext(), it), Toast.LENGTH_LONG).show()
            }
        }

        utilViewModel.checkOutHit.observe(viewLifecycleOwner) {
            println("#### it is $it")
            // The check-out result decides navigation: success opens CheckOutFragment with the
            // same ticketId, and anything else, including null, only shows a failure toast and
            // stays here.
            if (it != null && it.isNotEmpty() && it.equals("Success", true)) {
                findNavController().navigate(
                    CustomerDisapprovedFragmentDirections.actionCustomerDisapprovedFragmentToCheckOutFragment(ticketId)
                )
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Success),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.checkOutApiFailed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Each non-null ticket from the delayed reload starts the check-out request.
        utilViewModel.tickets.observe(viewLifecycleOwner) {
            if (it != null) {
                callUtilCheckOut(it)
            }
        }
    }

    private fun callDisposeAPI() {
        // The ticket is disposed with code "CD", matching the sub-status set just before.
        estimateCartViewModel.callDisposeApi(ticketDetails.assignedBy.toString(), ticketId, "CD")
    }

    private fun initialize() {
        //hide heading logo
        binding.toolbar.ivHeadingLogo.visibility = View.GONE

        //enabled views
        binding.toolbar.tvHeading.visibility = View.VISIBLE

        // The placeholder hint is the same "Select" text that the submit check rejects as a
        // reason.
        binding.etReasonCodeCDF.hint = getString(R.string.select)
        //assigning for back button
        binding.toolbar.tvBack.setOnClickListener { findNavController().popBackStack() }

        //assigning heading
        binding.toolbar.tvHeading.text = getString(R.string.customer_disapproved)

        progressDialog = ProgressBar(requireContext())

        ticketId = arguments?.getString("ticketId").toString()

        // Reason codes are requested in a lifecycle-bound coroutine, and the result arrives
        // through the reasonCode observer.
        lifecycleScope.launch { viewModel.getCustomerDisapprovedReasonCode() }
        // The adapter wraps reasonCodeList itself, so later changes show up after
        // notifyDataSetChanged.
        reasonAdapter = ArrayAdapter(requireContext(), R.layout.simple_list, reasonCodeList)
        binding.etReasonCodeCDF.setAdapter(reasonAdapter)
        LocationUtils.myCurrentLocation(requireActivity())
    }

    /**
     * A check-out helper is built from the preferences, utilViewModel and the freshly loaded
     * ticket, and its check-out request is started at once.
     */
    fun callUtilCheckOut(ticketDetail: TicketEntity) {
        println("####ticketDetail ${ticketDetail.subStatus}")
        CheckInCheckOutApi(sharePreferences, utilViewModel, ticketDetail).hitCheckOutApi()
    }
}
