// Stand-in for the Freshchat SDK's FreshchatConfig (com.freshchat.consumer.sdk), which no registry serves.
package com.freshchat.consumer.sdk

class FreshchatConfig(val appId: String, val appKey: String) {
    var domain: String? = null
}
