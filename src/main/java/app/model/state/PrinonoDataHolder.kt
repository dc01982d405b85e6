package app.model.state

import app.rennero.PrinonoCreationData

/**
 * Wraps non-null PrinonoCreationData as a UiResult, fixed at construction.
 */
class PrinonoDataHolder(
    val prinonoData: PrinonoCreationData
) : UiResult()
