/*
 * Handles Firebase Cloud Messaging callbacks: a new token is posted to a save endpoint whose host
 * is built from the stored client partner key, and an incoming message is shown as a notification
 * that opens MainActivity. Dagger fills the repository and preferences in onCreate, which must run
 * before either callback reads them. The token is written to preferences only after the server
 * reports success, and failures are just printed. The notification's title and text come from the
 * data payload keys title and message, and the title is also handed to the activity as an extra.
 */
package com.crm.kapturefieldservice.api.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.api.data.repo.RemoteDataRepository
import com.crm.kapturefieldservice.ui.activity.MainActivity
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.JUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushNotificationService : FirebaseMessagingService() {

    val TAG = this::class.java.name
    @Inject
    lateinit var remoteDataRepository: RemoteDataRepository

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences



    /**
     * The channel created in onMessageReceived and the notification builder both use this id, so
     * they must match for the notification to land in that channel.
     */
    val channelId = "notification_channelId"
    val channelName = "com.crm.kapturefieldservice"
    override fun onCreate() {
        super.onCreate()
        // Fills the lateinit fields; reading remoteDataRepository or sharedPreferences before this
        // throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("FCM Token", "Refreshed token received")
        try {
           callSaveFcmTokenApiWithToken(token)
        }catch (e:Exception){
            println("#### Exception here is "+e.message)
        }
    }

    /**
     * Does nothing when the client partner key is null or empty, because the URL host is built
     * from it; for example, key abc becomes the first label of the host.
     */
    private fun callSaveFcmTokenApiWithToken (token:String){
        try {
            if (sharedPreferences != null && !JUtils.isNullOrEmpty(sharedPreferences.clientPartnerKey)) {
                val url = "https://" +
                        sharedPreferences.clientPartnerKey + ".vendorhost.example/ms/mobile-configuration/fcm/save-fcm/"

                // The request runs on a fresh IO scope, so this method returns before it finishes;
                // the outer try cannot catch exceptions thrown inside the coroutine, so the inner
                // catch handles them.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                    val response = remoteDataRepository.saveFcmTokenInServer(url,token)
                    if (response.isSuccessful){
                        // The token is stored only when the response reports success, so a failed
                        // save keeps whatever token was stored earlier.
                        sharedPreferences.setFcmToken(token)
                        println("#### response after api success "+response)
                        println("#### sharedPreferences FCM Token saved after api success")
                    } else {
                        println("#### response after api failure "+response)
                        println("#### sharedPreferences FCM Token not saved after api failure")
                    }
                    } catch (e: Exception) {
                        println("#### Exception while saving FCM token "+e.message)
                    }
                }
            }
        }catch (e:Exception){

        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Notification channels exist only from API 26; creating a channel again with the same id
        // is allowed on every message and keeps the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )

            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(notificationChannel)

        }

        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.kapture_logo)
            .setContentTitle(remoteMessage.data["title"])
            .setContentText(remoteMessage.data["message"])
            .setAutoCancel(true)
        val resultIntent = Intent(this, MainActivity::class.java)
        // If MainActivity is already on top, it gets this intent through onNewIntent instead of a
        // new instance being started.
        resultIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

        println("#### remoteMessage is "+remoteMessage.data)

        // The title is reused as the extra, so the activity receives the same string shown as the
        // notification heading.
        resultIntent.putExtra("FRAGMENT_ACTION", remoteMessage.data["title"])
        // The request code is random in 0..100. Extras do not count when matching an existing
        // PendingIntent, so a repeated code matches the earlier one, whose extras are then updated.
        val pendingIntent = PendingIntent.getActivity(
            this, (0..100).shuffled().last(),
            resultIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder.setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NotificationManager::class.java)
        // Because the id is always 0, each new notification replaces the one still showing instead
        // of stacking.
        notificationManager.notify(0, builder.build())

    }
}
