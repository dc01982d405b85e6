/*
 * Carries an optional Channel2 router, a URL and a nullable title inside a ViewModelScope that
 * also implements AddressStore.
 */
package app.compose.preview

import navigation.SimpleRouter as Channel2
import app.events3.AddressStore
import app.events3.ViewModelScope
import dev.icerock.moko.resources.StringResource

class UrlDestination(
    val channel: Channel2?,
    val url: String,
    val title: StringResource?,
) : ViewModelScope(),
    AddressStore
