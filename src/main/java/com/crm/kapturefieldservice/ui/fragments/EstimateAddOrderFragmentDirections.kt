/*
 * Builds navigation actions from the estimate add-on screen. One goes to the cart screen with
 * serverId, ticketId and estimateOrSparePart as String Bundle entries; the other opens the QR code
 * scanner with no arguments.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.crm.kapturefieldservice.R

class EstimateAddOrderFragmentDirections private constructor() {
  private data class ActionEstimateAddOnFragmentToEstimateCartFragment(
    public val serverId: String,
    public val ticketId: String,
    public val estimateOrSparePart: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_estimateAddOnFragment_to_estimateCartFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serverId", this.serverId)
        result.putString("ticketId", this.ticketId)
        result.putString("estimateOrSparePart", this.estimateOrSparePart)
        return result
      }
  }

  public companion object {
    public fun actionEstimateAddOnFragmentToEstimateCartFragment(serverId: String, ticketId: String,
        estimateOrSparePart: String): NavDirections =
        ActionEstimateAddOnFragmentToEstimateCartFragment(serverId, ticketId, estimateOrSparePart)

    /**
     * ActionOnlyNavDirections supplies just the action id and an empty argument Bundle, which
     * suits a destination that takes no arguments.
     */
    public fun actionEstimateAddOnFragmentToQrCodeScannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_estimateAddOnFragment_to_qrCodeScannerFragment)
  }
}
