package app.safety

import app.phone4.SafetyToken

/**
 * Where the safety check's answer goes: [onResult] takes SafetyToken or SafetyTokenMissing and
 * hands the screen's [callback] the token, or an empty text when there is none.
 */
class SafetyCheckCallback {
    var callback: ((String) -> Unit)? = null

    val onResult: (Any) -> Unit = { result -> callback?.invoke((result as? SafetyToken)?.jws.orEmpty()) }
}
