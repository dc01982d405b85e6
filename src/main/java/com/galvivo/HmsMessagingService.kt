/*
 * Handles push messages and token updates from the HMS push service. Before each message or token
 * is processed, it makes sure the three order notification channels exist, each with its own raw
 * sound. Every message's data map goes to the PushHandler taken from the AppScope in
 * App.navigationDependencies. Only messages that also carry a notification part are shown, on a
 * channel picked from the "kind" data value. Every notification uses one fixed ID, and tapping it
 * opens MainActivity with the message data as extras.
 */
package com.galvivo

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import androidx.appcompat.app.b0_2
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import app.bottomsheet.ServiceType
import app.di.AppScope
import app.enummap.PushHandler

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.huawei.hms.push.u_2

import kz.taksiregion.client.R

class HmsMessagingService : HmsMessageService() {

    /**
     * Channel IDs that createNotificationChannels creates and that onMessageReceived chooses
     * between by kind.
     */
    private val defaultChannelId = "hivetaxi-client-order-default"
    private val assignedChannelId = "hivetaxi-client-order-assigned"
    private val arrivedChannelId = "hivetaxi-client-order-arrived"

    /**
     * Keys understood by getSoundUri; any other value gets the default sound.
     */
    private val defaultSoundType = "defaultNotificationType"
    private val assignedSoundType = "assignedNotificationType"
    private val arrivedSoundType = "arrivedNotificationType"

    /**
     * One fixed ID for every notification posted here, so each new one replaces the one currently
     * shown instead of stacking.
     */
    private val notificationId = 7182

    // Push notifications types from backend
    private val chatJoinRequestKind = "chat-join-request"
    private val orderCreatedKind = "order-created"
    private val orderAssignedKind = "order-assigned"
    private val orderArrivedKind = "order-arrived"
    private val orderUnassignedKind = "order-unassigned"
    private val orderCompletedKind = "order-completed"
    private val orderBonusDepositKind = "order-bonus-deposit"
    private val orderBonusWithdrawalKind = "order-bonus-withdrawal"
    private val orderBonusKind = "order-bonus"
    private val orderPaymentKind = "order-payment"
    private val orderCancelledKind = "order-cancelled"
    /**
     * Heartbeat messages still reach the push handler but show nothing.
     */
    private val heartbeatKind = "heartbeat"

    override fun onCreate() {
        super.onCreate()
        // Channels are ensured when the service is created, and again before each message and each
        // token.
        createNotificationChannels()
    }

