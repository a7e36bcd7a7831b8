/*
 * Builds the navigation actions that lead away from the disposition screen, with one action for
 * each target screen. Each action pairs a navigation-graph action id with a Bundle of string
 * arguments. Callers reach the actions only through the companion factory functions, which return
 * private data classes typed as NavDirections. A NavController reads actionId to choose the graph
 * edge and reads arguments to pass values to the destination. Every action carries the ticket
 * under the key ticketId, and most actions add one more string under a key of their own.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

/**
 * The private constructor leaves this class as a namespace for the companion factories, so no
 * instance can be created from outside.
 */
class DispositionFragmentDirections private constructor() {
  /**
   * As a data class, two directions built from equal ticketId and doorClosedOrRepairInProgress
   * values compare equal and share a hash code.
   */
  private data class ActionDispositionFragmentToDoorClosedFragment(
    public val ticketId: String,
    public val doorClosedOrRepairInProgress: String
  ) : NavDirections {
    /**
     * Resolves to the resource id of the graph action. The graph must define this id with the
     * disposition screen as its source, or NavController.navigate throws at runtime.
     */
    public override val actionId: Int
      get() = R.id.action_dispositionFragment_to_doorClosedFragment

    /**
     * A new Bundle is built on each read, so edits to a returned Bundle never carry over into a
     * later navigation. These keys must match the argument names the destination declares, or the
     * receiving side finds the value missing.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("doorClosedOrRepairInProgress", this.doorClosedOrRepairInProgress)
        return result
      }
  }

  /**
   * The second value goes under dispositionType, not the dispositionName key that the type D and
   * simple disposition actions use, so a destination reading one key won't find the other.
   */
  private data class ActionDispositionFragmentToRepairInProgressTypeBFragment(
    public val ticketId: String,
    public val dispositionType: String
  ) : NavDirections {
    /**
     * This resource name is camelCase without the underscores its siblings use, so the graph must
     * declare it spelled exactly this way.
     */
    public override val actionId: Int
      get() = R.id.actionDispositionFragmentToRepairInProgressTypeBFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("dispositionType", this.dispositionType)
        return result
      }
  }

