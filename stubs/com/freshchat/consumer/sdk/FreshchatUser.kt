// Stand-in for the Freshchat SDK's FreshchatUser (com.freshchat.consumer.sdk), which no registry serves.
package com.freshchat.consumer.sdk

/**
 * Keeps name and phone in memory; each setter returns this user.
 */
class FreshchatUser {
    var firstName: String? = null
        private set
    var lastName: String? = null
        private set
    var phoneCountryCode: String? = null
        private set
    var phone: String? = null
        private set

    fun setFirstName(value: String?): FreshchatUser = apply { firstName = value }

    fun setLastName(value: String?): FreshchatUser = apply { lastName = value }

    fun setPhone(countryCode: String?, number: String?): FreshchatUser = apply {
        phoneCountryCode = countryCode
        phone = number
    }
}
