/*
 * Holds two strings, android and webView, serialized through SiteKeySerializer.
 */
package app.address14

import kotlinx.serialization.Serializable

@Serializable(with = SiteKeySerializer::class)
data class SiteKey(
    val android: String,
    val webView: String
)
