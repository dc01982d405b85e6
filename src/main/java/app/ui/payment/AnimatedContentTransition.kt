/*
 * Draws one of two pieces of content, picked by the index fixed at construction. With index 0 the
 * state argument picks an amount row: an UnchangedAmount is drawn on the background colour with no
 * sign, a DecreasedAmount on the secondary colour with "-", and an IncreasedAmount on colorState
 * with "+". Each row taps through an InvokeAction built around onClick. Any other index reads a
 * Boolean flag and hands an AmountContent made from onClick and that flag to b_2.a under the
 * pressedBorder style.
 */
package app.ui.payment

import androidx.compose.runtime.L
import androidx.compose.runtime.X
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import app.actions.InvokeAction
import app.amount.AmountContent
import app.animation2.ContentScope
import app.balance.AmountState
import app.balance.DecreasedAmount
import app.balance.IncreasedAmount
import app.balance.UnchangedAmount
import app.color.ColorValue
import fenralia.ComposeHelpers
import app.functions.ClickAction
import app.functions.ComposableFunction
import app.functions.IntentHandler
import app.pipeline2.ContentLocals
import app.runtime.ComposableLambdaFactory
import app.ui3.AppTheme
import app.ui3.TopBarStyles
import app.ui4.BalanceComposables
import androidx.compose.runtime.a
import androidx.compose.runtime.Composer

/**
 * index picks the branch inside invoke, and onClick is the handler passed to every InvokeAction
 * and AmountContent this class builds.
 */
class AnimatedContentTransition(
   @JvmField val index : Int,
   @JvmField val onClick : IntentHandler
) : ComposableFunction {

   /**
    * arg1 must be a ContentScope, arg3 a Composer and arg4 a Number. arg2 is an AmountState for
    * index 0 and a Boolean otherwise, and a wrong type throws ClassCastException before anything
    * is drawn.
    */
   override fun invoke(
      arg1 : Any?,
      arg2 : Any?,
      arg3 : Any?,
      arg4 : Any?,
   ) : Any? {
      when (index) {
         0 -> {
            arg1 as ContentScope
            val state = arg2 as AmountState
            val composer = arg3 as Composer
            (arg4 as Number).toInt()

            // The subtypes are tested in order (unchanged, decreased, increased), so any other
            // AmountState falls through to the throwing branch.
            val unchanged = state is UnchangedAmount
            val empty = androidx.compose.runtime.k_2.a
            val callback = onClick
            if (unchanged) {
               composer.X(728015551)
               val color = AppTheme.colorBackground
               val amount = state as UnchangedAmount
               val textColor = AppTheme.colorText
               composer.X(-1639075407)
               val changedCallback = composer.g(callback)
               var cached = composer.L()
               // A new InvokeAction is made only when g(callback) is true or L returned the k_2.a
               // marker; otherwise the object L returned is cast and used as the action.
               if (changedCallback || cached === empty) {
                  cached = InvokeAction(20, callback)
                  composer.i0(cached)
               }
               val action = cached as ClickAction
               composer.p(false)
               // The sign prefix is empty here, compared with "-" and "+" in the two branches
               // below, and each colour is passed as its value converted to Long.
               BalanceComposables.ClickableAmountItem(color.value.toLong(), "", amount.amount, textColor.value.toLong(), action, composer, 48)
               composer.p(false)
            } else if (state is DecreasedAmount) {
               composer.X(728417404)
               val color = AppTheme.colorSecondary
               val amount = state as DecreasedAmount
               val textColor = AppTheme.colorBackground
               composer.X(-1639062351)
               val changedCallback = composer.g(callback)
               var cached = composer.L()
               if (changedCallback || cached === empty) {
                  cached = InvokeAction(21, callback)
                  composer.i0(cached)
               }
               val action = cached as ClickAction
               composer.p(false)
               BalanceComposables.ClickableAmountItem(color.value.toLong(), "-", amount.amount, textColor.value.toLong(), action, composer, 48)
               composer.p(false)
            } else {
               if (state !is IncreasedAmount) {
                  // This is reached only for an AmountState that is none of the three handled
                  // subtypes, and the exception built by ComposeHelpers is thrown so no row is
                  // drawn.
                  throw ComposeHelpers.newFragmentWithFlags(-1639084954, composer, false)
               }
               composer.X(728822109)
               // The color is read from `colorState` on every call.
               val color = AppTheme.colorState
               val amount = state as IncreasedAmount
               val textColor = AppTheme.colorBackground
               composer.X(-1639049327)
               val changedCallback = composer.g(callback)
               var cached = composer.L()
               if (changedCallback || cached === empty) {
                  cached = InvokeAction(22, callback)
                  composer.i0(cached)
               }
               val action = cached as ClickAction
               composer.p(false)
               BalanceComposables.ClickableAmountItem(color.value.toLong(), "+", amount.amount, textColor.value.toLong(), action, composer, 48)
               composer.p(false)
            }
         }

         else -> {
            arg1 as ContentScope
            val visible = arg2 as Boolean
            val composer = arg3 as Composer
            (arg4 as Number).toInt()

            // The visibility flag is stored in the AmountContent given to
            // ComposableLambdaFactory.remember together with a fixed number, and the result is
            // supplied under the pressedBorder style.
            androidx.compose.runtime.b_2.a(
               ContentLocals.style.a(TopBarStyles.pressedBorder),
               ComposableLambdaFactory.remember(1459521127, AmountContent(onClick, visible), composer),
               composer,
               56
            )
         }
      }
      return Unit
   }
}
