// Reaches ktor-client-content-negotiation's registration list and registration type, which the library keeps
// internal to Kotlin callers, for the facades in Negotiation.kt.
package negotiation;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.http.ContentType;
import io.ktor.http.ContentTypeMatcher;
import io.ktor.serialization.ContentConverter;
import java.util.List;

public final class NegotiationInternals {
    private NegotiationInternals() {}

    public static List<Object> registrations(ContentNegotiationConfig config) {
        // The cast lets any object in; a non-registration fails only once the plugin reads the
        // list.
        @SuppressWarnings("unchecked")
        List<Object> list = (List<Object>) (List<?>) config.getRegistrations$ktor_client_content_negotiation();
        return list;
    }

    public static Object registration(ContentConverter converter, ContentType contentType, ContentTypeMatcher matcher) {
        return new ContentNegotiationConfig.ConverterRegistration(converter, contentType, matcher);
    }

    public static ContentTypeMatcher jsonMatcher() {
        return io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher.INSTANCE;
    }
}
