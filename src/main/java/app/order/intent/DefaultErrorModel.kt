/*
 * Serializable data class whose only field is a string code; its companion is empty.
 */
package app.order.intent

import kotlinx.serialization.Serializable

@Serializable
data class DefaultErrorModel(val code: String) {
    companion object
}
