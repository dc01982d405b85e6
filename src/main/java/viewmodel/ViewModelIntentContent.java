package viewmodel;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.v0_2;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.checks.ArgumentsChecker;
import app.dispatch2.ReceiverDispatcher;
import app.zalvetix.ZalveTixScreens;
import app.functions.ComposableFunction;
import app.functions.IntentHandler;
import app.intent.IntentViewModel;
import app.reflect.FunctionReflection;

import kotlin.Unit;

/**
 * Takes an IntentViewModel from the container and hands its performIntent to the too-early dialog
 * as the intent handler.
 */
public final class ViewModelIntentContent implements ComposableFunction {
    public static final ViewModelIntentContent INSTANCE = new ViewModelIntentContent();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object o) {
        ValueHolder container = (ValueHolder) p0;
        ComponentRenderer unusedRenderer = (ComponentRenderer) p1;
        q_2 composer = (q_2) p2;
        int changed = ArgumentsChecker.check((Number) o, container, "viewModelContainer", unusedRenderer, "$unused$var$");
        if ((changed & 6) == 0) {
            // When the low flag bits carry no state for the container, they are set to 4 or 2 from
            // a composer check; bit 8 selects which check.
            changed |= ((changed & 8) == 0 ? composer.g(container) : composer.i(container)) ? 4 : 2;
        }
        if ((changed & 0x83) == 130 && composer.B()) {
            composer.R();
        } else {
            // Remember the view model held by the container
            composer.X(-2083199754);
            // The view model is re-read when the container is flagged or found changed, or when
            // nothing is stored yet.
            int invalid = (changed & 0xe) != 4 && ((changed & 8) == 0 || !composer.g(container)) ? 0 : 1;
            Object value = composer.L();
            v0_2 empty = k_2.a;
            if (invalid != 0 || value == empty) {
                Object held = container.value;
                // A container holding anything other than an IntentViewModel fails with
                // IllegalArgumentException.
                if (!(held instanceof IntentViewModel)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                value = (IntentViewModel) held;
                composer.i0(value);
            }
            IntentViewModel viewModel = (IntentViewModel) value;
            composer.p(false);
            // Remember the intent handler bound to the view model
            composer.X(-2083194729);
            boolean viewModelChanged = composer.g(viewModel);
            Object handler = composer.L();
            // The dispatcher is rebuilt only when the view model changes or nothing is stored yet,
            // so the same handler instance is reused otherwise.
            if (viewModelChanged || handler == empty) {
                ReceiverDispatcher dispatcher = new ReceiverDispatcher(1, viewModel, IntentViewModel.class, "performIntent",
                        "performIntent(Lcom/preorder_unavailable/mvi/Intent;)V", 0, 27);
                composer.i0(dispatcher);
                handler = dispatcher;
            }
            FunctionReflection performIntent = (FunctionReflection) handler;
            composer.p(false);
            ZalveTixScreens.TooEarlyDialog((IntentHandler) performIntent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
