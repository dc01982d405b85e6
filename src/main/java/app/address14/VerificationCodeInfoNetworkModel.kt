/*
 * Holds a Long time, a nullable SiteKey and a nullable Boolean. The mask-taking constructor checks
 * that all three elements were read before it delegates to the primary constructor.
 */
package app.address14

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

@Serializable
internal data class VerificationCodeInfoNetworkModel(
    val time: Long,
    val siteKey: SiteKey?,
    val safetyDetectRequired: Boolean?
) {
    /** Used by VerificationCodeInfoNetworkModelSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        time: Long?,
        siteKey: SiteKey?,
        safetyDetectRequired: Boolean?,
    ) : this(
        kotlin.run {
            // Mask 7 requires all three bits. For example, seen0 = 5 (siteKey absent) throws here,
            // before time is cast.
            if (7 != (seen0 and 7)) throwMissingFieldException(seen0, 7, serializer().descriptor)
            time as Long
        },
        siteKey,
        safetyDetectRequired,
    )
}
