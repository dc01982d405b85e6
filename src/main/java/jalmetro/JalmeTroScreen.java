/*
 * Composable body that pulls the JalmeTroStore out of a ValueHolder container. It calls
 * TextViewHelper.ShowInvalidReplyPhone with a handler bound to the store's performIntent and reads
 * no state from the store. The store and the handler are each remembered. Each is rebuilt only
 * when its change check fires or when the slot read back equals k_2.a.
 */
package jalmetro;

import kotlin.reflect.KFunction;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.ui4.TextViewHelper;

import app.dispatch3.EventDispatcher;

import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;

import checks.ArgumentsChecker;

import jalmetro.JalmeTroStore;

import kotlin.Unit;

import functions.ComposableFunction;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Q2;

/**
 * Screen body for JalmeTroStore. INSTANCE is the only instance, and JalmeTroStore
 * wraps it.
 */
public final class JalmeTroScreen implements ComposableFunction {
    public static final JalmeTroScreen INSTANCE = new JalmeTroScreen();

    @Override
    public final Object invoke(Object containerArg, Object unusedArg, Object composerArg, Object changedArg) {
        ValueHolder valueHolder = (ValueHolder)containerArg;
        ComponentRenderer componentRenderer = (ComponentRenderer)unusedArg;
        Composer composer = (Composer)composerArg;
        int changed = ArgumentsChecker.checkArguments((Number)changedArg, valueHolder, "viewModelContainer", componentRenderer, "$unused$var$");
        // When both flag bits 2 and 4 are clear, bit 8 picks Q2.g or Q2.i to check the container,
        // and a true result ORs in 4 while a false one ORs in 2; changed = 0 with a true check
        // becomes 4.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? Q2.g(composer, valueHolder) : Q2.i(composer, valueHolder)) ? 4 : 2;
        }
        // Skips the content when nothing changed since the last composition.
        if ((changed & 0x83) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, -1291782414);
            // Equals 1 when the field masked by 0xE is exactly 4, or when bit 8 is set and Q2.g
            // returns true for the holder; changed = 4 gives 1, so the store is read again.
            int containerChanged = (changed & 0xE) != 4 && ((changed & 8) == 0 || !Q2.g(composer, valueHolder)) ? 0 : 1;
            Object remembered = Q2.L(composer);
            Object empty = k_2.a;
            // Remembers the store held by the container.
            if (containerChanged != 0 || remembered == empty) {
                Object value = valueHolder.value;
                // A container holding anything other than an JalmeTroStore throws
                // IllegalArgumentException.
                if (!(value instanceof JalmeTroStore)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                remembered = (JalmeTroStore)value;
                Q2.i0(composer, remembered);
            }
            JalmeTroStore store = (JalmeTroStore)remembered;
            Q2.p(composer, false);
            Q2.X(composer, -1291777555);
            boolean storeChanged = Q2.g(composer, store);
            Object handler = Q2.L(composer);
            // Rebuilt when Q2.g returns true for the store or the remembered slot equals k_2.a;
            // otherwise the earlier dispatcher is reused.
            if (storeChanged || handler == empty) {
                EventDispatcher dispatcher = new EventDispatcher(1, store, JalmeTroStore.class, "performIntent", "performIntent(Lcom/order_to_another_unavailable/mvi/Intent;)V", 0, 8);
                Q2.i0(composer, dispatcher);
                handler = dispatcher;
            }
            KFunction intentHandler = (KFunction)handler;
            Q2.p(composer, false);
            TextViewHelper.ShowInvalidReplyPhone((Function1)intentHandler, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
