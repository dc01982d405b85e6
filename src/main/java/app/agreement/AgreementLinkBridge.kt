/*
 * Exposes one JavaScript-callable method that reads the url field from a JSON string and hands it
 * to the callback.
 */
package app.agreement

import android.webkit.JavascriptInterface
import app.callbacks.ValueCallback
import org.json.JSONObject

class AgreementLinkBridge(private val linkHandler: ValueCallback) {

    @JavascriptInterface
    fun sendAgreementLink(data: String) {
        // Malformed JSON throws JSONException here before the handler runs, while a missing url
        // key does not throw.
        val url = JSONObject(data).optString("url")
        linkHandler(url)
    }

}
