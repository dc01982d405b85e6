package app.tariff.interactor

import noticedomain.ScreenOutput

/** The tariff sync screen's interactor: its close flag and the sync it runs. */
class TariffHolder(@JvmField val output: ScreenOutput, private val onSync: suspend () -> Unit) {
    suspend fun sync() = onSync()
}
