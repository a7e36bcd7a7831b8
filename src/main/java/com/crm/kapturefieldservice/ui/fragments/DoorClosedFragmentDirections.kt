/*
 * Builds three navigation requests, each from a companion factory that returns a private
 * NavDirections data class. That class pairs an R.id action id with a Bundle of its string
 * arguments. The sub-disposition and product-details targets take ticketId and fragmentName, while
 * the check-out target takes only ticketId.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class DoorClosedFragmentDirections private constructor() {
  companion object {
    fun actionSelectImageFragmentToSubDispositionFragment(ticketId: String, fragmentName: String):
        NavDirections = ActionSelectImageFragmentToSubDispositionFragment(ticketId, fragmentName)

    fun actionDoorClosedFragmentToCheckOutFragment(ticketId: String): NavDirections =
        ActionDoorClosedFragmentToCheckOutFragment(ticketId)

    fun actionDoorClosedFragmentToProductDetailsFragment(ticketId: String, fragmentName: String):
        NavDirections = ActionDoorClosedFragmentToProductDetailsFragment(ticketId, fragmentName)
  }

  /**
   * Unlike the other two classes here, its factory name and action id come from
   * selectImageFragment rather than doorClosedFragment. The Bundle carries both strings under
   * their argument names.
   */
  private data class ActionSelectImageFragmentToSubDispositionFragment(
    val ticketId: String,
    val fragmentName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectImageFragment_to_subDispositionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("fragmentName", this.fragmentName)
        return result
      }
  }

  private data class ActionDoorClosedFragmentToCheckOutFragment(
    val ticketId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_doorClosedFragment_to_checkOutFragment

    override val arguments: Bundle
      get() {
        // Only ticketId is written, so this Bundle has no fragmentName key.
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class ActionDoorClosedFragmentToProductDetailsFragment(
    val ticketId: String,
    val fragmentName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_doorClosedFragment_to_productDetailsFragment

    /**
     * Each read of arguments makes a new Bundle. Data-class equality compares ticketId and
     * fragmentName, not the Bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        result.putString("fragmentName", this.fragmentName)
        return result
      }
  }
}
