package app.prinono.options

import app.prinono.interactor.PrinonoDraft
import app.prinono.interactor.PrinonoInteractor

/** Draft updates that set one chosen option: kind 20 sets the seats. */
class OptionUpdateFn(private val kind: Int, private val interactor: PrinonoInteractor, private val option: Any?) :
    (PrinonoDraft) -> Unit {
    override fun invoke(draft: PrinonoDraft) {
        when (kind) {
            20 -> draft.seats = option
        }
    }
}
