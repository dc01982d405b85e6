// Stands in for ktor-client-content-negotiation's converter registrations (on its config) and its JSON content-type
// matcher under the names the code uses for them; each hands on to the library's own.
package negotiation

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import io.ktor.serialization.ContentConverter
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

/** The config's converter registrations, in the order they are tried. */
val ContentNegotiationConfig.entries: MutableList<Any> get() = NegotiationInternals.registrations(this)

/** A registration of [converter] for [contentType], chosen for responses whose type [matcher] accepts. */
fun ConverterRegistration(converter: ContentConverter, contentType: ContentType, matcher: ContentTypeMatcher): Any =
    NegotiationInternals.registration(converter, contentType, matcher)

object JsonContentTypeMatcher {
    @JvmField val instance: ContentTypeMatcher = NegotiationInternals.jsonMatcher()
}

/** The matcher registrations use for a type other than JSON: it accepts what matches [pattern]. */
fun defaultMatcher(pattern: ContentType): ContentTypeMatcher = object : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean = contentType.match(pattern)
}
