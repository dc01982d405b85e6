package family.router

import app.dispatch3.ScreenDependencies
import app.dispatch3.ScreenJob
import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter
import family.models.BottomSheetType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FamilyAccountDependencies(origin: Any?) : ScreenDependencies(origin)

/** Where a result of the family screen's sheets is sent: [b] is the hub that carries it. */
class ResultChannel(@JvmField val b: Any?)

/**
 * The family account screen's router: what it opens, the scope its jobs run in, and the channel its
 * sheets' results go through.
 */
class FamilyAccountRouter(
    navigation: ScreenNavigation<FamilyAccountDependencies>,
    @JvmField val scope: CoroutineScope,
    @JvmField val resultChannel: ResultChannel,
    private val onOpenMember: (Any?) -> Unit,
    private val onAddCard: () -> Unit,
    private val onDelete: () -> Unit,
) : ScreenRouter<FamilyAccountDependencies>(navigation) {
    fun openMember(member: Any?) {
        onOpenMember(member)
    }

    fun openAddCard() {
        onAddCard()
    }

    fun deleteAccount() {
        onDelete()
        navigation.navigator.back()
    }
}

/** Opens the add-card flow through [navigateToAddCard]; the added card goes to [onCardAdded]. */
class AddCardJob(
    router: FamilyAccountRouter,
    @JvmField val navigateToAddCard: Function0<*>,
    @JvmField val onCardAdded: Function1<Any?, *>,
    continuation: Continuation<*>?,
) : ScreenJob(router)

/** Shows the family sheet of [sheetType]. */
class ShowSheetJob(router: FamilyAccountRouter, @JvmField val sheetType: BottomSheetType, continuation: Continuation<*>?) :
    ScreenJob(router)
