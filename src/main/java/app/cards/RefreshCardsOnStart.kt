package app.cards

import app.dispatch2.OrderViewModel
import app.events3.OpenPayments

public class RefreshCardsOnStart(
    private val router: OrderViewModel,
) : app.dispatch2.LaunchTask() {
    /** The form the screen factory launches it in (the trailing continuation is R8's). */
    constructor(router: OrderViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(router)

    override suspend fun run() = invoke()

    /**
     * Only navigates to the payments screen. Nothing here reloads cards.
     */
    public suspend fun invoke() {
        router.services.navigator.navigate(OpenPayments.INSTANCE)
    }
}