    /**
     * Creates the three order notification channels unless all of them already exist.
     */
    private fun createNotificationChannels() {
        // Notification channels exist only from API 26 (O); below that level this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager?

            val notificationChannelCount = notificationManager?.notificationChannels?.size ?: 0
            // The check counts every channel the app has, not these three IDs. With two channels
            // on the device all three are created again, while any three channels skip creation. A
            // null manager counts as 0 and its create calls are skipped.
            if (notificationChannelCount != 3) {
                b0_2.i()
                notificationManager?.createNotificationChannel(
                    u_2.v(
                        defaultChannelId
                    ).apply {
                        // Android keeps the sound a channel had when it was first created, so
                        // changing this URI does not affect a channel already on the device.
                        setSound(getSoundUri(defaultSoundType), audioAttributes)
                    }
                )

                b0_2.i()
                notificationManager?.createNotificationChannel(
                    u_2.A(
                        assignedChannelId
                    ).apply {
                        setSound(getSoundUri(assignedSoundType), audioAttributes)
                    }
                )

                b0_2.i()
                notificationManager?.createNotificationChannel(
                    u_2.D(arrivedChannelId).apply {
                        setSound(getSoundUri(arrivedSoundType), audioAttributes)
                    }
                )
            }
        }
    }

    private fun getSoundUri(notificationType: String): Uri {
        val soundUri = when (notificationType) {
            assignedSoundType -> "android.resource://$packageName/${R.raw.assigned_sound}".toUri()
            arrivedSoundType -> "android.resource://$packageName/${R.raw.arrived_sound}".toUri()
            else -> "android.resource://$packageName/${R.raw.default_sound}".toUri()
        }
        return soundUri
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        createNotificationChannels()

        // Messages with a notification part are flagged with isSoundPush="true" in the data map
        // before handlePush is called.
        if (remoteMessage.notification != null) {
            remoteMessage.dataOfMap["isSoundPush"] = "true"
        }

        // Every message reaches the handler, data-only ones included; getPushController throws if
        // the registry has no AppScope.
        getPushController().handlePush(remoteMessage.dataOfMap)
        val pushKind = remoteMessage.dataOfMap["kind"]

        // Data-only messages stop here without showing anything.
        if (remoteMessage.notification == null)
            return

        // A missing kind, or one that matches no branch, shows nothing. Assigned and arrived
        // messages use their own sound channels, and all other shown kinds use the default
        // channel.
        when (pushKind) {
            orderCreatedKind -> {
                showNotification(remoteMessage, defaultChannelId)
            }

            orderAssignedKind -> {
                showNotification(remoteMessage, assignedChannelId)
            }

            orderArrivedKind -> {
                showNotification(remoteMessage, arrivedChannelId)
            }

            orderUnassignedKind -> {
                showNotification(remoteMessage, defaultChannelId)
            }

            orderCompletedKind -> {
                showNotification(remoteMessage, defaultChannelId)
            }

            orderBonusDepositKind -> {
                showNotification(remoteMessage, defaultChannelId)
            }

            orderBonusWithdrawalKind -> {
                showNotification(remoteMessage, defaultChannelId)
            }

            orderBonusKind -> {
                showNotification(remoteMessage, defaultChannelId)
            }

            // These two kinds build their notification inline rather than through
            // showNotification. They post on the default channel at PRIORITY_DEFAULT instead of
            // PRIORITY_MAX, and only on API 26 and above.
            chatJoinRequestKind, orderPaymentKind -> {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val intent = Intent(this, MainActivity::class.java)

                        val pushConstructor = remoteMessage.dataOfMap.keys
                        for (key in pushConstructor) {
                            intent.putExtra(key, remoteMessage.dataOfMap[key])
                        }

                        // Request code 0 and the same MainActivity intent make every PendingIntent
                        // equal, since extras are not compared. FLAG_UPDATE_CURRENT puts the
                        // latest message's extras into it, FLAG_ONE_SHOT lets it fire once, and
                        // FLAG_IMMUTABLE is required from API 31.
                        val pendingIntent = PendingIntent.getActivity(
                            this,
                            0,
                            intent,
                            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or
                                PendingIntent.FLAG_UPDATE_CURRENT
                        )

                        val notification = NotificationCompat.Builder(this, defaultChannelId)
                            .setContentText(remoteMessage.notification?.body)
                            .setSmallIcon(R.drawable.ic_notification_icon)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                            .build()

                        NotificationManagerCompat.from(this).notify(notificationId, notification)
                    }
                }
            }

            orderCancelledKind -> {
                showNotification(remoteMessage, defaultChannelId)
            }

            heartbeatKind -> {
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        createNotificationChannels()

        // The token goes to the push handler each time the push service issues a new one.
        getPushController().registerToken(token)
    }

    private fun showNotification(message: RemoteMessage, channelId: String) {
        // Without the POST_NOTIFICATIONS grant nothing is shown, though the data has already
        // reached the push handler in onMessageReceived.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val intent = Intent(this, MainActivity::class.java)

        // Every data key, including any isSoundPush flag, is copied into the intent so
        // MainActivity receives the payload as extras.
        val myPushKeys = message.dataOfMap.keys
        for (key in myPushKeys) {
            intent.putExtra(key, message.dataOfMap[key])
        }

        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or
                PendingIntent.FLAG_UPDATE_CURRENT
        )

        // PRIORITY_MAX only matters below API 26; from API 26 on, the channel's importance
        // decides.
        val notification = NotificationCompat.Builder(this, channelId)
            .setContentText(message.notification?.body)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        NotificationManagerCompat.from(this).notify(notificationId, notification)
    }

    private fun getPushController(): PushHandler {
        // navigationDependencies is set only by App.onCreate in the main process, so this throws
        // UninitializedPropertyAccessException in another process or before that setup.
        val navigationDependencies = (applicationContext as App).navigationDependencies
        val controllerType = ServiceType.SHARED_LIBRARY_CONTROLLER
        // A missing key gives null, which fails the AppScope check and falls through to the
        // IllegalArgumentException.
        val service = navigationDependencies.services.getOrDefault(controllerType, null)
        if (service is AppScope) {
            // The handler comes from components() of the AppScope that App.onCreate stored.
            return service.components().pushHandler.value as PushHandler
        }
        throw IllegalArgumentException("Argument not found")
    }
}
