/*
 * Builds the navigation requests that leave the ticket details screen, each carrying a ticket id
 * and sometimes one more string. Each private data class pairs one fixed action id from R with a
 * Bundle of string arguments. The companion factories are the only way to create these classes,
 * and they return them typed as the NavDirections interface. NavController.navigate takes such an
 * object, resolves its actionId in the navigation graph and hands the Bundle to the destination.
 * The Bundle keys written here have to match the argument names each destination reads, or that
 * argument arrives missing.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

/**
 * The private constructor means this class is never instantiated; callers reach everything through
 * the companion functions.
 */
class MainTicketDetailsFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same ticketId are equal and hash alike, so equal
     * requests compare equal.
     */
    private data class ActionTicketDetailsFragmentToProductEditFragment(val ticketId: String) : NavDirections {
        override val actionId get() = R.id.action_ticketDetailsFragment_to_ProductEditFragment

        /**
         * Declared with a getter, so every read builds a fresh Bundle; changing a Bundle that was
         * already returned does not change later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The key "ticketId" is a literal repeated in every class below, so renaming the
            // destination's argument means editing each of these strings.
            result.putString("ticketId", this.ticketId)
            return result
        }
    }

    /**
     * Same shape as the product edit action: only the action id differs, and the Bundle carries
     * just the ticket id.
     */
    private data class ActionTicketDetailsFragmentToCustomerCheckInFragment(val ticketId: String) : NavDirections {
        override val actionId get() = R.id.action_ticketDetailsFragment_to_customerCheckInFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            return result
        }
    }

    private data class ActionTicketDetailsFragmentToDispositionFragment(val ticketId: String) : NavDirections {
        override val actionId get() = R.id.action_ticketDetailsFragment_to_dispositionFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            return result
        }
    }

    /**
     * One of the two-string actions: the destination receives both the ticket id and a
     * fragmentName value under separate keys.
     */
    private data class ActionTicketDetailsFragmentToSubDispositionFragment(val ticketId: String, val fragmentName: String) :
        NavDirections {
        override val actionId get() = R.id.action_ticketDetailsFragment_to_subDispositionFragment

        /**
         * Both values are non-null Strings, so both keys are always present in the Bundle; an
         * empty string is stored as is.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            result.putString("fragmentName", this.fragmentName)
            return result
        }
    }

    private data class ActionTicketDetailsFragmentToEstimateApproval(val ticketId: String) : NavDirections {
        override val actionId get() = R.id.action_ticketDetailsFragment_to_estimateApproval

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            return result
        }
    }

    private data class ActionTicketDetailsFragmentToCheckOutFragment(val ticketId: String) : NavDirections {
        override val actionId get() = R.id.action_ticketDetailsFragment_to_checkOutFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            return result
        }
    }

    /**
     * Carries a downloadTitle next to the ticket id, under its own key.
     */
    private data class ActionTicketDetailsFragmentToDownloadFileFragment(val ticketId: String, val downloadTitle: String) :
        NavDirections {
        override val actionId get() = R.id.action_ticketDetailsFragment_to_downloadFileFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            result.putString("downloadTitle", this.downloadTitle)
            return result
        }
    }

    /**
     * The class name and the action id both keep the spelling "reassing", and that action id has
     * to exist in the generated R.
     */
    private data class ActionTicketDetailsFragmentToReassingFragment(val ticketId: String) : NavDirections {
        override val actionId get() = R.id.action_ticketDetailsFragment_to_reassingFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            return result
        }
    }

    private data class ActionTicketDetailsFragmentToOrderSparePartDisplayFragment(val ticketId: String) : NavDirections {
        override val actionId get() = R.id.action_ticketDetailsFragment_to_orderSparePartDisplayFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            return result
        }
    }

    /**
     * Same two-key layout as the sub-disposition action, with fragmentName, but it targets the web
     * view destination.
     */
    private data class ActionTicketDetailsFragmentToWebViewFragment(val ticketId: String, val fragmentName: String) : NavDirections {
        override val actionId get() = R.id.action_ticketDetailsFragment_to_webViewFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            result.putString("fragmentName", this.fragmentName)
            return result
        }
    }

    /**
     * The action id uses the underscored name AMC_ContractFragment, while the class and factory
     * names drop the underscore.
     */
    private data class ActionTicketDetailsFragmentToAMCContractFragment(val ticketId: String) : NavDirections {
        override val actionId get() = R.id.action_ticketDetailsFragment_to_AMC_ContractFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            return result
        }
    }

    private data class ActionTicketDetailsFragmentToSparePartOrderStatusFragment(val ticketId: String) : NavDirections {
        override val actionId get() = R.id.action_ticketDetailsFragment_to_sparePartOrderStatusFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            return result
        }
    }

    /**
     * The second value is stored under "pendingOrReschedule"; this code passes it through without
     * checking what it contains.
     */
    private data class ActionTicketDetailsFragmentToPendingScheduledFragment(val ticketId: String, val pendingOrReschedule: String) :
        NavDirections {
        override val actionId get() = R.id.action_ticketDetailsFragment_to_pendingScheduledFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            result.putString("pendingOrReschedule", this.pendingOrReschedule)
            return result
        }
    }

    /**
     * The third action that sends fragmentName, so the key "fragmentName" is shared by three
     * destinations.
     */
    private data class ActionTicketDetailsFragmentToProductDetailsFragment(val ticketId: String, val fragmentName: String) :
        NavDirections {
        override val actionId get() = R.id.action_ticketDetailsFragment_to_productDetailsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("ticketId", this.ticketId)
            result.putString("fragmentName", this.fragmentName)
           // Returning the Bundle completes the last argument builder; no defaults are added
           // beyond the two puts.
           return result
        }
    }

    /**
     * Each factory wraps its arguments in the matching private class and upcasts it to
     * NavDirections. Because the parameters are non-null Kotlin types, a null passed from Java is
     * rejected at the call before any Bundle is built.
     */
    companion object {
        fun actionTicketDetailsFragmentToProductEditFragment(ticketId: String):
                NavDirections = ActionTicketDetailsFragmentToProductEditFragment(ticketId)

        fun actionTicketDetailsFragmentToCustomerCheckInFragment(ticketId: String):
                NavDirections = ActionTicketDetailsFragmentToCustomerCheckInFragment(ticketId)

        fun actionTicketDetailsFragmentToDispositionFragment(ticketId: String): NavDirections =
            ActionTicketDetailsFragmentToDispositionFragment(ticketId)

        /**
         * Example: ticketId "T1" and fragmentName "X" yield a Bundle with ticketId=T1 and
         * fragmentName=X under the sub-disposition action id.
         */
        fun actionTicketDetailsFragmentToSubDispositionFragment(ticketId: String, fragmentName: String): NavDirections =
            ActionTicketDetailsFragmentToSubDispositionFragment(ticketId, fragmentName)

        fun actionTicketDetailsFragmentToEstimateApproval(ticketId: String): NavDirections =
            ActionTicketDetailsFragmentToEstimateApproval(ticketId)

        fun actionTicketDetailsFragmentToCheckOutFragment(ticketId: String): NavDirections =
            ActionTicketDetailsFragmentToCheckOutFragment(ticketId)

        /**
         * Parameter order matters: the first string goes under "ticketId" and the second under
         * "downloadTitle", and swapping them at a call site gives no error.
         */
        fun actionTicketDetailsFragmentToDownloadFileFragment(
            ticketId: String,
            downloadTitle: String
        ): NavDirections = ActionTicketDetailsFragmentToDownloadFileFragment(ticketId, downloadTitle)

        fun actionTicketDetailsFragmentToReassingFragment(ticketId: String): NavDirections =
            ActionTicketDetailsFragmentToReassingFragment(ticketId)

        fun actionTicketDetailsFragmentToOrderSparePartDisplayFragment(ticketId: String):
                NavDirections = ActionTicketDetailsFragmentToOrderSparePartDisplayFragment(ticketId)

        fun actionTicketDetailsFragmentToWebViewFragment(
            ticketId: String,
            fragmentName: String
        ): NavDirections = ActionTicketDetailsFragmentToWebViewFragment(ticketId, fragmentName)

        fun actionTicketDetailsFragmentToAMCContractFragment(ticketId: String): NavDirections =
            ActionTicketDetailsFragmentToAMCContractFragment(ticketId)

        fun actionTicketDetailsFragmentToSparePartOrderStatusFragment(ticketId: String):
                NavDirections = ActionTicketDetailsFragmentToSparePartOrderStatusFragment(ticketId)

        /**
         * Arguments pass straight through in order; the ticket id is first and the
         * pending-or-reschedule value second.
         */
        fun actionTicketDetailsFragmentToPendingScheduledFragment(ticketId: String,
                                                                  pendingOrReschedule: String): NavDirections =
            ActionTicketDetailsFragmentToPendingScheduledFragment(ticketId,pendingOrReschedule)

        /**
         * The last factory, which builds the product details action with ticketId and
         * fragmentName.
         */
        fun actionTicketDetailsFragmentToProductDetailsFragment(ticketId: String, fragmentName: String):
                NavDirections = ActionTicketDetailsFragmentToProductDetailsFragment(ticketId, fragmentName)
    }
}
