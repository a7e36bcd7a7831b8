/*
 * Sorts stock entities by stock, largest first; null entities or null stock values sort after all
 * others.
 */
package com.crm.kapturefieldservice.ui.fragments

import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity

// Descending
internal class StockDescendingComparator : Comparator<EmployeeProductStockEntity?> {
    override fun compare(o1: EmployeeProductStockEntity?, o2: EmployeeProductStockEntity?): Int {
        return compareValues(o2?.stock, o1?.stock)
    }
}
