/*
 * Shows employee stock entities as order rows in a RecyclerView, where the user raises or lowers
 * each row's quantity and the adapter keeps quantity, remaining stock and the shown price on those
 * same entity objects. Callers set the mode string, the QR flag and the BOM parts, then load rows
 * through one of the two list methods. Each accepted change goes back through onAddItemClick or
 * onSubItemClick. How far a quantity may rise depends on the client id read from
 * AppSharedPreferences and on the mode: a fixed cap, the BOM partQuantity for the matching part
 * code, or the remaining stock. A non-request QR load marks the last row, so its next bind sets
 * quantity 1 and reports it as an add.
 */
package com.crm.kapturefieldservice.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.crm.kapturefieldservice.databinding.RowOrders3Binding
import com.crm.kapturefieldservice.room.entity.BomMasterEntity
import com.crm.kapturefieldservice.room.entity.EmployeeProductStockEntity
import com.crm.kapturefieldservice.room.entity.ProductEntity
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.ClientUtils
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.Partner

/**
 * Rows change the entity objects they display, so any caller holding the same objects sees the new
 * quantity and stock values without a copy coming back.
 */
class EstimateAddOrderDisplayAdapter :
    RecyclerView.Adapter<EstimateAddOrderDisplayAdapter.MyViewHolder>() {

    /**
     * Set only through isQrEnable. Together with CM_ID 1000196 or 1000219, it opens the QR add
     * path in onBindViewHolder.
     */
    private var isQREnabled = false
    /**
     * Set by a non-request QR load and cleared by the first bind of the last position on the QR
     * path, so one QR load auto-adds at most one item.
     */
    private var isQrItemPending = false
    /**
     * Invoked with true at the end of both list loads, right after notifyDataSetChanged, so rows
     * may not be bound yet when it runs.
     */
    var itemLoadingCompletion: ((Boolean) -> Unit)? = null
    /**
     * Receives the entity after each accepted increase and after the QR auto-add, with quantity
     * already raised.
     */
    var onAddItemClick: ((EmployeeProductStockEntity) -> Unit)? = null
    var onAlternativeItemClick: ((EmployeeProductStockEntity) -> Unit)? = null
    /**
     * Receives the entity after each accepted decrease, with quantity already lowered.
     */
    var onSubItemClick: ((EmployeeProductStockEntity) -> Unit)? = null
    /**
     * Compared exactly against "Estimate" and "Spare Part Request", which are the request modes;
     * any other value takes the non-request branches throughout.
     */
    var estimateOrSparePartRequestHere: String = ""
    private var allProductEntity: MutableList<ProductEntity> = mutableListOf()
    /**
     * Backing list of rows; adapter positions index it directly, and rows hidden as GONE still
     * hold a position.
     */
    private val employeeProductStock = mutableListOf<EmployeeProductStockEntity>()
    /**
     * Searched by partCode when an add needs a limit; the search stops at the first match, so
     * earlier entries win over later duplicates.
     */
    private val bomProducts: MutableList<BomMasterEntity> = mutableListOf()

    inner class MyViewHolder(myView: RowOrders3Binding) :
        RecyclerView.ViewHolder(myView.root) {
        val names = myView.tvOrderHeading3
        val sku = myView.tvHeadingSkuCode3
        val stockTv = myView.tvHeadingStock3
        val priceTv = myView.tvHeadingPrice3
        val decreaseBtn = myView.ivDecreaseQuantity3
        val increaseBtn = myView.ivIncreaseQuantity3
        val quantityTv = myView.tvQuantity3
        val alternateTv = myView.alternateCodeTv // Alternate code TextView
        val context: Context = myView.root.context
        var sharedPreferences = AppSharedPreferences(context)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = RowOrders3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Counts every entity, including rows that onBindViewHolder hides for a missing name or
        // SKU.
        return employeeProductStock.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val appSharedPreferences = AppSharedPreferences(holder.context)
        println("####BOM: ${bomProducts.size} and EMP: ${employeeProductStock.size}")

        val employeeStockProducts = employeeProductStock[position]
        println("####stock = ${employeeStockProducts.stock}")

        // A negative stock is written back to the entity as 0, so stock -2 shows "Stock: 0" and
        // later adds and returns count from 0.
        if ((employeeStockProducts.stock ?: 0) < 0) employeeStockProducts.stock = 0

        // Rows with an empty or null name or SKU are set GONE but keep their position and their
        // entity.
        if (employeeStockProducts == null || employeeStockProducts.name.isNullOrEmpty() || employeeStockProducts.skuCode.isNullOrEmpty())
            holder.itemView.visibility = View.GONE
        else {
            holder.itemView.visibility = View.VISIBLE
            holder.names.text = employeeStockProducts.name
            holder.sku.text = "SkuCode : " + employeeStockProducts.skuCode
            holder.stockTv.text = "Stock: ${employeeStockProducts.stock}"
            // At bind the price line shows the bare rate. After a quantity change it shows rate
            // times quantity, so rate 50 with quantity 3 shows 150.
            holder.priceTv.text = "Price: ${employeeStockProducts.rate}"
            holder.quantityTv.text = employeeStockProducts.quantity.toString()

            println("#### $estimateOrSparePartRequestHere")

            if ((appSharedPreferences.getCM_ID() == "1000196" || appSharedPreferences.getCM_ID() == "1000219") && (estimateOrSparePartRequestHere == "Estimate" || estimateOrSparePartRequestHere == "Spare Part Request")
            ) {
            }
            // For the Frootle client, stock and price are hidden whatever the mode.
            if (ClientUtils.matchCmIdToClient(appSharedPreferences.getCM_ID(), Partner.FROOTLE)) {
                holder.stockTv.visibility = View.GONE
                holder.priceTv.visibility = View.GONE
            }
            // Request modes hide stock and price. Only outside them does CM_ID 1000100 get the
            // alternate code shown, and only for rows whose stock is exactly 0.
            if ((estimateOrSparePartRequestHere == "Spare Part Request") or (estimateOrSparePartRequestHere == "Estimate")) {
                holder.stockTv.visibility = View.GONE
                holder.priceTv.visibility = View.GONE
            } else if (appSharedPreferences.getCM_ID() == "1000100") {
                holder.alternateTv.visibility =
                    if (employeeStockProducts.stock == 0) View.VISIBLE else View.GONE
            }

            println("####isQrEnabledAdapter:$isQREnabled")
            // The QR add runs only for CM_ID 1000196 or 1000219 while isQREnabled is true; the
            // inner check narrows it to one row.
            if ((appSharedPreferences.getCM_ID() == "1000196" || appSharedPreferences.getCM_ID() == "1000219") && isQREnabled) {
                // Only the last position takes this path, taken to be the item just added from a
                // QR scan. It runs once per QR load, on the first bind of that position after it;
                // later rebinds leave quantity, stock and the callback alone.
                if (estimateOrSparePartRequestHere != "Estimate" && estimateOrSparePartRequestHere != "Spare Part Request" && position == employeeProductStock.size - 1 && isQrItemPending) {
                    isQrItemPending = false
                    // Quantity is set to 1 whatever it held, and one unit leaves stock. Stock 5
                    // becomes quantity 1, "Stock: 4" and a price of rate times 1.
                    employeeStockProducts.quantity = 1
                    employeeStockProducts.stock = (employeeStockProducts.stock)?.minus(1)
                    holder.stockTv.text = "Stock: ${employeeStockProducts.stock}"
                    holder.priceTv.text = "Price: ${employeeStockProducts.rate?.times(
                        employeeStockProducts.quantity ?: 0
                    )?.toString()}"
                    holder.quantityTv.text = employeeStockProducts.quantity.toString()
                    onAddItemClick?.invoke(employeeStockProducts)
                }
            }

            // The listener captures this bind's entity and holder, and each branch below rereads
            // the client id when tapped.
            holder.increaseBtn.setSafeOnClickListener {
                employeeStockProducts?.let {
                    if (estimateOrSparePartRequestHere == "Spare Part Request" || estimateOrSparePartRequestHere == "Estimate") {
                        val sharedPreferences = AppSharedPreferences(holder.context)
                        // For CM_ID 1000144 in request mode the check is quantity <= 2, so taps go
                        // 0→1→2→3 and the fourth tap is refused. Stock is not changed.
                        val quantityToAdd = 2
                        if (sharedPreferences.getCM_ID().equals("1000144")) {
                            if (employeeStockProducts.quantity <= quantityToAdd) {
                                employeeStockProducts.quantity += 1
                                holder.stockTv.text = "Stock: ${employeeStockProducts.stock}"
                                holder.priceTv.text = "Price: ${employeeStockProducts.rate?.times(
                                    employeeStockProducts.quantity ?: 0
                                )?.toString()}"
                                holder.quantityTv.text =
                                    employeeStockProducts.quantity.toString() // Update quantity
                                employeeStockProducts?.let { addItem ->
                                    onAddItemClick?.invoke(addItem)
                                }
                            } else {
                                Toast.makeText(
                                    holder.context,
                                    "Quantity limit exceeded",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else if (!sharedPreferences.getCM_ID().equals("1000116", ignoreCase = false)) {
                            // Other request-mode clients except 1000116 are limited by the BOM
                            // part whose partCode equals the SKU. With no match, the fresh
                            // BomMasterEntity is used, and a null partQuantity counts as limit 0,
                            // so no add is allowed.
                            var bomProduct = BomMasterEntity()
                            for (i in bomProducts) {
                                if (employeeStockProducts.skuCode == i.partCode) {
                                    bomProduct = i
                                    break
                                }
                            }
                            val bomLimit = bomProduct.partQuantity ?: 0
                            // partQuantity 4 allows quantity to reach 4; these request-mode adds
                            // leave stock unchanged.
                            if (employeeStockProducts.quantity < bomLimit) {
                                employeeStockProducts.quantity += 1
                                holder.stockTv.text = "Stock: ${employeeStockProducts.stock}"
                                holder.priceTv.text = "Price: ${employeeStockProducts.rate?.times(
                                    employeeStockProducts.quantity ?: 0
                                )?.toString()}"
                                holder.quantityTv.text = employeeStockProducts.quantity.toString()
                                employeeStockProducts?.let { addItem ->
                                    onAddItemClick?.invoke(addItem)
                                }
                            } else {
                                Toast.makeText(
                                    holder.context,
                                    "Quantity limit exceeded",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else if (employeeStockProducts.stock != 0) {
                            // Reached only for CM_ID 1000116 in request mode. Each add takes one
                            // unit from stock, and a null stock passes the check and stays null.
                            employeeStockProducts.quantity += 1
                            holder.stockTv.text = "Stock: ${employeeStockProducts.stock}"
                            holder.priceTv.text = "Price: ${employeeStockProducts.rate?.times(
                                employeeStockProducts.quantity ?: 0
                            )?.toString()}"
                            employeeStockProducts.stock = employeeStockProducts.stock?.minus(1)
                            holder.quantityTv.text = employeeStockProducts.quantity.toString()
                            employeeStockProducts?.let { addItem ->
                                onAddItemClick?.invoke(addItem)
                            }
                        } else {
                            Toast.makeText(
                                holder.context, "Quantity limit exceeded", Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // Non-request mode: apart from client 1000144, adds need stock and must
                        // also stay under the BOM limit.
                        val appPreferences = AppSharedPreferences(holder.context)
                        if (appPreferences.getCM_ID().equals("1000144", ignoreCase = false)) {
                            // Each add takes one unit from the remaining stock, so adds go on
                            // while stock is left; stock 3 allows quantity 3 and stock shown 0,
                            // also after a rebind. A null stock allows no adds.
                            if ((employeeStockProducts.stock ?: 0) > 0) {
                                employeeStockProducts.quantity += 1
                                employeeStockProducts.stock = employeeStockProducts.stock?.minus(1)
                                holder.stockTv.text = "Stock: ${employeeStockProducts.stock}"
                                holder.priceTv.text = "Price: ${employeeStockProducts.rate?.times(
                                    employeeStockProducts.quantity ?: 0
                                )?.toString()}"
                                holder.quantityTv.text = employeeStockProducts.quantity.toString()
                                employeeStockProducts?.let { addItem ->
                                    onAddItemClick?.invoke(addItem)
                                }
                            } else {
                                Toast.makeText(
                                    holder.context,
                                    "Quantity limit exceeded",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else if (employeeStockProducts.stock == 0) {
                            // Only a stock of exactly 0 gives this message; a null stock goes on
                            // to the BOM check.
                            Toast.makeText(
                                holder.context, "No Stock Available", Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Same BOM lookup as in request mode. The first part with a matching
                            // code sets the limit, and with no match a null partQuantity gives
                            // limit 0.
                            var bomProduct = BomMasterEntity()
                            for (i in bomProducts) {
                                if (employeeStockProducts.skuCode == i.partCode) {
                                    bomProduct = i
                                    break
                                }
                            }
                            val bomLimit = bomProduct.partQuantity ?: 0
                            if (employeeStockProducts.quantity < bomLimit) {
                                employeeStockProducts.quantity += 1
                                // The callback runs before stock is reduced, so it sees the stock
                                // from before this add; quantity is already raised.
                                employeeStockProducts?.let { addItem ->
                                    onAddItemClick?.invoke(addItem)
                                }
                                employeeStockProducts.stock = employeeStockProducts.stock?.minus(1)
                                holder.stockTv.text = "Stock: ${employeeStockProducts.stock}"
                                holder.priceTv.text = "Price: ${employeeStockProducts.rate?.times(
                                    employeeStockProducts.quantity ?: 0
                                )?.toString()}"
                                holder.quantityTv.text = employeeStockProducts.quantity.toString()
                            } else {
                                Toast.makeText(
                                    holder.context,
                                    "Quantity limit exceeded",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }
            // Decreases stop at quantity 0 in every mode, and each accepted decrease reports
            // through onSubItemClick.
            holder.decreaseBtn.setSafeOnClickListener {
                if (estimateOrSparePartRequestHere == "Spare Part Request" || estimateOrSparePartRequestHere == "Estimate") {
                    // In request mode the decrease touches stock only for client 1000116, whose
                    // request-mode adds take stock; other request-mode adds leave it alone.
                    if (employeeStockProducts.quantity > 0) {
                        // Quantity 1 becomes 0 and is reported. At 0 only the toast shows, and
                        // nothing is reported.
                        employeeStockProducts.quantity -= 1
                        if (appSharedPreferences.getCM_ID() == "1000116") employeeStockProducts.stock =
                            employeeStockProducts.stock?.plus(1)
                        holder.stockTv.text = "Stock: ${employeeStockProducts.stock}"
                        holder.priceTv.text = "Price: ${employeeStockProducts.rate?.times(
                            employeeStockProducts.quantity ?: 0
                        )?.toString()}"
                        holder.quantityTv.text =
                            employeeStockProducts.quantity.toString()
                        employeeStockProducts?.let { addItem ->
                            onSubItemClick?.invoke(addItem)
                        }
                    } else {
                        Toast.makeText(
                            holder.context, "Quantity is already zero", Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    val appPreferences = AppSharedPreferences(holder.context)
                    // For CM_ID 1000144, 1000196 and 1000219, each decrease also returns one unit
                    // to a non-null stock.
                    if (appPreferences.getCM_ID()
                            .equals("1000144") || appPreferences.getCM_ID() == "1000196" || appPreferences.getCM_ID() == "1000219"
                    ) {
                        if (employeeStockProducts.quantity > 0) {
                            employeeStockProducts.quantity -= 1
                            // Every decrease gives one unit back to stock, even from 0; stock 0
                            // with quantity 2 becomes quantity 1 with stock 1.
                            if (employeeStockProducts.stock != null) employeeStockProducts.stock =
                                employeeStockProducts.stock?.plus(1)
                            holder.stockTv.text = "Stock: ${employeeStockProducts.stock}"
                            holder.priceTv.text = "Price: ${employeeStockProducts.rate?.times(
                                employeeStockProducts.quantity ?: 0
                            )?.toString()}"
                            holder.quantityTv.text =
                                employeeStockProducts.quantity.toString()
                            employeeStockProducts?.let {
                                onSubItemClick?.invoke(it)
                            }
                        } else {
                            Toast.makeText(
                                holder.context, "Quantity is already zero", Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        if (employeeStockProducts.quantity > 0) {
                            employeeStockProducts.quantity -= 1
                            // For all other clients, each decrease returns one unit to stock, so
                            // quantity 2 with stock 3 becomes quantity 1 with stock 4; a null
                            // stock stays null.
                            employeeStockProducts.stock = employeeStockProducts.stock?.plus(1)
                            holder.stockTv.text = "Stock: ${employeeStockProducts.stock}"
                            holder.priceTv.text = "Price: ${employeeStockProducts.rate?.times(
                                employeeStockProducts.quantity ?: 0
                            )?.toString()}"
                            holder.quantityTv.text =
                                employeeStockProducts.quantity.toString()
                            employeeStockProducts?.let {
                                onSubItemClick?.invoke(it)
                            }
                        } else {
                            Toast.makeText(
                                holder.context, "Quantity is already zero", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

            }

            // Alternate button click listener
            holder.alternateTv.setOnClickListener {
                // The click is set on every visible row, but the alternate code is only made
                // visible in the CM_ID 1000100 case above.
                onAlternativeItemClick?.invoke(employeeStockProducts)
            }
        }
    }

    fun addAllEmployeeStockProductEntity(allEmployeeStocks: List<EmployeeProductStockEntity>) {
        // Replaces all rows and redraws the list. It does not set isQrItemPending, so no row is
        // auto-added.
        employeeProductStock.clear()
        employeeProductStock.addAll(allEmployeeStocks)
        notifyDataSetChanged()
        itemLoadingCompletion?.invoke(true)
    }

    fun isQrEnable(isEnable: Boolean) {
        // Read during binding, so it must be set before the list load whose bind should take the
        // QR path.
        isQREnabled = isEnable
    }

    fun deleteAllProduct() {
        // Clears only allProductEntity; the displayed rows and BOM parts stay as they are.
        allProductEntity?.clear()
    }

    fun setEstimateOrSparePartRequest(estimateOrSparePartRequest: String) {
        // Set this before QR loads, since addAllEmployeeStockProductEntityFromQr chooses between
        // appending and replacing by this value.
        this.estimateOrSparePartRequestHere = estimateOrSparePartRequest
    }

    fun addBomProduct(bomMasterList: ArrayList<BomMasterEntity>) {
        // Replaces the BOM parts used for limits; the rows already shown pick them up on their
        // next tap.
        bomProducts.clear()
        bomProducts.addAll(bomMasterList)
    }

    fun addBomProductFromQr(bomMasterList: ArrayList<BomMasterEntity>) {
        println("####allbom ${bomMasterList.size}")
        // Appends without removing duplicates. A part code already present keeps its earlier
        // limit, because the lookup takes the first match.
        bomProducts.addAll(bomMasterList)
    }

    fun addAllEmployeeStockProductEntityFromQr(allEmployeeStocks: List<EmployeeProductStockEntity>) {
        println("####allemp ${allEmployeeStocks.size}")
        // In request modes scanned items are appended to the rows already shown and no auto-add is
        // marked.
        if (estimateOrSparePartRequestHere == "Estimate" || estimateOrSparePartRequestHere == "Spare Part Request") {
            employeeProductStock.addAll(allEmployeeStocks)
            notifyDataSetChanged()
        } else {
            employeeProductStock.clear()
            employeeProductStock.addAll(allEmployeeStocks)
            // Outside request modes the scan replaces all rows, and the flag is raised before the
            // redraw so the bind of the last row sees it.
            isQrItemPending = true
            notifyDataSetChanged()
        }
        itemLoadingCompletion?.invoke(true)
    }
}
