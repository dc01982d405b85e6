/*
 * Composable body that turns a view-model container into a remembered intent handler and renders a
 * dialog with it. It works out change flags for the container and skips the whole body when the
 * flags and Q2.B allow. Otherwise it uses two keyed slot groups: the first caches the
 * IntentViewModel and the second caches a ReceiverDispatcher bound to that model's performIntent.
 * Each value is rebuilt only when its input is reported changed or its slot still holds k_2.a, so
 * recompositions with the same container reuse the same handler.
 */
package viewmodel;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.checks.ArgumentsChecker;
import app.dispatch2.ReceiverDispatcher;
import app.zalvetix.ZalveTixScreens;
import app.functions.ComposableFunction;
import kotlin.jvm.functions.Function1;
import app.intent.IntentViewModel;
import kotlin.reflect.KFunction;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

/**
 * Takes a IntentViewModel from the container and hands its performIntent to the too-early dialog
 * as the intent handler.
 */
public final class ViewModelIntentContent implements ComposableFunction {
    public static final ViewModelIntentContent INSTANCE = new ViewModelIntentContent();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object o) {
        ValueHolder container = (ValueHolder) p0;
        ComponentRenderer unusedRenderer = (ComponentRenderer) p1;
        Composer composer = (Composer) p2;
        int changed = ArgumentsChecker.checkArguments((Number) o, container, "viewModelContainer", unusedRenderer, "$unused$var$");
        // Runs only when bits 2 and 4 are both clear; it then sets 4 if Q2.g, or Q2.i when bit 8
        // is set, returns true, and 2 otherwise. Example: changed 0 and a true result give 4.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? Q2.g(composer, container) : Q2.i(composer, container)) ? 4 : 2;
        }
        // 0x83 masks bits 1, 2 and 128; a result of 130 means bits 2 and 128 are set and bit 1 is
        // clear.
        if ((changed & 0x83) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            // Remember the view model held by the container
            Q2.X(composer, -2083199754);
            // Example: changed 4 gives 4 & 0xe = 4, so invalid is 1; changed 2 with bit 8 clear
            // gives 0.
            int invalid = (changed & 0xe) != 4 && ((changed & 8) == 0 || !Q2.g(composer, container)) ? 0 : 1;
            Object value = Q2.L(composer);
            Object empty = k_2.a;
            if (invalid != 0 || value == empty) {
                Object held = container.value;
                // A container holding anything other than a IntentViewModel fails with
                // IllegalArgumentException.
                if (!(held instanceof IntentViewModel)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                value = (IntentViewModel) held;
                // Storing the model makes later passes find it and skip the type check.
                Q2.i0(composer, value);
            }
            IntentViewModel viewModel = (IntentViewModel) value;
            // Matches the Q2.X call above; the two calls bracket this slot's reads and writes and
            // must stay paired and in order.
            Q2.p(composer, false);
            // Remember the intent handler bound to the view model
            Q2.X(composer, -2083194729);
            boolean viewModelChanged = Q2.g(composer, viewModel);
            Object handler = Q2.L(composer);
            // A new dispatcher is built only for a changed model or an empty slot, so the
            // handler's identity stays stable otherwise.
            if (viewModelChanged || handler == empty) {
                ReceiverDispatcher dispatcher = new ReceiverDispatcher(1, viewModel, IntentViewModel.class, "performIntent",
                        "performIntent(Lcom/preorder_unavailable/mvi/Intent;)V", 0, 27);
                Q2.i0(composer, dispatcher);
                handler = dispatcher;
            }
            // The cached value must be both a KFunction and a Function1, or these casts throw
            // ClassCastException.
            KFunction performIntent = (KFunction) handler;
            Q2.p(composer, false);
            ZalveTixScreens.TooEarlyDialog((Function1) performIntent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
