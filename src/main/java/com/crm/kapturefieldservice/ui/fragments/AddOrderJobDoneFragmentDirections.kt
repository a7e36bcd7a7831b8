/*
 * Builds navigation directions from the add-order job-done screen. One companion function returns
 * an action with no arguments. The other returns an action that carries a ticket id, which it puts
 * in a Bundle under the "ticketId" key.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class AddOrderJobDoneFragmentDirections private constructor() {
  /**
   * It is private, so it can only be made through the companion factory; as a data class, two
   * instances are equal when their ticketId is the same.
   */
  private data class ActionAddOrderJobDoneFragmentToProductStatusImagesFragment(
    public val ticketId: String,
  ) : NavDirections {
    public override val actionId: Int get() =
        R.id.action_addOrderJobDoneFragment_to_productStatusImagesFragment

    /**
     * A new Bundle is built on each read; the destination must read the same "ticketId" key.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("ticketId", this.ticketId)
      return result
    }
  }

  companion object {
    fun actionJobDoneAddOrderFragmentToRepairInProgressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_jobDoneAddOrderFragment_to_repairInProgressFragment)

    fun actionAddOrderJobDoneFragmentToProductStatusImagesFragment(ticketId: String): NavDirections
        = ActionAddOrderJobDoneFragmentToProductStatusImagesFragment(ticketId)
  }
}
