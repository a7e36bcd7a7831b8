/*
 * Adds a QR-scanned product to the selection. BOM lookup works as in the non-QR loader, but it
 * keeps only the last entry's record. Only the first stock entry is checked against
 * empStockListForQr: a repeat shows a toast and adds nothing. Otherwise the entry is recorded and
 * sent to the adapter. The first QR product goes through the plain add methods, stock before BOM.
 * Later products go through the FromQr variants, BOM before stock.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.widget.Toast

import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.room.entity.BomMasterEntity
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity

suspend fun EstimateAddOrderDisplayFragment.loadBomMasterForEPSFromQR(
    employeeProductStockList: List<EmployeeProductStockEntity>
) {
    for (i in employeeProductStockList.indices) {
        val bomDetails = viewModel.localDataRepository.getBomMasterDataUsingFgCodeAndPartCode(
            ticketAssociateValueEntity?.attr5 ?: "", employeeProductStockList[i].skuCode ?: ""
        )
        // Cleared on every pass, so after the loop the list holds one element. With two entries,
        // only the second entry's record remains. An empty input list skips the loop and fails
        // below, where index 0 is read.
        bomMasterListForQr.clear()
        if (bomDetails != null) {
            // A record with partQuantity 0 is treated like a missing one. It is replaced by a
            // placeholder with the index as id and 3 as its last field.
            if (bomDetails.partQuantity != 0) {
                bomMasterListForQr.add(bomDetails)
            } else bomMasterListForQr.add(BomMasterEntity(i.toLong(), null, null, null, null, null, null, null, null, 3))
        } else bomMasterListForQr.add(BomMasterEntity(i.toLong(), null, null, null, null, null, null, null, null, 3))
        println("####getBomP: $bomMasterListForQr")
    }

    // This relies on the entity's equals, and only index 0 is compared.
    val duplicateP =
        empStockListForQr.contains(employeeProductStockList[0])
    println("####duplicateP: $duplicateP")


    //list item is contains duplicate element
    if (duplicateP) {
        Toast.makeText(
            requireContext(), getString(R.string.This_Product_already_exists),
            Toast.LENGTH_SHORT
        ).show()
    } else {
        //list item isn't has duplicate element,or list item is empty
        if (empStockListForQr.isEmpty()) {

            // The empty list marks the first QR product, which takes the plain adapter path.
            empStockListForQr.add(employeeProductStockList[0])

            //add data in selected Product
            estimateAddOrderDisplayAdapter.addAllEmployeeStockProductEntity(
                employeeProductStockList
            )
            //add data in Bom
            estimateAddOrderDisplayAdapter.addBomProduct(bomMasterListForQr)
            allEmployeeProductStockList?.addAll(employeeProductStockList)

        } else {
            // Later products use the FromQr adapter methods, and BOM is added before stock here.
            empStockListForQr.add(employeeProductStockList[0])
            estimateAddOrderDisplayAdapter.addBomProductFromQr(bomMasterListForQr)
            estimateAddOrderDisplayAdapter.addAllEmployeeStockProductEntityFromQr(
                employeeProductStockList
            )
            allEmployeeProductStockList?.addAll(employeeProductStockList)
        }
    }
    println("####employeeProductListSize: ${employeeProductStockList.size} and empStockQrSize: ${empStockListForQr.size}")
}