  /**
   * Shares the fragmentName key with the web view action, so both destinations read their second
   * value under the same name.
   */
  private data class ActionDispositionFragmentToSubDispositionFragment(
    public val ticketId: String,
    public val fragmentName: String
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_dispositionFragment_to_subDispositionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("fragmentName", this.fragmentName)
        return result
      }
  }

  /**
   * Carries only the ticket id, as the exchange and repair in progress actions do, so its Bundle
   * holds a single entry.
   */
  private data class ActionDispositionFragmentToRepairedProductDeliveredFragment(
    public val ticketId: String
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_dispositionFragment_to_RepairedProductDeliveredFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  /**
   * The second value is passed under productName next to the ticket id.
   */
  private data class ActionDispositionFragmentToStandByProductDeliveredFragment(
    public val ticketId: String,
    public val productName: String
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_dispositionFragment_to_standByProductDeliveredFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("productName", this.productName)
        return result
      }
  }

  /**
   * Its arguments Bundle has the single ticketId entry.
   */
  private data class ActionDispositionFragmentToExchangeFragment(
    public val ticketId: String
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_dispositionFragment_to_exchangeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  /**
   * Uses the same dispositionName key as the simple disposition action but a different action id,
   * so the two destinations stay separate graph edges.
   */
  private data class ActionDispositionFragmentToDispositionTypeDFragment(
    public val ticketId: String,
    public val dispositionName: String
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_dispositionFragment_to_DispositionTypeD_Fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("dispositionName", this.dispositionName)
        return result
      }
  }

  /**
   * Differs from the type B repair action in sending no dispositionType, so the destination gets
   * only ticketId.
   */
  private data class ActionDispositionFragmentToRepairInProgressFragment(
    public val ticketId: String
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_dispositionFragment_to_repairInProgressFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  /**
   * Takes the same pair of values as the sub-disposition action but uses a different action id.
   */
  private data class ActionDispositionFragmentToWebViewFragment(
    public val ticketId: String,
    public val fragmentName: String
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_dispositionFragment_to_webViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("fragmentName", this.fragmentName)
        return result
      }
  }

  /**
   * The second value is passed under pendingOrReschedule.
   */
  private data class ActionDispositionFragmentToPendingScheduledFragment(
    public val ticketId: String,
    public val pendingOrReschedule: String
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_dispositionFragment_to_pendingScheduledFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("pendingOrReschedule", this.pendingOrReschedule)
        return result
      }
  }

  /**
   * The second value is passed under estimateOrSparePart.
   */
  private data class ActionDispositionFragmentToEstimateAddOrderDisplayFragment(
    public val ticketId: String,
    public val estimateOrSparePart: String
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_dispositionFragment_to_estimateAddOrderDisplayFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("estimateOrSparePart", this.estimateOrSparePart)
        return result
      }
  }

  /**
   * The key set matches the type D action (ticketId, dispositionName), so only actionId tells
   * these two apart.
   */
  private data class ActionDispositionFragmentToSimpleDispositionFragment(
    public val ticketId: String,
    public val dispositionName: String
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_dispositionFragment_to_simpleDispositionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("dispositionName", this.dispositionName)
        return result
      }
  }

  /**
   * These are the only public entry points. Each factory wraps its parameters in the matching
   * private class and returns it typed as NavDirections. The parameters are non-null Strings, so
   * Kotlin callers can never put null into a Bundle.
   */
  public companion object {
    public
    /**
     * For example, passing "T1" and "x" yields arguments with ticketId=T1 and
     * doorClosedOrRepairInProgress=x, plus the door-closed action id.
     */
    fun actionDispositionFragmentToDoorClosedFragment(ticketId: String,
        doorClosedOrRepairInProgress: String): NavDirections =
        ActionDispositionFragmentToDoorClosedFragment(ticketId, doorClosedOrRepairInProgress)

    public
    fun actionDispositionFragmentToRepairInProgressTypeBFragment(ticketId: String,
        dispositionType: String): NavDirections =
        ActionDispositionFragmentToRepairInProgressTypeBFragment(ticketId, dispositionType)

    public
    fun actionDispositionFragmentToSubDispositionFragment(ticketId: String,
        fragmentName: String): NavDirections =
        ActionDispositionFragmentToSubDispositionFragment(ticketId, fragmentName)

    public
    /**
     * A single-argument factory, whose Bundle holds only ticketId.
     */
    fun actionDispositionFragmentToRepairedProductDeliveredFragment(ticketId: String):
        NavDirections = ActionDispositionFragmentToRepairedProductDeliveredFragment(ticketId)

    public
    fun actionDispositionFragmentToStandByProductDeliveredFragment(ticketId: String,
        productName: String): NavDirections =
        ActionDispositionFragmentToStandByProductDeliveredFragment(ticketId, productName)

    /**
     * Same shape as the other single-argument factories, returning a direction whose Bundle holds
     * only ticketId.
     */
    public fun actionDispositionFragmentToExchangeFragment(ticketId: String): NavDirections =
        ActionDispositionFragmentToExchangeFragment(ticketId)

    public
    fun actionDispositionFragmentToDispositionTypeDFragment(ticketId: String,
        dispositionName: String): NavDirections =
        ActionDispositionFragmentToDispositionTypeDFragment(ticketId, dispositionName)

    public
    /**
     * Returns the direction to the plain repair-in-progress screen, not the type B variant, which
     * needs a dispositionType.
     */
    fun actionDispositionFragmentToRepairInProgressFragment(ticketId: String): NavDirections =
        ActionDispositionFragmentToRepairInProgressFragment(ticketId)

    public
    fun actionDispositionFragmentToWebViewFragment(ticketId: String, fragmentName: String):
        NavDirections = ActionDispositionFragmentToWebViewFragment(ticketId, fragmentName)

    public
    fun actionDispositionFragmentToPendingScheduledFragment(ticketId: String,
        pendingOrReschedule: String): NavDirections =
        ActionDispositionFragmentToPendingScheduledFragment(ticketId, pendingOrReschedule)

    public
    fun actionDispositionFragmentToEstimateAddOrderDisplayFragment(ticketId: String,
        estimateOrSparePart: String): NavDirections =
        ActionDispositionFragmentToEstimateAddOrderDisplayFragment(ticketId, estimateOrSparePart)

    public
    /**
     * Like every other factory here, this performs no checks and passes both strings to the Bundle
     * unchanged.
     */
    fun actionDispositionFragmentToSimpleDispositionFragment(ticketId: String,
        dispositionName: String): NavDirections =
        ActionDispositionFragmentToSimpleDispositionFragment(ticketId, dispositionName)
  }
}
