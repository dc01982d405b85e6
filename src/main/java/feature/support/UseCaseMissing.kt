/*
 * A DefaultFallbackHandler result pairing the required use cases, as one String, with a
 * ModuleInit.
 */
package feature.support

import app.init.ModuleInit

data class UseCaseMissing(
    val requiredUseCases: String,
    val featureRequiring: ModuleInit,
) : DefaultFallbackHandler
