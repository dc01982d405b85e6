// Reaches ktor-client-core's response-validator list, which the library keeps internal to Kotlin callers, for
// validation.validators.
package validation;

import io.ktor.client.plugins.HttpCallValidatorConfig;
import java.util.List;

public final class ValidatorInternals {
    private ValidatorInternals() {}

    public static List<Object> validators(HttpCallValidatorConfig config) {
        @SuppressWarnings("unchecked")
        List<Object> list = (List<Object>) (List<?>) config.getResponseValidators$ktor_client_core();
        return list;
    }
}
