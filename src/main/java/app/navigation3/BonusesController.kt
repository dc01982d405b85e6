/*
 * Loads referral invite data and the bonus balance for a screen, and shows or hides a loading root
 * on a backstack. loadBonuses maps the default fetch result into InviteInfo. processSelection
 * first emits InviteRefreshing, then runs a BonusesLoadJob on Dispatchers.IO. That job writes the
 * latest balance into bonuses and reports the details or a failure through the given callbacks.
 */
package app.navigation3

import app.backstack.Backstack
import app.balance.BonusBalanceManager
import app.balance.FetchDefaultLambda
import app.bonus2.Price
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.ui4.truncateAtDot
import app.model4.InviteBase
import app.model4.InviteRefreshing
import io.ktor.websocket.MultiRoleHolder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loading.LoadingRoute
import referral.InviteInfo
import referral.WelcomeBonus
import referral.WelcomeBonusAmount

class BonusesController(
    private val socket: MultiRoleHolder,
    val bonusesUseCase: BonusBalanceManager
) : ViewModelScope(), AddressStore {

    /**
     * Latest balance written by BonusesLoadJob; it stays null until a load gets past the fetch.
     */
    val bonuses = AtomicReference<Price?>(null)

    /** The screen's arguments (b) and router (c), for the dialogs the screen opens. */
    val holder: MultiRoleHolder get() = socket

    /**
     * Builds InviteInfo from one fetch. welcomeBonus is null when the response has none. Otherwise
     * the owner and friend amounts are each passed through truncateAtDot and toInt, and their
     * formatted strings are kept unchanged.
     */
    suspend fun loadBonuses(): InviteInfo {
        val r = FetchDefaultLambda(bonusesUseCase).invoke()
        val code = r.referralCode
        val welcomeBonus = r.welcomeBonus?.let {
            val ownerAmount = it.amount.run {
                WelcomeBonusAmount(
                    amount = amount.truncateAtDot().toInt(),
                    formattedAmount = amountFormat
                )
            }

            val friendAmount = it.friendAmount.run {
                WelcomeBonusAmount(
                    amount = amount.truncateAtDot().toInt(),
                    formattedAmount = amountFormat
                )
            }

            WelcomeBonus(
                ordersAmount = it.ordersAmount,
                amount = ownerAmount,
                friendAmount = friendAmount
            )
        }
        val clientText = r.clientText
        val clientAppLink = r.clientAppLink

        return InviteInfo(
            myPromo = code,
            clientText = clientText,
            clientAppLink = clientAppLink,
            welcomeBonus = welcomeBonus
        )
    }

    /**
     * Passing true puts a LoadingRoute at the root, and passing false clears the root.
     */
    fun setProgressVisible(toShow: Boolean) = with(socket.c as Backstack) {
        if (toShow) setRoot(LoadingRoute.create()) else clearRoot()
    }

    /**
     * Describes action for receiving the bonuses amount.
     */
    suspend fun processSelection(
        bonusesFlow: suspend (InviteBase) -> Unit,
        onFailure: () -> Unit
    ) = bonusesFlow.invoke(InviteRefreshing).run {
        // InviteRefreshing is emitted first, on the caller's context. The load then runs on
        // Dispatchers.IO, and this call suspends until it finishes.
        withContext(Dispatchers.IO) {
            // The controller is passed in so that the job can reach bonusesUseCase and store its
            // result in bonuses.
            BonusesLoadJob(
                repository = this@BonusesController,
                bonusesFlow = bonusesFlow,
                onFailure = onFailure
            ).execute()
        }
    }
}
