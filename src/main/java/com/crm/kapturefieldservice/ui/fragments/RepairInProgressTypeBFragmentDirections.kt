/*
 * Builds navigation actions leaving the type-B repair-in-progress screen for six destinations.
 * Each private data class pairs one fixed action id with the string arguments it carries, and
 * turns them into a Bundle keyed by the property names. Callers go through the companion factory
 * functions, which return only the NavDirections interface, so the concrete classes stay hidden.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

/**
 * The private constructor means the outer class is never instantiated; it only namespaces the
 * action classes and the companion.
 */
class RepairInProgressTypeBFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same ticketId compare equal and hash alike, since
   * equality covers only constructor properties.
   */
  private data class ActionRepairInProgressTypeBFragmentToProductStatusImagesFragment(
    public val ticketId: String,
  ) : NavDirections {
    /**
     * Fixed per class from generated resource ids, so every instance of this action targets the
     * same graph action regardless of ticketId.
     */
    public override val actionId: Int =
        R.id.action_repairInProgressTypeBFragment_to_productStatusImagesFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read of arguments, so changes a caller makes to one
        // returned bundle never show in the next.
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionRepairInProgressTypeBFragmentToEstimateAddOrderDisplayFragment(
    public val ticketId: String,
    public val dispositionType: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_repairInProgressTypeBFragment_to_estimateAddOrderDisplayFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        // Both values go in as strings under their property names, e.g. ticketId and
        // dispositionType give a two-entry bundle.
        result.putString("dispositionType", this.dispositionType)
        return result
      }
  }

  private data class ActionRepairInProgressTypeBFragmentToQrDetailFragment(
    public val ticketId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_repairInProgressTypeBFragment_to_qrDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionRepairInProgressTypeBFragmentToProductEditFragment(
    public val ticketId: String,
    public val fragmentName: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_repairInProgressTypeBFragment_to_productEditFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("fragmentName", this.fragmentName)
        return result
      }
  }

  private data class ActionRepairInProgressTypeBFragmentToAddOrderScanFragment(
    public val ticketId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_repairInProgressTypeBFragment_to_addOrderScanFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionRepairInProgressTypeBFragmentToSparesAllocateTypeFragment(
    public val ticketNumber: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_repairInProgressTypeBFragment_to_sparesAllocateTypeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This action's key is ticketNumber, not ticketId, so a receiver looking up ticketId here
        // would get null from the bundle.
        result.putString("ticketNumber", this.ticketNumber)
        return result
      }
  }

  public companion object {
    /**
     * Factories take non-null Strings and hide the private class behind the NavDirections return
     * type.
     */
    public fun actionRepairInProgressTypeBFragmentToProductStatusImagesFragment(ticketId: String):
        NavDirections = ActionRepairInProgressTypeBFragmentToProductStatusImagesFragment(ticketId)

    public fun actionRepairInProgressTypeBFragmentToEstimateAddOrderDisplayFragment(
      ticketId: String,
      dispositionType: String,
    ): NavDirections =
        ActionRepairInProgressTypeBFragmentToEstimateAddOrderDisplayFragment(ticketId,
            dispositionType)

    public fun actionRepairInProgressTypeBFragmentToQrDetailFragment(ticketId: String):
        NavDirections = ActionRepairInProgressTypeBFragmentToQrDetailFragment(ticketId)

    public fun actionRepairInProgressTypeBFragmentToProductEditFragment(
      ticketId: String,
      fragmentName: String,
    ): NavDirections =
        ActionRepairInProgressTypeBFragmentToProductEditFragment(ticketId, fragmentName)

    public fun actionRepairInProgressTypeBFragmentToAddOrderScanFragment(ticketId: String):
        NavDirections = ActionRepairInProgressTypeBFragmentToAddOrderScanFragment(ticketId)

    public fun actionRepairInProgressTypeBFragmentToSparesAllocateTypeFragment(ticketNumber:
        String): NavDirections =
        ActionRepairInProgressTypeBFragmentToSparesAllocateTypeFragment(ticketNumber)
  }
}
