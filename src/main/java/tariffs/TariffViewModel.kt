package tariffs

import app.dispatch3.ScreenJob
import app.dispatch3.ScreenStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tariffs.event.TariffSelected
import tariffs.router.TariffRouter

/** The tariff list's store. */
class TariffViewModel(router: Any?, scope: CoroutineScope) : ScreenStore<Unit>(Unit, router, scope)

/** Applies the tariff the user picked. */
class SelectTariffJob(router: TariffRouter, @JvmField val event: TariffSelected, continuation: Continuation<*>?) :
    ScreenJob(router)
