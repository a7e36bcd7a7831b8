/*
 * Builds the navigation actions that leave the estimate add-order display screen, each as a
 * NavDirections pairing a destination action id with a Bundle of String arguments. Callers go
 * through the companion factory methods, since the class and its action types are private. The
 * navigation controller then reads actionId and arguments from the returned value. One action goes
 * to a cart screen with three arguments, and two others carry only a ticket id.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class EstimateAddOrderDisplayFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions built with equal arguments compare equal.
   */
  private data class ActionEstimateAddOrderDisplayFragmentToEstimateCartFragment2(
    public val serverId: String,
    public val ticketId: String,
    public val estimateOrSparePart: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_estimateAddOrderDisplayFragment_to_estimateCartFragment2

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so changing one returned Bundle
        // never alters this action.
        val result = Bundle()
        result.putString("serverId", this.serverId)
        result.putString("ticketId", this.ticketId)
        result.putString("estimateOrSparePart", this.estimateOrSparePart)
        return result
      }
  }

  private data class ActionEstimateAddOrderDisplayFragmentToProductStatusImagesFragment(
    public val ticketId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_estimateAddOrderDisplayFragment_to_productStatusImagesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionEstimateAddOrderDisplayFragmentToAlternativeAddOrderFragment(
    public val ticketId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_estimateAddOrderDisplayFragment_to_alternativeAddOrderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  /**
   * This is the only public way to create these actions; each method returns its private type as
   * plain NavDirections.
   */
  public companion object {
    public fun actionEstimateAddOrderDisplayFragmentToEstimateCartFragment2(
      serverId: String,
      ticketId: String,
      estimateOrSparePart: String,
    ): NavDirections =
        ActionEstimateAddOrderDisplayFragmentToEstimateCartFragment2(serverId, ticketId, estimateOrSparePart)

    public fun actionEstimateAddOrderDisplayFragmentToProductStatusImagesFragment(ticketId: String):
        NavDirections = ActionEstimateAddOrderDisplayFragmentToProductStatusImagesFragment(ticketId)

    public fun actionEstimateAddOrderDisplayFragmentToAlternativeAddOrderFragment(ticketId: String):
        NavDirections = ActionEstimateAddOrderDisplayFragmentToAlternativeAddOrderFragment(ticketId)
  }
}
