/*
 * For each stock entry, looks up the BOM record for the ticket's attr5 value and the entry's
 * skuCode. It appends that record, or a placeholder, to the caller's list, so BOM positions follow
 * stock positions. It then hands all stock entries to the adapter and allEmployeeProductStockList.
 * For the HORIBA client on a spare part request, each found record's partQuantity is overwritten
 * with 10.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.BomMasterEntity
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Partner

suspend fun EstimateAddOrderDisplayFragment.loadBomMasterForEPS(
    employeeProductStockList: List<EmployeeProductStockEntity>,
    bomMasterDataForSelectedProducts: ArrayList<BomMasterEntity>,
) {
    // The adapter receives the whole accumulated BOM list on every pass. With three entries,
    // addBomProduct is called three times, with one, two and then three records.
    for (i in employeeProductStockList.indices) {
        val partDetails = viewModel.localDataRepository.getBomMasterDataUsingFgCodeAndPartCode(
            ticketAssociateValueEntity?.attr5 ?: "", employeeProductStockList[i].skuCode ?: ""
        )
        if (partDetails != null) {
            if (ClientUtils.matchCmIdToClient(
                    sharedPreferences.CM_ID, Partner.HORIBA
                ) && estimateOrSparePartRequest == "Spare Part Request"
            ) {
                // This changes the record object returned by the repository before it is added.
                partDetails.partQuantity = 10
                bomMasterDataForSelectedProducts.add(partDetails)
            } else {
                bomMasterDataForSelectedProducts.add(partDetails)
            }

        } else {
            // Placeholder entry so the BOM list stays aligned with the product list
            bomMasterDataForSelectedProducts.add(
                BomMasterEntity(i.toLong(), null, null, null, null, null, null, null, null, 0)
            )
        }

        println("#### bom Data is $bomMasterDataForSelectedProducts")
        estimateAddOrderDisplayAdapter.addBomProduct(bomMasterDataForSelectedProducts)
    }
    println("####EPSList: ${employeeProductStockList.size}")
    println("####EPSBom: ${bomMasterDataForSelectedProducts.size}")
    // Stock entries reach the adapter only after all their BOM records have been passed.
    estimateAddOrderDisplayAdapter.addAllEmployeeStockProductEntity(employeeProductStockList)
    // When allEmployeeProductStockList is null, the entries are not recorded there.
    allEmployeeProductStockList?.addAll(employeeProductStockList)
}
