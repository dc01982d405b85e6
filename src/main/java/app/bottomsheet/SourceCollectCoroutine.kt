/*
 * Suspends until the given pipeline source finishes its collect call.
 */
package app.bottomsheet

import app.pipeline2.PipelineSource

suspend fun collectSource(source: PipelineSource) {
    source.collect()
}
