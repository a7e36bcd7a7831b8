/*
 * Lets a field worker mark a ticket's estimate as accepted or rejected, submit that disposition,
 * and then move on to the check-out screen. onCreateView reads the ticket id, loads the ticket,
 * and reads two partner-resource codes in a coroutine. It also wires the toggle and submit buttons
 * and registers observers. Submitting sends the chosen code through EstimateCartViewModel. On a
 * "Success" reply, the fragment either navigates straight to check-out, or reloads the ticket
 * through UtilViewModel. That reload triggers the check-out API, whose result on checkOutHit does
 * the navigation. ticketId, ticketDetails and the two codes are shared state filled during setup
 * and read later by the click and observer handlers.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.databinding.FragmentEstimateBinding
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.EstimateApprovalViewModel
import com.crm.kapturefieldservice.ui.viewmodels.EstimateCartViewModel
import com.crm.kapturefieldservice.ui.viewmodels.TicketDetailsViewModel
import com.crm.kapturefieldservice.ui.viewmodels.UtilViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.CheckInCheckOutApi
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.LiveDataUtils.observeOnce
import com.crm.kapturefieldservice.utils.LocationUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import com.crm.kapturefieldservice.utils.ToastString
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class EstimateApprovalFragment : DaggerFragment() {
    lateinit var binding: FragmentEstimateBinding

    @Inject
    lateinit var sharedPref: AppSharedPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: EstimateApprovalViewModel by viewModels {
        viewModelFactory
    }
    private val utilViewModel: UtilViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Scoped to this fragment; it loads the ticket snapshot kept in ticketDetails, separate from
     * the reload done through utilViewModel.
     */
    private val ticketDetailsViewModel: TicketDetailsViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Taken from the Dagger graph rather than a viewModels delegate, so its lifetime follows that
     * binding, not this fragment.
     */
    @Inject
    lateinit var estimateCartViewModel: EstimateCartViewModel
    private lateinit var progressDialog: ProgressBar
    var ticketId:String = ""
    /**
     * Stays a default-constructed entity until the first ticket emission replaces it;
     * callDisposeApi reads assignedBy from it.
     */
    var ticketDetails = TicketEntity()
    /**
     * Both codes stay empty until getPartnerResource finishes, and callDisposeApi refuses to
     * submit while either is empty.
     */
    var estimateAcceptedPR: String = ""
    var estimateRejectedPR: String = ""
    private var isEstimateAccepted:Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // initialize must run before addObserver and the click handlers, because they read
        // ticketId and progressDialog.
        binding = FragmentEstimateBinding.inflate(inflater)
        initialize()
        setBackgroundForFragment()
        initOnClickListener()
        getPartnerResource()
        addObserver()
        return binding.root
    }

    private fun getPartnerResource() {
        lifecycleScope.launch {
            val partnerResourceDao = viewModel.localDataRepository.partnerResourceDao
            // Each line queries the DAO on its own; a null response or a null field leaves that
            // code as "".
            estimateAcceptedPR =  partnerResourceDao.getPartnerResponse()?.MOBILE_CRM_DISPOSE_ESTIMATE_ACCEPTED?:""
            estimateRejectedPR =  partnerResourceDao.getPartnerResponse()?.MOBILE_CRM_DISPOSE_ESTIMATE_REJECTED?:""
        }
    }

    private fun setBackgroundForFragment() {
        val colorTop = resources.getColor(R.color.gradient_top_background_color)
        val colorBottom = resources.getColor(R.color.gradient_bottom_background_color)

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(colorTop, colorBottom)
        )

        binding.root.background = gradientDrawable
        AppConstant.StatusBarColor.changeStatusBarColor(colorTop, requireActivity())
    }

    private fun addObserver() {
        // Only the first emission is taken; a null one keeps the default entity.
        ticketDetailsViewModel.tickets.observeOnce(viewLifecycleOwner) {
            if (it != null) {
                ticketDetails = it
            }
        }
        estimateCartViewModel.response.observe(viewLifecycleOwner) { it ->
            if (it == "Success") {
                // For this client the check-out screen opens at once; otherwise the ticket is reloaded and checked out first
                if (!sharedPref.CM_ID.equals("14067")){
                    // After 500 ms the ticket is fetched again; its arrival on
                    // utilViewModel.tickets triggers callUtilCheckOut, and the navigation waits
                    // for checkOutHit.
                    Handler().postDelayed({
                        utilViewModel.getTicket(ticketId)
                    }, 500)

                }else{
                    Toast.makeText(
                        requireContext(),
                        ToastString.responseString(requireContext(), it),
                        Toast.LENGTH_LONG
                    ).show()
                    // Both navigation paths switch partnerKey to clientPartnerKey just before
                    // opening check-out.
                    sharedPref.partnerKey = sharedPref.clientPartnerKey
                    findNavController().navigate(
                        EstimateApprovalFragmentDirections.actionEstimateApprovalFragmentToCheckOutFragment(ticketId)
                    )
                }
            }
            progressDialog.dismiss()
        }
        estimateCartViewModel.error.observe(viewLifecycleOwner) { it ->
            if (it.isNotEmpty()) {
                Toast.makeText(
                    requireContext(),
                    ToastString.responseString(requireContext(), it),
                    Toast.LENGTH_LONG
                ).show()
            }
            progressDialog.dismiss()
        }
        utilViewModel.checkOutHit.observe(viewLifecycleOwner) {
            println("#### it is $it")
            // Unlike the cart response above, this match ignores case, so "SUCCESS" also
            // navigates; null or any other value shows the failure toast.
            if (it != null && it.equals("Success",ignoreCase = true)) {
                Toast.makeText(requireContext(), ToastString.responseString(requireContext(), it), Toast.LENGTH_LONG).show()
                sharedPref.partnerKey = sharedPref.clientPartnerKey
                findNavController().navigate(
                    EstimateApprovalFragmentDirections.actionEstimateApprovalFragmentToCheckOutFragment(ticketId)
                )
            }else{
                Toast.makeText(requireContext(), getString(R.string.checkOutApiFailed), Toast.LENGTH_SHORT).show()
            }


        }
        // Every non-null emission starts a check-out call, not just the first.
        utilViewModel.tickets.observe(viewLifecycleOwner) {
            if (it != null) {
                callUtilCheckOut(it)
            }
        }
    }

    private fun initOnClickListener() {
        binding.viewEstimateAccepted.setSafeOnClickListener {
            handleEstimateBlockUI(true)
        }
        binding.viewEstimateRejected.setSafeOnClickListener {
            handleEstimateBlockUI(false)
        }
        binding.tvSubmit.setSafeOnClickListener {
            LocationUtils.myCurrentLocation(requireActivity())
            callDisposeApi()

        }
    }

    private fun callDisposeApi() {
        // Both codes are required even though only one is sent. For example, a loaded accepted
        // code with an empty rejected code still ends in the mismatch toast.
        if (estimateAcceptedPR.isNotEmpty() && estimateRejectedPR.isNotEmpty()) {
            progressDialog.show()
            val userId = ticketDetails.assignedBy.toString()
            // The flag set by handleEstimateBlockUI picks the code: true sends estimateAcceptedPR,
            // false sends estimateRejectedPR.
            estimateCartViewModel.callDisposeApi(userId, ticketId, if (isEstimateAccepted) estimateAcceptedPR  else estimateRejectedPR)
        } else {
            Toast.makeText(requireContext(), getString(R.string.dispose_partner_resource_did_not_matched), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Records the choice and reveals the submit button. The chosen option's icon becomes
     * ic_accepted and the other's ic_rejected, so the two icons swap each time the choice flips.
     */
    fun handleEstimateBlockUI(isAccepted: Boolean) {
        isEstimateAccepted = isAccepted
        binding.tvSubmit.visibility = View.VISIBLE
        if (isEstimateAccepted) {
            binding.linearLayoutEstimateAccepted.visibility = View.VISIBLE
            binding.linearLayoutEstimateRejected.visibility = View.GONE
            Toast.makeText(requireContext(), getString(R.string.estimate_accepted), Toast.LENGTH_LONG).show()
            binding.ivEstimateAccept.setImageResource(R.drawable.ic_accepted)
            binding.ivEstimateRejected.setImageResource(R.drawable.ic_rejected)
        } else {
            binding.linearLayoutEstimateAccepted.visibility = View.GONE
            binding.linearLayoutEstimateRejected.visibility = View.VISIBLE
            Toast.makeText(requireContext(), getString(R.string.estimate_rejected), Toast.LENGTH_LONG).show()
            binding.ivEstimateRejected.setImageResource(R.drawable.ic_accepted)
            binding.ivEstimateAccept.setImageResource(R.drawable.ic_rejected)
        }
    }

    private fun initialize() {
        // A missing argument leaves ticketId as "", which is still passed to getTicket and to
        // navigation.
        ticketId = arguments?.getString("ticketId","")?:""
        // The result arrives asynchronously through the observeOnce observer in addObserver.
        ticketDetailsViewModel.getTicket(ticketId)
        progressDialog = ProgressBar(requireContext())
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text = getString(R.string.estimate)
        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.tvSubmit.setOnClickListener {
            findNavController().popBackStack()
        }
        // Location is requested here at setup and again on each submit click.
        LocationUtils.myCurrentLocation(requireActivity())

    }
    /**
     * ticketDetail is the freshly reloaded entity, while ticketDetails holds the first snapshot;
     * the old and new sub-status are only printed. CheckInCheckOutApi gets utilViewModel, so its
     * outcome comes back through checkOutHit.
     */
    fun callUtilCheckOut(ticketDetail: TicketEntity) {
        var subStatusOld = ticketDetails.subStatus
        println("####oldTicketDetail $subStatusOld")
        var subStatusNew = ticketDetail.subStatus
        println("####TicketDetail $subStatusNew")
        val checkInCheckOutApi = CheckInCheckOutApi(sharedPref, this@EstimateApprovalFragment.utilViewModel, ticketDetail)
        checkInCheckOutApi.hitCheckOutApi()
    }

}
