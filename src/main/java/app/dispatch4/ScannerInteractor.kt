package app.dispatch4

import app.events3.AddressStore
import app.repository.ScannerRepository
import app.wallet.interactor.WalletRouter

/** The scan session a scanner screen works in. */
class ScanSession(@JvmField val id: String)

/** The scanner screen's interactor: its router, the scan session, and loading and saving the scans. */
class ScannerInteractor(
    @JvmField val router: WalletRouter,
    @JvmField val session: ScanSession,
    private val onLoad: suspend () -> Unit,
    private val onSave: suspend () -> Unit,
) : AddressStore {
    suspend fun load() = onLoad()

    suspend fun save() = onSave()
}

/** Loads the scans through the scanner's interactor. */
suspend fun ScannerRepository.load() = (interactor as ScannerInteractor).load()

/** Saves the scans through the scanner's interactor. */
suspend fun ScannerRepository.save() = (interactor as ScannerInteractor).save()
