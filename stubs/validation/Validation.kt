// Stands in for the response validators of ktor-client-core's HttpCallValidator config under the name the
// code uses for them.
package validation

import io.ktor.client.plugins.HttpCallValidatorConfig

/** The response validators (suspend (HttpResponse) -> Unit), run in order on every response. */
val HttpCallValidatorConfig.validators: MutableList<Any> get() = ValidatorInternals.validators(this)
