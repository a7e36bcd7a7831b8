/*
 * Records a disposition outcome for one ticket. initView reads the ticket id and disposition name
 * from the arguments and shows the remark field only for dispositions that need one. On Proceed,
 * updateValueDispose maps the disposition to an associate object id and a sub-status code.
 * updateAttrValue then writes the remark into the local ticket associate value table, and the view
 * model is asked to call the dispose API. disposeResponse drives what follows: "Success" navigates
 * to check-out and "Please Try Again" shows a toast. initView must run before observer and
 * onClick, because it sets progressBar and dispositionTitle.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.databinding.FragmentSimpleDispositionBinding
import com.crm.kapturefieldservice.room.model.TicketAssociateValueDTO
import com.crm.kapturefieldservice.room.model.toEntity
import com.crm.kapturefieldservice.ui.viewmodels.SimpleDispositionScreenViewModel
import com.crm.kapturefieldservice.utils.AppConstant
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.util.UUID

class SimpleDispositionFragment : DaggerFragment() {

    lateinit var binding: FragmentSimpleDispositionBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var progressBar: ProgressBar
    private val viewModel by viewModels<SimpleDispositionScreenViewModel> { viewModelFactory }
    /**
     * Falls back to "" when the "ticketId" argument is absent or null.
     */
    var ticketId: String = ""
    internal var dispositionTitle: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSimpleDispositionBinding.inflate(inflater)
        initView()
        observer()
        onClick()
        return binding.root
    }

    private fun observer() {
        // Every emission dismisses the progress shown in updateValueDispose; values other than the
        // two exact strings do nothing else.
        viewModel.disposeResponse.observe(viewLifecycleOwner) {
            progressBar.dismiss()
            if (!it.isNullOrEmpty() && it == "Success") {
                findNavController().navigate(
                    SimpleDispositionFragmentDirections.actionSimpleDispositionFragmentToCheckOutFragment(ticketId)
                )
            } else if (!it.isNullOrEmpty() && it == "Please Try Again") {
                Toast.makeText(requireContext(), "Please Try Again", Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun initView() {
        // Both arguments fall back to "", so a missing disposition name matches no title and later
        // yields "Object id not found".
        ticketId = arguments?.getString("ticketId", "") ?: ""
        dispositionTitle = arguments?.getString("dispositionName", "") ?: ""

        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }

        progressBar = ProgressBar(requireContext())

        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text = dispositionTitle

        // INVISIBLE keeps the remark field's layout space. For example, PRODUCT_DELIVERED is not
        // among the five remark titles, so the field is hidden.
        if (isRemarkMandatory(dispositionTitle) == false) {
            binding.remarkEt.visibility = View.INVISIBLE
        }
    }

    /**
     * Exact, case-sensitive equality against five titles; this also decides whether attr1 is
     * written in updateAttrValue.
     */
    internal fun isRemarkMandatory(dispositionName: String): Boolean {
        return dispositionName == AppConstant.DisposeTitles.CALL_CANCEL_REQUEST ||
                dispositionName == AppConstant.DisposeTitles.CUSTOMER_NOT_REACHABLE ||
                dispositionName == AppConstant.DisposeTitles.SE_HOME_REPAIR_REQUESTED ||
                dispositionName == AppConstant.DisposeTitles.WORKSHOP_REPAIR_REQUESTED ||
                dispositionName == AppConstant.DisposeTitles.BRAND_ACTION_REQUESTED
    }


    private fun onClick() {
        binding.proceedButton.setOnClickListener {
            // A coroutine is needed because updateValueDispose suspends on repository calls; the
            // coroutine is tied to the fragment's lifecycle.
            lifecycleScope.launch {
                if (isRemarkMandatory(dispositionTitle)) {
                    // Only a zero-length remark is rejected, so whitespace-only text passes.
                    if (binding.remarkEt.text.isEmpty()) {
                        Toast.makeText(requireContext(), "Remark is Mandatory", Toast.LENGTH_SHORT).show()
                        return@launch
                    } else {
                        updateValueDispose()
                    }
                } else {
                    updateValueDispose()
                }
            }
        }
    }

    internal suspend fun updateValueDispose() {
        var objectId: String = ""
        var subStatus: String = ""
        // Returns without any toast or progress when the partner resource is missing.
        val partner = viewModel.localDataRepository.getPartnerResource() ?: return

        // PRODUCT_DELIVERED, PRODUCT_PICKED_FOR_REPAIR and RESCHADULE_REQUEST share the product
        // details object id and differ only in sub-status. A title matching no branch leaves
        // objectId empty.
        if (dispositionTitle == AppConstant.DisposeTitles.CUSTOMER_NOT_REACHABLE) {
            objectId = partner.MOBILE_CRM_TICKET_CUSTOMER_NOT_REACHABLE_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            subStatus = "CNR"
        } else if (dispositionTitle == AppConstant.DisposeTitles.CALL_CANCEL_REQUEST) {
            objectId = partner.MOBILE_CRM_TICKET_CALL_CANCEL_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            subStatus = "CCR"
        } else if (dispositionTitle == AppConstant.DisposeTitles.PRODUCT_DELIVERED) {
            objectId = partner.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            subStatus = "PD"
        } else if (dispositionTitle == AppConstant.DisposeTitles.PRODUCT_PICKED_FOR_REPAIR) {
            objectId = partner.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            subStatus = "PPFR"
        } else if (dispositionTitle == AppConstant.DisposeTitles.RESCHADULE_REQUEST) {
            objectId = partner.MOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            subStatus = "RC"
        } else if (dispositionTitle == AppConstant.DisposeTitles.SE_HOME_REPAIR_REQUESTED) {
            objectId = partner.MOBILE_CRM_TICKET_SE_HOME_REPAIR_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            subStatus = "SHRR"
        } else if (dispositionTitle == AppConstant.DisposeTitles.WORKSHOP_REPAIR_REQUESTED) {
            objectId = partner.MOBILE_CRM_TICKET_WORKSHOP_REPAIR_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            subStatus = "WRR"
        } else if (dispositionTitle == AppConstant.DisposeTitles.BRAND_ACTION_REQUESTED) {
            objectId = partner.MOBILE_CRM_TICKET_BRAND_ACTION_DETAILS_ASSOCIATE_OBJECT_ID ?: ""
            subStatus = "BAR"
        }

        // An empty id covers both an unmatched title and a null partner field; neither the local
        // write nor the API call happens then.
        if (objectId.isEmpty()) {
            Toast.makeText(
                requireContext(),
                "Object id not found",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The progress is dismissed only when disposeResponse emits.
            progressBar.show()
            // The local write completes before the API call starts; if it returns early because
            // the ticket is missing, callDisposeApi still runs.
            updateAttrValue(objectId, ticketId, subStatus)
            viewModel.callDisposeApi(ticketId, objectId, subStatus)
        }
    }

    private suspend fun updateAttrValue(objectId: String, ticketId: String, subStatus: String) {

        // The existing row is looked up by ticketId and objectId together.
        val rowTicketAssociateValue = viewModel.localDataRepository.getRowTicketAssociateValue(
            ticketId,
            objectId
        )

        val ticket = viewModel.localDataRepository.getTicket(ticketId)

        // A missing ticket stops before any update or insert.
        if (ticket == null) {
            Toast.makeText(
                requireContext(),
                "Failed to fetch Ticket detail",
                Toast.LENGTH_SHORT
            )
                .show()
            return

        }

        val associateObjectValue =
            viewModel.localDataRepository.getTicketAssociateObjectFromObjectId(objectId)

        // For an existing row only attr1 changes, and only for remark-mandatory titles; the row is
        // addressed by its associatedWithId as a string plus objectId.
        if (rowTicketAssociateValue != null) {
            if (isRemarkMandatory(dispositionTitle)) {
                viewModel.localDataRepository.updateTicketAssociateValueAttrValue(
                    rowTicketAssociateValue.associatedWithId.toString(),
                    objectId,
                    "attr1",
                    binding.remarkEt.text.toString()
                )
            }
        } else {
            // A new row takes a positive id from a random UUID's high bits and the
            // ticket's server id, cmId, dates and assigner. associatedObjectValue falls back to "" when no
            // associate object matches objectId.
            val associateValueRow = TicketAssociateValueDTO(
                id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                associatedObjectId = JUtils.toLong(objectId),
                associatedObjectValue = associateObjectValue?.displayName ?: "",
                associatedWithId = ticket.serverId,
                cmId = ticket.cmId,
                createdTime = ticket.createDate,
                creatorId = ticket.assignedBy,
                lastConversationId = "0",
                lastModificationTime = ticket.lastModificationTime,
            )

            // Sets attr1 on the DTO before conversion, so the inserted entity carries the remark.
            if (isRemarkMandatory(dispositionTitle)) {
                associateValueRow.attr1 = binding.remarkEt.text.toString()
            }
            val entity = associateValueRow.toEntity()

            // Inserts the new row, so the next lookup for this ticketId and objectId takes the
            // update branch instead.
            viewModel.localDataRepository.insertTicketAssociateValue(entity)
        }

    }

}
