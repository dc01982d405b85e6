/*
 * Adapts a two-argument lambda call into a call of one Client row composable, passing the stored
 * item and onClick together with the composer taken from p1.
 */
package app.avatar;

import app.ui4.OrderRowContent;

import app.ui5.TicketViews;

import androidx.compose.runtime.Composer;

import app.rennero.Client;

import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;
import androidx.compose.runtime.Q2;

/**
 * Composable body for a Client row. Kind 0 draws the order row content; any other kind draws the
 * ticket card.
 */
public final class ComposeRowLambda implements SuspendFunction2 {
    final public int kind;
    final public Client item;
    final public Function1 onClick;

    public ComposeRowLambda(Client item,
                            Function1 onClick, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2){
        // p1 must be a Composer or the cast throws.
        Composer composer = (Composer)p1;
        // p2 is never read; the flags handed on are always b_2.H(1), computed afresh on each call,
        // and the same value goes to either branch.
        int changed = androidx.compose.runtime.b_2.H(1);
        switch(kind){
            case 0:{
                OrderRowContent.content( item, onClick, composer, changed);
                return kotlin.Unit.INSTANCE;

            }
            default:{
                TicketViews.TicketCard( item, onClick, composer, changed);
                return kotlin.Unit.INSTANCE;

            }
        }
    }
}
