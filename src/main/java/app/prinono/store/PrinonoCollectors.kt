package app.prinono.store

import app.model.state.BooleanResult
import app.model.state.PrinonoDataHolder
import app.model.state.PrinonoModeHolder
import app.model.state.ValueResult
import app.rennero.CurrencyInfo
import app.rennero.PrinonoCreationData
import app.rennero.RideChoice
import kotlin.coroutines.Continuation

// The carpool ticket screen's collectors: each hands one flow of the trip view model on to the
// holder as the action its reducer (kind 9) applies. The continuation argument is unused.

/** The selected mode's form data. */
class PrinonoArgs(private val holder: PrinonoHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (PrinonoCreationData) -> Unit {
    override suspend fun invoke(data: PrinonoCreationData) = holder.dispatch(PrinonoDataHolder(data))
}

/** The selected price. */
class PrinonoSelectedArgs(private val holder: PrinonoHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CurrencyInfo?) -> Unit {
    override suspend fun invoke(price: CurrencyInfo?) = holder.dispatch(ValueResult(price))
}

/** The selected ride mode; no mode selected leaves the state as it is. */
class PrinonoModesArgs(private val holder: PrinonoHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (RideChoice?) -> Unit {
    override suspend fun invoke(mode: RideChoice?) {
        if (mode != null) holder.dispatch(PrinonoModeHolder(mode))
    }
}

/** Whether the form can be submitted. */
class PrinonoValidArgs(private val holder: PrinonoHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(valid: Boolean) = holder.dispatch(BooleanResult(valid))
}
