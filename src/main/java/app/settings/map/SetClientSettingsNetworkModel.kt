/*
 * SetClientSettingsNetworkModel carries three boolean flags plus an optional language and name.
 * Its mask constructor demands that all five elements were seen, while still letting lang and name
 * be null.
 */
@file:OptIn(InternalSerializationApi::class)

package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public data class SetClientSettingsNetworkModel(
    public val useSms: Boolean,
    public val usePush: Boolean,
    public val useVoice: Boolean,
    public val lang: String?,
    public val name: String?,
) {
    public companion object {}
    public constructor(
        seen1: Int,
        useSms: Boolean,
        usePush: Boolean,
        useVoice: Boolean,
        lang: String?,
        name: String?,
    ) : this(
        kotlin.run {
            // all five elements are required, even though lang and name may be null
            if (31 != (seen1 and 31)) {
                // Example: useVoice absent gives 1+2+8+16 = 27, which differs from 31, so this
                // throws.
                throwMissingFieldException(seen1, 31, SetClientSettingsNetworkModelSerializer.descriptor)
            }
            // The booleans need no unwrapping, and lang and name are passed as-is, so an explicit
            // null survives.
            useSms
        }, usePush, useVoice, lang = lang, name = name
    )
}
