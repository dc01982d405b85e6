/*
 * Registers with Huawei Mobile Services push messaging when those services report as available.
 * Otherwise it logs and reports their absence and returns false. Token retrieval uses an
 * identifier taken from the extractor lazily: it is computed on first access and reused
 * afterwards.
 */
package com.yandex.appmetrica.push.hms.impl

import android.content.Context
import com.huawei.hms.api.HuaweiApiAvailability
import com.yandex.metrica.push.common.core.PushServiceController
import com.yandex.metrica.push.common.utils.PublicLogger
import com.yandex.metrica.push.common.utils.TrackersHub

internal class HmsPushServiceController : PushServiceController {

    private val context: Context
    private val extractor: HmsExtractor

    /**
     * Builds a context-based extractor by default, and the second constructor lets another
     * extractor be supplied.
     */
    constructor(context: Context) : this(context, HmsContextExtractor(context))

    constructor(
        context: Context,
        extractor: HmsExtractor
    ) : super() {
        this.context = context
        this.extractor = extractor
    }

    val identifier: HmsIdentifier by lazy { extractor.extractIdentifier() }

    val exceptionMessage: String by lazy { extractor.exceptionMessage }

    override fun register() = when {
        isHuaweiAvailable -> {
            HmsMessaging.getInstance().register(context)
            true
        }
        else -> {
            PublicLogger.w("HMS services not available")
            TrackersHub.getInstance().reportEvent("HMS services not available")
            false
        }
    }

    /**
     * The first call triggers extraction of the identifier. No availability check is made here.
     */
    override fun getToken(): String? = HmsMessaging.getInstance().getToken(identifier)

    override fun getTitle(): String = "hms"

    /**
     * Only a result of 0 counts as available, and any exception thrown by the check is treated as
     * unavailable.
     */
    private val isHuaweiAvailable: Boolean
        get() = kotlin.runCatching {
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0
        }.getOrDefault(false)
}
