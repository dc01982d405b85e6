/*
 * Undoes one registration made by a Compose effect when that effect is disposed: dispose switches
 * on type and treats receiver and argument as the two objects that registration involved, such as
 * a lifecycle and its observer, a map controller and marker ids, or a context and its callbacks.
 * type must match the objects passed, because each branch casts them and a mismatch throws
 * ClassCastException. Cases 2 and 14, and 12 and 13, run identical code, and any type outside 0 to
 * 19 falls to the WebView branch.
 */
package app.bottomsheet;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.foundation.lazy.layout.n1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;

import app.calendar.ListenerRegistry;
import app.map.BaseMapController;
import app.model2.Address;
import app.model2.OrderAddress;
import app.calendar.Callbacks;
import app.ui3.LifecycleEventAdapter;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import k1.e1_2;
import k1.f1_2;
import androidx.compose.runtime.State;
import k1.i1_2;

import map.state.CarPointData;
import map.state.MapScreenState;

import r1.o1_2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import viewutil.r0_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import y1.c2_2;

public final class ObserverDisposer implements DisposableEffectResult {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public ObserverDisposer(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        int type = this.type;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (type) {
            // Runs the Function0 only when the flow, which must be a MutableStateFlow holding a
            // Boolean, currently holds true; false skips it.
            case 0:
                if (((Boolean) ((MutableStateFlow) ((MutableSharedFlow) receiver)).getValue()).booleanValue()) {
                    ((kotlin.jvm.functions.Function0) argument).invoke();
                    return;
                }
                return;
            case 1:
                ((n1_2) receiver).c.k(argument);
                return;
            case 2:
                ((androidx.lifecycle.Lifecycle) receiver).removeObserver((LifecycleEventAdapter) argument);
                return;
            // Removes every listed marker id from the map, then empties the list and clears the
            // remaining map objects; clearing after the loop keeps the iterator valid, and the
            // list must be mutable or clear throws UnsupportedOperationException.
            case 3:
                List markerIds = (List) receiver;
                Iterator it = markerIds.iterator();
                while (it.hasNext()) {
                    ((BaseMapController) argument).removeMarkerById((String) it.next());
                }
                markerIds.clear();
                ((BaseMapController) argument).clearMapObjects();
                return;
            // Unbinds the camera before shutting down the executor; shutdown lets already
            // submitted tasks finish but accepts no new ones.
            case 4:
                ((androidx.camera.lifecycle.ProcessCameraProvider) receiver).unbindAll();
                ((ExecutorService) argument).shutdown();
                return;
            case 5:
                ((androidx.compose.animation.core.Transition) receiver).getAnimations().remove((State) argument);
                return;
            case 6:
                ((k1.l1_2) receiver).j.remove((k1.l1_2) argument);
                return;
            // When the state held by argument contains null, nothing is removed.
            case 7:
                k1.l1_2 registrar = (k1.l1_2) receiver;
                e1_2 entry = (e1_2) ((MutableState) ((f1_2) argument).b).getValue();
                if (entry != null) {
                    registrar.i.remove(entry.a);
                    return;
                }
                return;
            case 8:
                ((k1.l1_2) receiver).i.remove((i1_2) argument);
                return;
            // Removes the marker of each order by its address id; an order whose address is null
            // throws NullPointerException.
            case 9:
                Iterator iterator = ((kotlinx.collections.immutable.ImmutableList) receiver).iterator();
                while (iterator.hasNext()) {
                    Address address = ((OrderAddress) iterator.next()).getAddress();
                    ((BaseMapController) argument).removeMarkerById(address.id);
                }
                return;
            // LinkedHashSet iterates in insertion order, so markers are removed in the order they
            // were added.
            case 10:
                for (String markerId : (LinkedHashSet<String>) receiver) {
                    ((BaseMapController) argument).removeMarkerById(markerId);
                }
                return;
            case 11:
                // Works as a shared counter: each dispose lowers s by one, and only the call that
                // brings it to 0 detaches from the view and removes holder.t; with s at 2, the
                // first call leaves 1 and returns, the second detaches.
                o1_2 holder = (o1_2) receiver;
                int remaining = holder.s - 1;
                holder.s = remaining;
                if (remaining == 0) {
                    WeakHashMap viewMap = r0_2.a;
                    t5.j0_2.m((View) argument, null);
                    r0_2.t((View) argument, null);
                    ((View) argument).removeOnAttachStateChangeListener(holder.t);
                    return;
                }
                return;
            case 12:
                ((Context) receiver).getApplicationContext().unregisterComponentCallbacks((android.content.ComponentCallbacks) argument);
                return;
            case 13:
                ((Context) receiver).getApplicationContext().unregisterComponentCallbacks((android.content.ComponentCallbacks) argument);
                return;
            case 14:
                ((androidx.lifecycle.Lifecycle) receiver).removeObserver((LifecycleEventAdapter) argument);
                return;
            // Unregisters receiver from ListenerRegistry, then hides the keyboard only when a
            // controller was given; a null argument is accepted.
            case 15:
                Object registryListeners = ListenerRegistry.INSTANCE.getListeners();
                ListenerRegistry.unregister((Callbacks) receiver);
                SoftwareKeyboardController callback = (SoftwareKeyboardController) argument;
                if (callback != null) {
                    ((androidx.compose.ui.platform.SoftwareKeyboardController) callback).hide();
                    return;
                }
                return;
            // Each pickup point id is turned into text with String.valueOf, so id 42 removes
            // marker "42".
            case 16:
                for (CarPointData markerInfo : (List<CarPointData>) ((MapScreenState) receiver).pickupPoints) {
                    ((BaseMapController) argument).removeMarkerById(String.valueOf(markerInfo.id));
                }
                return;
            // If a press is still pending, emits a Cancel for it to the interaction source when
            // one exists, and clears the state either way so a repeated dispose does nothing.
            case 17:
                MutableState state = (MutableState) receiver;
                androidx.compose.foundation.interaction.PressInteraction.Press current = (androidx.compose.foundation.interaction.PressInteraction.Press) state.getValue();
                if (current != null) {
                    androidx.compose.foundation.interaction.PressInteraction.Cancel derived = new androidx.compose.foundation.interaction.PressInteraction.Cancel(current);
                    androidx.compose.foundation.interaction.MutableInteractionSource source = (androidx.compose.foundation.interaction.MutableInteractionSource) argument;
                    if (source != null) {
                        source.tryEmit(derived);
                    }
                    state.setValue(null);
                    return;
                }
                return;
            case 18:
                ((c2_2) receiver).c.remove((kotlin.jvm.functions.Function1) argument);
                return;
            case 19:
                ((androidx.lifecycle.Lifecycle) receiver).removeObserver((LifecycleObserver) argument);
                return;
            // Covers type 20 and every other value outside 0 to 19: reads a Function1 from the
            // MutableState and applies it to the WebView.
            default:
                ((kotlin.jvm.functions.Function1) ((MutableState) argument).getValue()).invoke((WebView) receiver);
                return;
        }
    }
}
