/*
 * Lets a technician choose how spares are allocated to a ticket, by QR scan or manually, then
 * records that choice and opens the matching screen. On view creation it reads the ticket number
 * from the arguments, resets the shared allocation-type flag and loads the ticket from the local
 * repository in the background. Each option tap needs the loaded ticket. It writes the choice into
 * the ticket's job-done associate value through the view model's repository, then navigates with
 * the ticket's local id.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.databinding.FragmentSparesAllocateTypeBinding
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.room.entity.TicketEntity
import com.crm.kapturefieldservice.ui.viewmodels.RepairInProgressViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import dagger.android.support.DaggerFragment
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SparesAllocateTypeFragment : DaggerFragment(){

    lateinit var binding: FragmentSparesAllocateTypeBinding

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences
    private var ticketNumber: String = ""
    /**
     * Null until the coroutine in initialize finishes. Both option handlers read its id for
     * navigation and its serverId for the associate-value lookup.
     */
    private var ticketDetails: TicketEntity? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: RepairInProgressViewModel by viewModels() { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The views are bound before initialize and setOnClickListener run, since both reach into
        // binding. Inflating with the fragment's own layoutInflater and no container means the
        // root is not attached to a parent here.
        binding = FragmentSparesAllocateTypeBinding.inflate(layoutInflater)
        initialize()
        addObserver()
        setOnClickListener()
        return binding.root
    }

    private fun initialize() {
        // A missing bundle or argument leaves an empty ticket number, and that empty value is
        // still passed to the ticket lookup.
        ticketNumber = arguments?.getString("ticketNumber", "") ?: ""
        binding.toolbar.ivHeadingLogo.visibility = View.GONE
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text = "Spares Allocate Type"

        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()

        }

        // Cleared on every view creation so that a value left by an earlier visit does not carry
        // over. Only the QR path sets it again, so after the manual path it stays empty.
        AppConstant.AllocateType.spareAllocateType = ""

        // The ticket loads asynchronously. Until it finishes, ticketDetails is null and taps on
        // the allocation options are ignored.
        lifecycleScope.launch {
            val loadTicket = async {
                ticketDetails =
                    viewModel.localDataRepository.getTicketUsingTicketNumber(ticketNumber)
            }
            loadTicket.await()
        }
    }

    private fun setOnClickListener() {
        binding.qrView.setSafeOnClickListener {
            if (ticketDetails == null) return@setSafeOnClickListener
            //QR Scan
            updateSpareConsumptionTypeToDB("QR Scan")
            AppConstant.AllocateType.spareAllocateType = "Scan"
            // Navigation starts right after the write is launched and does not wait for it to
            // finish.
            findNavController().navigate(SparesAllocateTypeFragmentDirections.actionSparesAllocateTypeFragmentToAddOrderScanFragment(ticketDetails?.id.toString()))
        }
        binding.manualView.setSafeOnClickListener {
            if (ticketDetails == null) return@setSafeOnClickListener
            updateSpareConsumptionTypeToDB("Manual")
            // The manual path passes "Job Done" as the second destination argument, next to the
            // ticket id.
            findNavController().navigate(SparesAllocateTypeFragmentDirections.actionSparesAllocateTypeFragmentToEstimateAddOrderDisplayFragment(ticketDetails?.id.toString(), "Job Done"))
        }
    }

    // Stores the chosen allocation type in the ticket's "Job Done" associate value, creating it if missing
    private fun updateSpareConsumptionTypeToDB(allocationType: String) {
        lifecycleScope.launch {
            val partnerResourceEntity = viewModel.localDataRepository.getPartnerResource()
            // A missing object id in the partner resources becomes an empty string, and that
            // string still drives the lookup below.
            val associateObjectId =
                partnerResourceEntity.MOBILE_CRM_TICKET_JOB_DONE_DETAILS_ASSOCIATE_OBJECT_ID
                    ?: ""
            val associateValue = viewModel.localDataRepository.getTicketAssociateValue(
                ticketDetails?.serverId.toString(),
                associateObjectId
            )
            // An existing row keeps its other fields and only attr6 is overwritten, so choosing
            // again replaces the earlier choice.
            if (associateValue != null) {
                viewModel.localDataRepository.updateTicketAssociateValueAttrValue(
                    ticketDetails?.serverId.toString(),
                    associateObjectId,
                    "attr6",
                    allocationType
                )
            } else {
                // The sub-value id is a positive value from a random UUID's high bits, so it does
                // not collide with another stored row.
                var ticketAssociateValueEntity: TicketAssociateValueEntity =
                    TicketAssociateValueEntity(
                        id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                        associatedObjectId = associateObjectId.toLongOrNull() ?: return@launch,
                        associatedObjectValue = "Job Done",
                        associatedWithId = ticketDetails?.serverId ?: 0L,
                        associatedWithType = "",
                        cmId = sharedPreferences.CM_ID.toLong(),
                        createdTime = LocalDate.now().toString(),
                        creatorId = sharedPreferences.employeeId.toLong(),
                        lastConversationId = "",
                        lastModificationTime = LocalDate.now().toString(),
                        attr6 = allocationType
                    )
                // Reached only when the object id parses as a Long. An empty or non-numeric id
                // makes the toLongOrNull fallback return from the coroutine, so no row is stored.
                // Both timestamps are LocalDate strings in year-month-day form with no time part.
                viewModel.localDataRepository.insertTicketAssociateValue(
                    ticketAssociateValueEntity
                )
            }

        }
    }

    private fun addObserver() {

    }
}
