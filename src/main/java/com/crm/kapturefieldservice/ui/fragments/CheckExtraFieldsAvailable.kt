/*
 * Fetches a product's extra-field flags for an SKU and, when the product allows them, sets up a
 * chain of Yes/No dropdowns on TotalChargesFragment. extraFieldsCheck moves the work to the IO
 * dispatcher and calls loadExtraFields. loadExtraFields makes the network call there and switches
 * to Main for the toasts and view changes. The progress dialog is dismissed before each return.
 * The choice in the first dropdown decides whether the second appears and what the third is set
 * to.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.utils.JUtils
import com.crm.kapturefieldservice.utils.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Objects

private suspend fun TotalChargesFragment.loadExtraFields(skuCode: String?) {
    // A null or empty SKU skips the fetch and only closes the dialog.
    if (JUtils.isNullOrEmpty(skuCode)) {
        progressDialog.dismiss()
        return
    }

    val response = viewModel.remoteDataRepository.fetchExtraFields(skuCode ?: "", true)
    // A null status counts as failure too, so the server message, if any, is shown and nothing is
    // set up.
    if (response == null || !response.body()?.status.equals("Success", true)) {
        withContext(Dispatchers.Main) {
            progressDialog.dismiss()
            ViewUtils.showToast(context, response?.body()?.message, true)
        }
        return
    }

    // extraField17 must be "Yes", ignoring case, before any extra field is offered.
    if (Objects.isNull(response.body()) ||
        !response.body()?.productExtraFieldMap?.extraField17.equals("Yes", true)
    ) {
        withContext(Dispatchers.Main) {
            progressDialog.dismiss()
            ViewUtils.showToast(context, response.body()?.message, true)
        }
        return
    }

    withContext(Dispatchers.Main) {
        // Fields 2 and 3 start hidden and reset to "No", which clears any choice left from an
        // earlier SKU.
        binding.cardExtraField1.visibility = View.VISIBLE
        binding.cardExtraField2.visibility = View.GONE
        binding.ddExtraField2.setText("No")
        binding.cardExtraField3.visibility = View.GONE
        binding.ddExtraField3.setText("No")

        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            freeInstallationList as MutableList<String>
        )
        binding.ddExtraField1.setText("No")
        binding.ddExtraField1.setAdapter(adapter)
        // The second field is offered only when the first is "Yes" and the product allows it
        binding.ddExtraField1.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, _ ->
                if (!binding.ddExtraField1.text.toString().equals("Yes", true) ||
                    !response.body()?.productExtraFieldMap?.extraField18.equals("Yes", true)
                ) {
                    // Selecting "No" again hides and resets the later fields.
                    binding.cardExtraField2.visibility = View.GONE
                    binding.ddExtraField2.setText("No")
                    binding.cardExtraField3.visibility = View.GONE
                    binding.ddExtraField3.setText("No")
                    return@OnItemClickListener
                }

                val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    freePipeList as MutableList<String>
                )

                binding.cardExtraField2.visibility = View.VISIBLE
                binding.ddExtraField2.setText("No")
                binding.ddExtraField2.setAdapter(adapter)

                // extraField17 is already known to be "Yes" here, so only extraField19 decides.
                // For example, 19 = "No" gives "No".
                if (response.body()?.productExtraFieldMap?.extraField17.equals("Yes", true) &&
                    response.body()?.productExtraFieldMap?.extraField19.equals("Yes", true)
                ) {
                    binding.ddExtraField3.setText("Yes")
                } else {
                    binding.ddExtraField3.setText("No")
                }
            }

        progressDialog.dismiss()
    }

}

/**
 * Callers can call this from any dispatcher, because the fetch runs on IO.
 */
suspend fun TotalChargesFragment.extraFieldsCheck(skuCode: String) {
    withContext(Dispatchers.IO) {
        loadExtraFields(skuCode)
    }
}
