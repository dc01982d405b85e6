/*
 * Routes a two-argument lambda call to one of two Driver composables: kind 0 draws
 * TicketUiUtils.TicketContent, any other kind RideBlockContent.content, each with the stored ride
 * and onAction.
 */
package app.avatar;

import app.ui4.TicketUiUtils;

import app.rennero.Driver;

import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import androidx.compose.runtime.Composer;

import app.rides.RideBlockContent;
import androidx.compose.runtime.Q2;

public final class RideBlockHost implements SuspendFunction2 {
    final public int kind;
    final public Driver ride;
    final public Function1 onAction;

    public RideBlockHost(Driver ride, Function1 onAction, int changed, int kind) {
        this.kind = kind;
        this.ride = ride;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2){
        Composer composer = (Composer)p1;
        switch(kind){
            case 0:{
                // p2 is not read; the flags are recomputed with b_2.H(1) on every call, so both
                // branches pass the same value.
                int changed = androidx.compose.runtime.b_2.H(1);
                TicketUiUtils.TicketContent( ride, onAction, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default:{
                int changed = androidx.compose.runtime.b_2.H(1);
                RideBlockContent.content( ride, onAction, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }

    }

}
