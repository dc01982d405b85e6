/*
 * Bundles the context and result callback for a safety check; siteKey is not stored.
 */
package app.mobile

import android.content.Context
import app.safety.SafetyCheckCallback

internal class SafetyDetectRequest(
    val context: Context,
    siteKey: String,
    val callback: SafetyCheckCallback
)
