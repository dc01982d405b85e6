/*
 * Renders the comment field for a ticket as a three-argument composable function, and kind picks
 * one of two branches: 0 uses CommentInput.CommentInputField and any other value uses
 * FamilyComponents.CommentField. Both branches read the label string, the ticket's comment and the
 * comment icon. They then take two handler objects from the composer, each wrapping onClick. Each
 * handler is rebuilt only when its change check is true or the composer returns the empty marker,
 * and is otherwise reused. The p.X call before the handler lookups is paired with p.p(false) after
 * them, so the lookups must stay between the two calls.
 */
package ticket.ui

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import app.callbacks.ValueCallback
import app.compose.ClickAction
import app.compose.ComposeFunction3
import app.compose.IntentHandler
import app.fenralia.ComposerGroups
import app.defaults.MappedCallback
import app.dispatch6.ValueDispatcher
import app.rennero.ClientPackage
import app.telrono.TelronoAction
import app.ui4.AppResources
import app.ui4.TicketCommentInput as CommentInput
import app.ui4.FamilyComponents
import app.ui4.PainterResources
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer

/**
 * ticket supplies the comment text and onClick is wrapped by both handlers; kind is compared only
 * with 0, so every other value, negative ones included, takes the else branch.
 */
class CommentContent(
    val ticket: ClientPackage,
    val onClick: IntentHandler,
    val kind: Int,
) : ComposeFunction3 {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val p = p1 as Composer
                // The body runs when p2 masked with 17 is not 16, or when p.B() returns false, and
                // otherwise only p.R() is called; p2 = 17 gives 17 and runs the body at once,
                // while p2 = 16 gives 16 and defers to p.B().
                if (p2 as Int and 17 != 16 || !p.B()) {
                    val label = AppResources.stringResource(R.string.telrono_ticket_comment_package, p)
                    // A null comment becomes an empty string, so the field never receives null.
                    val comment = ticket.comment ?: ""
                    val icon = PainterResources.painterResource(R.drawable.ic_comment, p, 6)
                    p.X(-28430600)
                    // The remembered callbacks are rebuilt only when the handler changed
                    val changed = p.g(onClick)
                    var clickAction = p.L()
                    val empty = androidx.compose.runtime.k_2.a
                    // A stored value identical to empty counts as not yet created, so a new
                    // TelronoAction is stored even for an unchanged onClick.
                    if (changed || clickAction === empty) {
                        clickAction = TelronoAction(27, onClick)
                        p.i0(clickAction)
                    }
                    val click = clickAction as ClickAction
                    // The input handler's change check goes through
                    // ComposerGroups.nextGroupChanged with its own key rather than p.g, but its
                    // result plays the same role as changed above.
                    val handlerChanged = ComposerGroups.nextGroupChanged(-28423097, p, onClick, false)
                    var handler = p.L()
                    if (handlerChanged || handler === empty) {
                        handler = ValueCallback(29, onClick)
                        p.i0(handler)
                    }
                    val input = handler as IntentHandler
                    // Closes the pair opened by p.X; moving either handler lookup outside this
                    // pair would change the order of composer calls between compositions.
                    p.p(false)
                    // Arguments go in the order label, text, icon, 50, click action, input
                    // handler, composer, 3072, and the else branch passes the same values in the
                    // same order.
                    CommentInput.CommentInputField(
                        label,
                        comment,
                        icon,
                        50,
                        click,
                        input,
                        p,
                        3072
                    )
                } else {
                    p.R()
                }
            }

            else -> {
                // Same flow as kind 0 with different keys and handler types: ValueDispatcher(11)
                // serves as the click action and MappedCallback(26) as the input handler.
                val p = p1 as Composer
                if (p2 as Int and 17 != 16 || !p.B()) {
                    val label = AppResources.stringResource(R.string.telrono_ticket_comment_package, p)
                    val comment = ticket.comment ?: ""
                    val icon = PainterResources.painterResource(R.drawable.ic_comment, p, 6)
                    p.X(1581073037)
                    val changed = p.g(onClick)
                    var clickAction = p.L()
                    val empty = androidx.compose.runtime.k_2.a
                    if (changed || clickAction === empty) {
                        clickAction = ValueDispatcher(11, onClick)
                        p.i0(clickAction)
                    }
                    val click = clickAction as ClickAction
                    val handlerChanged = ComposerGroups.nextGroupChanged(1581080540, p, onClick, false)
                    var handler = p.L()
                    if (handlerChanged || handler === empty) {
                        handler = MappedCallback(26, onClick)
                        p.i0(handler)
                    }
                    val input = handler as IntentHandler
                    p.p(false)
                    FamilyComponents.CommentField(
                        label,
                        comment,
                        icon,
                        50,
                        click,
                        input,
                        p,
                        3072
                    )
                } else {
                    p.R()
                }
            }
        }
        // Both branches, including the skipped path, return Unit.
        return Unit
    }

}
