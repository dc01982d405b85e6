/*
 * Carries a TaggedHolder result; toString prints Supported(...) rather than the data class's own
 * name.
 */
package feature.support

import app.shared2.TaggedHolder

data class SupportedState(
    val resolvedFeatureCombination: TaggedHolder
) : DefaultFallbackHandler {

    override fun toString(): String = "Supported(resolvedFeatureCombination=$resolvedFeatureCombination)"
}
