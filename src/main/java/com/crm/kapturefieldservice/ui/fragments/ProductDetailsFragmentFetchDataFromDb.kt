/*
 * Loads a ticket's product and QR associate records from the local repository and fills
 * ProductDetailsFragment's views with them. It then builds the extended-warranty dropdown and
 * shows an expiry date. The ticket is found by ticketNumber, and its serverId keys both associate
 * lookups. The product record drives the product name, base warranty days and dropdown choices,
 * while the QR record drives manufacture date, vendor id and unique id. The fragment fields it
 * assigns, such as listOfWarrantyDays and productEntity, are shared state, and the dropdown must
 * be filled before the expiry step because that step reads the selected item.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.annotation.SuppressLint
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.room.entity.TicketAssociateValueEntity
import com.crm.kapturefieldservice.utils.Helper

@SuppressLint("SetTextI18n")
suspend fun ProductDetailsFragment.fetchDataFromDb() {
    // Both associate object ids fall back to an empty string when the partner resource or its
    // field is null.
    val productdetailsAssociateId =
        viewModel.localDataRepository.getPartnerResource()?.mOBILE_CRM_TICKET_PRODUCT_DETAILS_ASSOCIATE_OBJECT_ID
            ?: ""
    val qrAssociateId =
        viewModel.localDataRepository.getPartnerResource()?.mOBILE_CRM_TICKET_QR_DETAILS_ASSOCIATE_OBJECT_ID
            ?: ""
    ticketdetails =
        viewModel.localDataRepository.getTicketUsingTicketNumber(ticketNumber)
    println("####ticketdetails $ticketdetails")
    println("####ticketNum $ticketNumber")
    // When no ticket is found, both associate values keep whatever they held before this call,
    // because they are only assigned inside this block.
    ticketdetails?.let {
        // A missing record is replaced by an empty TicketAssociateValueEntity, so the blocks below
        // still run whenever a ticket exists.
        productTicketAssociateValue =
            viewModel.localDataRepository.getTicketAssociateValue(
                it.serverId.toString(),
                productdetailsAssociateId
            )
                ?: TicketAssociateValueEntity()
        qrTicketAssociateValue =
            viewModel.localDataRepository.getTicketAssociateValue(
                it.serverId.toString(),
                qrAssociateId
            )
                ?: TicketAssociateValueEntity()

    }

    productTicketAssociateValue?.also {
        binding.productIdValueTv.text = it.attr5 ?: "NA"
        binding.dateOfPurchaseValueTV.text =
            Helper.convertToSpecificFormat(it.attr22 ?: "", sharedPreferences.cM_ID)
        binding.serialNumberValueTv.text = if (!it.attr4.isNullOrEmpty()) it.attr4 ?: "NA" else "NA"
        // The product name comes from the product whose sku matches attr5 with type "FERT", and it
        // shows NA when there is none.
        val FERTEntity = viewModel.localDataRepository.getAllFERTProductsWithSkuCode(it.attr5 ?: "", "FERT")
        if (FERTEntity != null) {
            binding.productNameValueTv.text = FERTEntity?.name
        } else {
            binding.productNameValueTv.text = "NA"
        }
        productEntity =
            viewModel.localDataRepository.getProductEntityBySku(it.attr5 ?: "")
        productEntity?.let {
            binding.productWarrantyDayValueTv.text = (it.warrantyDays ?: "0").toString()
        }
        extendedWarrantyEnabled =
            viewModel.localDataRepository.getPartnerResource()?.mOBILE_CRM_TICKET_EXTENDED_WARRANTY
                ?: "0"
        // Only the exact string "1" shows the warranty-days row, and a missing resource yields
        // "0", which hides it.
        if (extendedWarrantyEnabled == "1") {
            binding.linearLayoutWarrantyDays.visibility = View.VISIBLE
        } else {
            binding.linearLayoutWarrantyDays.visibility = View.GONE
        }
        val qrkey =
            viewModel.localDataRepository.getPartnerResource()?.mOBILE_CRM_ADD_EXTENDED_WARRANTY_DAYS ?: "0"
        if (qrkey != "1") {
            binding.ddExtendedWarranty.isEnabled = false
        }
        // When adding extended days is allowed, the choices come from the serialized attr11 field,
        // split on "####". For example, "30####60" gives [select-days prompt, "0 Day", "30",
        // "60"], and an empty serialized value leaves the list empty.
        if (qrkey == "1" && productdetailsAssociateId != null) {
            listOfWarrantyDays.clear()
            val serializedValue = viewModel.localDataRepository.getSerializedValueFromTicketAssociateObjectFields("attr11", productdetailsAssociateId)
            if(!serializedValue.isNullOrEmpty()){
                val list = serializedValue.split("####")
                listOfWarrantyDays.add(getString(R.string.select_days))
                listOfWarrantyDays.add("0 Day")
                for (item in list) {
                    listOfWarrantyDays.add(item)
                }
            }
        }else{
            // Otherwise the list holds one fixed entry from the record: attr30 for two specific
            // cM_ID values and attr11 for all others. For example, "90" gives "90 Days", while
            // empty or "NA" gives "0 Day".
            listOfWarrantyDays.clear()
            if (sharedPreferences.cM_ID == "1000196" || sharedPreferences.cM_ID =="1000219") {
                if (!it.attr30.isNullOrEmpty() && !it.attr30.equals("NA")) {
                    listOfWarrantyDays.add("${it.attr30} Days")
                } else {
                    listOfWarrantyDays.add("0 Day")
                }
            } else {
                if (!it.attr11.isNullOrEmpty() && !it.attr11.equals("NA")) {
                    listOfWarrantyDays.add("${it.attr11} Days")
                } else {
                    listOfWarrantyDays.add("0 Day")
                }
            }

        }

    }
    // Keeps at least one item for the adapter when there was no product record or no serialized
    // choices.
    if(listOfWarrantyDays.isEmpty()){
        listOfWarrantyDays.add("0 Day")
    }
    println("####listOfWarrantyDays: $listOfWarrantyDays")

    val adapter = ArrayAdapter(requireContext(),    R.layout.support_simple_spinner_dropdown_item, listOfWarrantyDays)
    binding.ddExtendedWarranty.adapter = adapter

    qrTicketAssociateValue?.let {
        // The manufacture date in attr4 is completed by appending Helper.getLastDayOfMonth's
        // result before it is formatted.
        binding.manufactureDateValueTv.text = if ((it.attr4).isNullOrEmpty()) {
            "NA"
        } else {
            val date = it.attr4 ?: ""
            val lastDate = Helper.getLastDayOfMonth(date ?: "")
            val completeDate = date + lastDate
            convertManufactureDateIntoFormat(completeDate)
        }

        binding.vendorIdValueTv.text = if (!it.attr3.isNullOrEmpty()) it.attr3 ?: "NA" else "NA"
        binding.uniqueIdValueTv.text = if (!it.attr6.isNullOrEmpty()) it.attr6 ?: "NA" else "NA"


    }



    // Expiry is based on the displayed purchase date text, so it uses the formatted value written
    // above. The base warranty is productEntity.warrantyDays or 0, and the extension is parsed
    // from the selected dropdown label.
    if (!binding.dateOfPurchaseValueTV.text.isNullOrEmpty() && !binding.dateOfPurchaseValueTV.text.toString().equals("NA", ignoreCase = true)) {
        binding.proofOfPurchaseCB.isChecked = true
    val dateOfPurchase = binding.dateOfPurchaseValueTV.text.toString()
    val productWarranty =  productEntity?.warrantyDays ?: 0L
    val ddxtendedWarranty =  getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString())
    val datOfExpirytv = Helper.calculateExpirationDate(dateOfPurchase, productWarranty, ddxtendedWarranty.toLong(), cmId = sharedPreferences.cM_ID)
      binding.expiryDateTv.text = "Expiry Date: $datOfExpirytv"
    }
    else {
        binding.proofOfPurchaseCB.isChecked = false
        // Without a purchase date, the manufacture date is used instead, with an extra argument of
        // 6 passed to calculateExpirationDate. If neither date exists, the two specific cM_ID
        // values get a toast asking for a QR scan.
        if (!binding.manufactureDateValueTv.text.isNullOrEmpty() && !binding.manufactureDateValueTv.text.toString().equals("NA", ignoreCase = true)) {
        isManufactureDateAvailable = true
        val dateOfPurchase = binding.manufactureDateValueTv.text.toString()
        val productWarranty =  productEntity?.warrantyDays ?: 0L
        val ddxtendedWarranty =  getExtendedWarrantyDays(binding.ddExtendedWarranty.selectedItem.toString())
        val datOfExpirytv = Helper.calculateExpirationDate(dateOfPurchase, productWarranty, ddxtendedWarranty.toLong(), 6 ,sharedPreferences.cM_ID )
        binding.expiryDateTv.text = "Expiry Date: $datOfExpirytv"
    } else if(sharedPreferences.cM_ID == "1000196" || sharedPreferences.cM_ID == "1000219")
    {
            Toast.makeText(requireContext(), "Manufacture Date is not available, Please Scan QR", Toast.LENGTH_SHORT).show()
        }
    }



    if(qrTicketAssociateValue != null) {
        val qrValue = qrTicketAssociateValue
        // The edit label is shown only when the QR record has no date, unique id or vendor id
        binding.serialNumberEditLabelTv.visibility =
            if (qrValue?.attr4.isNullOrEmpty() &&  qrValue?.attr6.isNullOrEmpty() && qrValue?.attr3.isNullOrEmpty())
                View.VISIBLE else View.GONE
    }






}
