/*
 * A DefaultFallbackHandler result holding the single unsupported UseCase.
 */
package feature.support

import app.cargo.create.UseCase

data class UnsupportedUseCase(
    val unsupportedUseCase: UseCase
) : DefaultFallbackHandler
