/*
 * Adapts history screen composables to a two-argument lambda. invoke treats its first argument as
 * the Composer, ignores the second, and calls one composable chosen by kind with the captured
 * state and action handler. The state and handler are fixed at construction, so every render uses
 * the same objects.
 */
package app.gallery;

import composables.HistoryComposables;
import composables.HistoryDetailsComposables;
import composables.HistoryEmptyComposables;
import composables.HistorySheetComposables;

import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import app.history2.HistoryState;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ContentLambda implements SuspendFunction2 {

    public final int kind;
    public final HistoryState state;
    public final Function1 onAction;

    /**
     * The changed argument is not stored; each branch instead passes the value from
     * androidx.compose.runtime.b_2.H(1) to its composable.
     */
    public ContentLambda(HistoryState state, Function1 onAction, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Kinds map as follows: 0 and 1 render HistoryHeader, 2 and 3 HistoryList, 4
        // HistoryDetails, 5 and 6 HistoryEmpty, and any other value, such as 7 or -1,
        // HistorySheet.
        switch (kind) {
            case 0: {
                int changed = androidx.compose.runtime.b_2.H(1);
                HistoryComposables.HistoryHeader(this.state, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.b_2.H(1);
                HistoryComposables.HistoryHeader(this.state, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = androidx.compose.runtime.b_2.H(1);
                HistoryComposables.HistoryList(this.state, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = androidx.compose.runtime.b_2.H(1);
                HistoryComposables.HistoryList(this.state, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = androidx.compose.runtime.b_2.H(1);
                HistoryDetailsComposables.HistoryDetails(this.state, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = androidx.compose.runtime.b_2.H(1);
                HistoryEmptyComposables.HistoryEmpty(this.state, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed = androidx.compose.runtime.b_2.H(1);
                HistoryEmptyComposables.HistoryEmpty(this.state, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.b_2.H(1);
                HistorySheetComposables.HistorySheet(this.state, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
