/*
 * Tests the home stock and calendar tiles. Depending on the tenant and user, the stock tile opens
 * either a native list or a WebView. For the list, the test reads each visible RecyclerView row's
 * stock count in display order and expects the highest first. For the WebView, it checks the
 * loaded URL's prefix and fetches that page to confirm the shown user's stock. The calendar check
 * only confirms the tile label and the screen heading.
 */
package com.crm.kapturefieldservice.jobs

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.R
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My stock, calendar: both open from the home tiles. */
@RunWith(RobolectricTestRunner::class)
class StockCalendarJobTest {

    @Test
    fun stockTileListsMyStockHighestFirstAndCalendarOpens() {
        val app = AppSession()
        app.login("globex", "tom", "tom@123")
        assertEquals("Stock", app.view<TextView>(R.id.viewStocks).text.toString())
        app.click(R.id.viewStocks)
        app.waitFor(R.id.stockFragment)
        val list = app.view<RecyclerView>(R.id.rvStocks)
        // childCount counts laid-out row views, not adapter items; with only two rows both are
        // laid out, so it equals the row count.
        app.waitUntil(what = "Tom's stock rows") { list.childCount == 2 }
        // Tom (601) holds products 5103 x4 and 5102 x3 in the seed; the adapter sorts by stock, highest first.
        val stocks = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitleStock).text.toString() }
        // Descending by stock: 4 comes before 3, so ["4", "3"].
        assertEquals(listOf("4", "3"), stocks)
        assertEquals("Stock data", app.view<TextView>(R.id.tvHeading).text.toString())

        // Going back must return to home before the calendar tile can be tapped.
        app.back()
        app.waitFor(R.id.homeScreenFragment)
        assertEquals("Calendar", app.view<TextView>(R.id.viewCalendar).text.toString())
        app.click(R.id.viewCalendar)
        app.waitFor(R.id.calanderFragment)
        assertEquals("Calendar", app.view<TextView>(R.id.tvHeading).text.toString())
    }

    @Test
    fun acmeStockTileOpensThePortalsStockTableOfMyStock() {
        val app = AppSession()
        app.login("acme", "ravi", "ravi@123")
        app.click(R.id.viewStocks)
        app.waitFor(R.id.webViewFragment)
        val url = shadowOf(app.view<WebView>(R.id.webView_WV)).lastLoadedUrl
        // Only the URL's prefix is checked; the query string after "?" can vary.
        assertTrue(url, url.startsWith("https://acme.serviceportal.example/ms/stock-service/api/v1/godown-product-stock/stock-table?"))
        // The page the WebView shows: Ravi's (501) three products, with 12 of product 3102.
        val page = URL(url).readText()
        // The page is passed as the failure message so a mismatch shows the returned HTML.
        assertTrue(page, page.contains("Stock of Ravi Kumar") && page.contains("<td>12</td>"))
    }

    @Test
    fun withoutRealTimeStockTheScreenListsTheSyncedStock() {
        // acme syncs stock instead of asking in real time: Arjun's (503) synced rows are 1, 3 and 5.
        val app = AppSession()
        app.login("acme", "arjun", "arjun@123")
        app.click(R.id.viewStocks)
        app.waitFor(R.id.stockFragment)
        val list = app.view<RecyclerView>(R.id.rvStocks)
        // Waiting for exactly three rows means all synced rows are laid out before they are read.
        app.waitUntil(what = "Arjun's stock rows") { list.childCount == 3 }
        val stocks = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitleStock).text.toString() }
        // The same descending order applies to synced rows: 5, 3, 1.
        assertEquals(listOf("5", "3", "1"), stocks)
    }
}
