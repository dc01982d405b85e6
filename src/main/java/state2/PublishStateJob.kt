package state2

import app.booking.PrinonoCreationTypesCopier
import app.rennero.TransportType
import app.model.state.ResultState
import app.model.state.ResultState as TransportTypeState
import app.trip.sync.PrinonoViewModel

class PublishStateJob(
    private val viewModel: FormViewModelImpl,
    private val state: ResultState
) {

    suspend fun publish() {
        val model = viewModel.model as PrinonoViewModel
        // These casts throw ClassCastException unless the model is a PrinonoViewModel and the
        // state is a TransportTypeState.
        val type: TransportType = (state as TransportTypeState).result

        model.updatePrinonoModes(PrinonoCreationTypesCopier(type))
        val isFormValid = model.isFormValid()

        // Validity is recomputed after the update, so isValid reflects the new transport type.
        model.isValid.value = isFormValid
    }
}
