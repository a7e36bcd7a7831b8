/*
 * Builds the navigation requests that leave the repair-in-progress screen for four destinations,
 * each carrying the ticket ID and, for the estimate screen, a disposition type. Callers use only
 * the companion factories, which hide the private data classes behind the NavDirections type. The
 * navigation component reads actionId to pick the graph action and arguments to fill the
 * destination's inputs.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

/**
 * The private constructor blocks instances, so the companion functions are the only entry points.
 */
class RepairInProgressFragmentDirections private constructor() {
  private data class ActionRepairInProgressFragmentToAddOrderJobDoneFragment(
    public val ticketId: String
  ) : NavDirections {
    /**
     * This ID must match an action defined in the navigation graph resource, or navigating with it
     * fails.
     */
    public override val actionId: Int =
        R.id.action_repairInProgressFragment_to_addOrderJobDoneFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so editing one returned Bundle does not change later
        // reads.
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionRepairInProgressFragmentToEstimateAddOrderDisplayFragment(
    public val ticketId: String,
    public val dispositionType: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_repairInProgressFragment_to_estimateAddOrderDisplayFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        // The keys "ticketId" and "dispositionType" must match the argument names the destination
        // reads.
        result.putString("dispositionType", this.dispositionType)
        return result
      }
  }

  private data class ActionRepairInProgressFragmentToProductStatusImagesFragment(
    public val ticketId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_repairInProgressFragment_to_productStatusImagesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionRepairInProgressFragmentToProductEditFragment(
    public val ticketId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_repairInProgressFragment_to_productEditFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  /**
   * Each factory returns a data class, so two directions with the same argument values compare
   * equal.
   */
  companion object {
    public fun actionRepairInProgressFragmentToAddOrderJobDoneFragment(ticketId: String):
        NavDirections = ActionRepairInProgressFragmentToAddOrderJobDoneFragment(ticketId)

    public fun actionRepairInProgressFragmentToEstimateAddOrderDisplayFragment(
      ticketId: String,
      dispositionType: String
    ): NavDirections =
        ActionRepairInProgressFragmentToEstimateAddOrderDisplayFragment(ticketId, dispositionType)

    public fun actionRepairInProgressFragmentToProductStatusImagesFragment(ticketId: String):
        NavDirections = ActionRepairInProgressFragmentToProductStatusImagesFragment(ticketId)

    public fun actionRepairInProgressFragmentToProductEditFragment(ticketId: String):
        NavDirections = ActionRepairInProgressFragmentToProductEditFragment(ticketId)
  }
}
