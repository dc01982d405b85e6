// Stand-in for the Freshchat SDK's Freshchat entry point (com.freshchat.consumer.sdk), which no registry serves.
// It keeps the configuration, the identified user, user properties and the push token in memory;
// there is no support-chat server or UI behind it.
package com.freshchat.consumer.sdk

import android.content.Context

class Freshchat private constructor() {
    var config: FreshchatConfig? = null
        private set
    var externalId: String? = null
        private set
    var restoreId: String? = null
        private set
    var pushToken: String? = null
        private set
    private var currentUser = FreshchatUser()
    private val properties = mutableMapOf<String, String>()

    /** Number of times the conversation list was asked for. */
    var conversationsShown = 0
        private set

    val user: FreshchatUser get() = currentUser

    val userProperties: Map<String, String> get() = synchronized(properties) { properties.toMap() }

    fun init(config: FreshchatConfig) {
        this.config = config
    }

    fun identifyUser(externalId: String, restoreId: String?) {
        check(config != null) { "Freshchat is not initialised" }
        this.externalId = externalId
        this.restoreId = restoreId
    }

    fun setUser(user: FreshchatUser): Freshchat = apply { currentUser = user }

    fun setUserProperty(key: String, value: String): Freshchat = apply {
        synchronized(properties) { properties[key] = value }
    }

    fun setPushRegistrationToken(token: String) {
        pushToken = token
    }

    companion object {
        private var instance: Freshchat? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Freshchat = instance ?: Freshchat().also { instance = it }

        @JvmStatic
        fun showConversations(context: Context) {
            getInstance(context).conversationsShown++
        }
    }
}
