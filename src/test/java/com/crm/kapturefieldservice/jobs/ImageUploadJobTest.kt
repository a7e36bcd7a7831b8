/*
 * Uploads one photo through each of the three routes in turn: 1, then 2, then 0. Before each
 * upload, the stored partner resource's route flag is rewritten. Each pass then runs processImages
 * and waits for that route's LiveData and for the ticket's attached images. It then calls
 * sendImagesToServer and returns only the URL the server newly appended. The server's file count
 * is checked between passes, since it accumulates across all three.
 */
package com.crm.kapturefieldservice.jobs

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.crm.kapturefieldservice.AppSession
import com.crm.kapturefieldservice.api.data.model.ImageModel1
import com.crm.kapturefieldservice.ui.fragments.HomeScreenFragment
import com.crm.kapturefieldservice.ui.viewmodels.ImageUploadViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * Each route the synced partner resource selects (MOBILE_CRM_ENABLE_GOOGLE_IMAGE_UPLOAD_V2 "1" GCS signed
 * form, "2" Firebase Storage, else S3 multipart) stores the photo, and the ticket on the server gets its URL.
 */
@RunWith(RobolectricTestRunner::class)
class ImageUploadJobTest {

    @Test
    fun everyRouteStoresThePhotoAndAttachesItsUrlToTheTicket() {
        val app = AppSession()
        app.login("acme", "ravi", "ravi@123")
        val home = app.fragment as HomeScreenFragment
        val vm = ViewModelProvider(home, home.viewModelFactory)[ImageUploadViewModel::class.java]
        val local = vm.localDataRepository
        // This is the first ticket assigned to employee 501 in the local store.
        val ticket = runBlocking { local.getAssignedTickets("501") }.first().ticketNumber!!
        // The photo is 2048 non-empty bytes; its content does not matter to any route.
        val photo = File(app.activity.cacheDir, "meter.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }

        fun upload(route: String, uploaded: () -> Boolean): String {
            // Only the route flag changes, in a copy of the stored resource that is written back,
            // so processImages picks the new route.
            runBlocking { local.insertPartnerResource(local.getPartnerResource().copy(MOBILE_CRM_ENABLE_GOOGLE_IMAGE_UPLOAD_V2 = route)) }
            val before = StubServer.attachments("acme", ticket)
            vm.processImages(listOf(ImageModel1(Uri.fromFile(photo), photo.absolutePath)), app.activity, ticket)
            // Waits for two things: the route's own LiveData to be set, and the ticket's
            // attached-images column to be non-empty.
            app.waitUntil(what = "route $route upload") { uploaded() && !(runBlocking { local.ticketsDao.getAttachedImages(ticket) } as String?).isNullOrEmpty() }
            vm.sendImagesToServer(ticket, "acme")
            app.waitUntil(what = "route $route attachment") { StubServer.attachments("acme", ticket) != before }
            // Attachments come back as one comma-joined string, so only the new tail is kept. For
            // example, "a" before and "a,b" after yields "b", and an empty before yields the whole
            // string.
            return StubServer.attachments("acme", ticket).removePrefix(before).trim(',')
        }

        val gcs = upload("1") { vm.response1.value != null }
        assertTrue(gcs, gcs.startsWith("https://acme.partnerhost.example/files/"))
        assertEquals(1L, StubServer.files("acme"))

        val firebase = upload("2") { vm.response2.value != null }
        // This route stores no server file: its URL is a file: URI pointing to an existing local
        // file.
        assertTrue(firebase, firebase.startsWith("file:") && File(Uri.parse(firebase).path!!).exists())

        val s3 = upload("0") { vm.response.value != null }
        assertTrue(s3, s3.startsWith("https://acme.partnerhost.example/files/"))
        // The count goes from 1 after route 1 to 2 after route 0.
        assertEquals(2L, StubServer.files("acme"))
    }
}
