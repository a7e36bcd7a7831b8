/*
 * Builds the navigation requests that leave the sub-disposition screen. Each companion factory
 * wraps its string arguments in a private data class that implements NavDirections, pairing a
 * fixed action resource ID with a Bundle built from those strings. A caller hands the returned
 * object to a NavController's navigate, which uses actionId to choose the destination and
 * arguments to deliver the values. Nothing is shared between calls: each factory call makes a new,
 * immutable object. The Bundle key strings must match the names the destination reads, or it finds
 * no value under them.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

/**
 * The private constructor means no instance of the outer class can be made, and the nested classes
 * are private. Callers therefore reach the directions only through the companion factories and see
 * them only as NavDirections.
 */
class SubDispositionFragmentDirections private constructor() {
  /**
   * Because this is a data class, two objects with the same ticketId are equal and hash alike. The
   * ticketId is stored as given, so an empty string is carried and delivered like any other value.
   */
  private data class ActionDispositionFragmentToJobDoneFragment(
    val ticketId: String
  ) : NavDirections {
    /**
     * The ID is read from R when the object is built. navigate throws if the current destination
     * defines no action with this ID, so this object only works while the sub-disposition screen
     * is current.
     */
    override val actionId: Int = R.id.action_dispositionFragment_to_jobDoneFragment

    /**
     * The getter has no backing field, so each read builds a new Bundle. Changes a caller makes to
     * one returned Bundle do not affect this object or later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is a literal string, and the receiving screen must read exactly "ticketId". A
        // spelling difference compiles but yields a missing argument there.
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionDispositionFragmentToBeyondRepairFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_dispositionFragment_to_beyondRepairFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  /**
   * Both strings go into the Bundle under separate keys. Because both parameters are String,
   * swapping them at the call site compiles but delivers the values under the wrong keys.
   */
  private data class ActionDispositionFragmentToEstimateApprovalFragment(
    val ticketId: String,
    val estimateOrSparePart: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_dispositionFragment_to_EstimateApprovalFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("estimateOrSparePart", this.estimateOrSparePart)
        return result
      }
  }

  private data class ActionDispositionFragmentToSelectRepairTypeScreenFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_dispositionFragment_to_selectRepairTypeScreenFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionDispositionFragmentToProductDeliveredConsumerFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_dispositionFragment_to_productDeliveredConsumerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionDispositionFragmentToCustomerDisapprovedFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_dispositionFragment_to_customerDisapprovedFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  /**
   * Carries the ticket plus a pendingOrReschedule string. The destination receives the string
   * unchanged, so any branching on its value happens there, not here.
   */
  private data class ActionDispositionFragmentToPendingScheduledFragment(
    val ticketId: String,
    val pendingOrReschedule: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_dispositionFragment_to_pendingScheduledFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("pendingOrReschedule", this.pendingOrReschedule)
        return result
      }
  }

  /**
   * The argument shape matches the estimate-approval class, yet the two objects never compare
   * equal. Data class equality also requires the same class, and each class has its own actionId.
   */
  private data class ActionSubDispositionFragmentToEstimateAddOrderDisplayFragment(
    val ticketId: String,
    val estimateOrSparePart: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_subDispositionFragment_to_estimateAddOrderDisplayFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("estimateOrSparePart", this.estimateOrSparePart)
        return result
      }
  }

  /**
   * The three classes that follow all carry (ticketId, dispositionType) and differ only in
   * actionId. Choosing the wrong factory still compiles and opens a different screen with the same
   * Bundle.
   */
  private data class ActionSubDispositionFragmentToRepairInProgressTypeBFragment(
    val ticketId: String,
    val dispositionType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_subDispositionFragment_to_repairInProgressTypeBFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("dispositionType", this.dispositionType)
        return result
      }
  }

  private data class ActionSubDispositionFragmentToRepairInProgressTypeCFragment(
    val ticketId: String,
    val dispositionType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_subDispositionFragment_to_repairInProgressTypeCFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("dispositionType", this.dispositionType)
        return result
      }
  }

  private data class ActionSubDispositionFragmentToProductStatusImagesFragment(
    val ticketId: String,
    val dispositionType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_subDispositionFragment_to_productStatusImagesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("dispositionType", this.dispositionType)
        return result
      }
  }

  /**
   * Only the ticket ID is sent. The Bundle holds one entry, so the destination gets no disposition
   * detail from this action.
   */
  private data class ActionSubDispositionFragmentToExchangeFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_subDispositionFragment_to_exchangeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  /**
   * dispositionName is passed through unchanged as the second entry. For example, ("T1", "X")
   * yields a Bundle with ticketId="T1" and dispositionName="X".
   */
  private data class ActionSubDispositionFragmentToSimpleDispositionFragment(
    val ticketId: String,
    val dispositionName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_subDispositionFragment_to_simpleDispositionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("dispositionName", this.dispositionName)
        return result
      }
  }

  /**
   * The single doorClosedOrRepairInProgress string selects nothing here. It is stored under its
   * own key, and the destination reads it to decide its mode.
   */
  private data class ActionSubDispositionFragmentToDoorClosedFragment(
    val ticketId: String,
    val doorClosedOrRepairInProgress: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_subDispositionFragment_to_doorClosedFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("doorClosedOrRepairInProgress", this.doorClosedOrRepairInProgress)
        return result
      }
  }

  /**
   * Every factory declares NavDirections as its return type, so callers cannot see or depend on
   * the concrete private classes.
   */
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action ID, so the home screen receives an empty
     * Bundle and no ticket.
     */
    fun actionSubDispositionFragmentToHomeScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subDispositionFragment_to_homeScreenFragment)

    /**
     * Each single-argument factory only forwards ticketId to its class constructor. No checking is
     * done, so validating the value is left to the caller.
     */
    fun actionDispositionFragmentToJobDoneFragment(ticketId: String): NavDirections =
        ActionDispositionFragmentToJobDoneFragment(ticketId)

    fun actionDispositionFragmentToBeyondRepairFragment(ticketId: String): NavDirections =
        ActionDispositionFragmentToBeyondRepairFragment(ticketId)

    /**
     * The parameter order here, ticket first and then estimateOrSparePart, is the order the
     * constructor expects and the order of the Bundle entries.
     */
    fun actionDispositionFragmentToEstimateApprovalFragment(
      ticketId: String,
      estimateOrSparePart: String
    ): NavDirections =
        ActionDispositionFragmentToEstimateApprovalFragment(ticketId, estimateOrSparePart)

    fun actionDispositionFragmentToSelectRepairTypeScreenFragment(ticketId: String):
        NavDirections = ActionDispositionFragmentToSelectRepairTypeScreenFragment(ticketId)

    fun actionDispositionFragmentToProductDeliveredConsumerFragment(ticketId: String):
        NavDirections = ActionDispositionFragmentToProductDeliveredConsumerFragment(ticketId)

    fun actionDispositionFragmentToCustomerDisapprovedFragment(ticketId: String): NavDirections =
        ActionDispositionFragmentToCustomerDisapprovedFragment(ticketId)

    /**
     * Like the other two-argument factories, this one builds the object eagerly. The Bundle is not
     * created until navigate reads arguments.
     */
    fun actionDispositionFragmentToPendingScheduledFragment(ticketId: String,
        pendingOrReschedule: String): NavDirections =
        ActionDispositionFragmentToPendingScheduledFragment(ticketId, pendingOrReschedule)

    fun actionSubDispositionFragmentToEstimateAddOrderDisplayFragment(ticketId: String,
        estimateOrSparePart: String): NavDirections =
        ActionSubDispositionFragmentToEstimateAddOrderDisplayFragment(ticketId, estimateOrSparePart)

    fun actionSubDispositionFragmentToRepairInProgressTypeBFragment(ticketId: String,
        dispositionType: String): NavDirections =
        ActionSubDispositionFragmentToRepairInProgressTypeBFragment(ticketId, dispositionType)

    fun actionSubDispositionFragmentToRepairInProgressTypeCFragment(ticketId: String,
        dispositionType: String): NavDirections =
        ActionSubDispositionFragmentToRepairInProgressTypeCFragment(ticketId, dispositionType)

    fun actionSubDispositionFragmentToProductStatusImagesFragment(ticketId: String,
        dispositionType: String): NavDirections =
        ActionSubDispositionFragmentToProductStatusImagesFragment(ticketId, dispositionType)

    fun actionSubDispositionFragmentToExchangeFragment(ticketId: String): NavDirections =
        ActionSubDispositionFragmentToExchangeFragment(ticketId)

    fun actionSubDispositionFragmentToSimpleDispositionFragment(ticketId: String,
        dispositionName: String): NavDirections =
        ActionSubDispositionFragmentToSimpleDispositionFragment(ticketId, dispositionName)

    /**
     * This is the last factory. Adding a new action means adding both a private class with its
     * actionId and Bundle keys and a matching factory here.
     */
    fun actionSubDispositionFragmentToDoorClosedFragment(ticketId: String,
        doorClosedOrRepairInProgress: String): NavDirections =
        ActionSubDispositionFragmentToDoorClosedFragment(ticketId, doorClosedOrRepairInProgress)
  }
}
