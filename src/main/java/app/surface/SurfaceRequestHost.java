/*
 * Composable that shows a d2_2 surface request. It remembers an ObserverSuspendLambda keyed on the
 * request and a mode state, plus a nullable args state, and runs an effect built from both,
 * passing the request to b_2.g. Once the state holds ViewfinderArgs, it remembers a surface spec,
 * a RequestScope whose disposal goes through SwitchLambda case 0, and SwitchLambda case 1 handed
 * to SurfaceViewfinder. In every call that reaches a restart scope, it registers ParamLambda case
 * 0 to re-run with the values it used. Two helpers compare nullable values and walk a map of names
 * to value lists.
 */
package app.surface;

import app.bridge.ObserverSuspendLambda;
import app.bridge.ParamLambda;
import app.bridge.RequestScope;
import app.bridge.SwitchLambda;
import app.bridge.ViewfinderArgs;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t2_2;

import app.cargo.create.d2_2;

import app.ui4.OrderCancelLayouts;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o3.i;
import androidx.compose.ui.layout.ContentScale;

import r2.c_2;
import androidx.compose.ui.Alignment;

import app.net.util.t_2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;
import r2.R2;

public abstract class SurfaceRequestHost {
    /** Shows the surface of the given request; the mode, alignment and scale always fall back to their defaults. */
    public static final void SurfaceRequestContent(d2_2 surfaceRequest, e1.a_2 implementationMode, Alignment alignment, ContentScale contentScale, Composer composer, int changedFlags) {
        Q2.Z(composer, -1071821681);
        e1.a_2 usedImplementationMode;
        Alignment usedAlignment;
        ContentScale usedContentScale;
        // The request's change check is folded into the caller's flags; when the masked flags show
        // nothing changed and the composer can skip, the else branch reuses the previous output.
        int flags = changedFlags | (Q2.i(composer, surfaceRequest) ? 4 : 2) | 224640;
        if ((flags & 74899) != 74898 || !Q2.B(composer)) {
            // These defaults are also what the restart lambda captures, so a later restart passes
            // them straight back in.
            usedImplementationMode = e1.a_2.EXTERNAL;
            usedAlignment = c_2.e;
            usedContentScale = i.a;
            MutableState modeState = b_2.D(usedImplementationMode, composer);
            boolean observerChanged = Q2.i(composer, surfaceRequest) | Q2.g(composer, modeState);
            Object observerValue = Q2.L(composer);
            Object empty = k_2.a;
            // Q2.L reads the next remembered slot and k_2.a marks it empty; the observer is
            // rebuilt when the request or the mode state changes and is stored back with Q2.i0.
            if (observerChanged || observerValue == empty) {
                observerValue = new ObserverSuspendLambda(surfaceRequest, modeState, null);
                Q2.i0(composer, observerValue);
            }
            Function2 observer = (Function2) observerValue;
            Object argsStateValue = Q2.L(composer);
            // Created once with null and kept for this call site, since no key is checked before
            // reusing it.
            if (argsStateValue == empty) {
                argsStateValue = b_2.A(null);
                Q2.i0(composer, argsStateValue);
            }
            MutableState argsState = (MutableState) argsStateValue;
            boolean effectChanged = Q2.i(composer, observer);
            Object effectValue = Q2.L(composer);
            if (effectChanged || effectValue == empty) {
                effectValue = new t2_2(argsState, null, observer);
                Q2.i0(composer, effectValue);
            }
            b_2.g(composer, surfaceRequest, (Function2) effectValue);
            ViewfinderArgs viewfinderArgs = (ViewfinderArgs) argsState.getValue();
            // Until args are set, only an empty group is opened and nothing is shown; the two
            // branches use different group keys so they are kept apart.
            if (viewfinderArgs == null) {
                Q2.X(composer, -1849152565);
            } else {
                Q2.X(composer, -1849152564);
                d2_2 currentRequest = viewfinderArgs.surfaceRequest;
                e1.a_2 currentMode = viewfinderArgs.implementationMode;
                boolean specChanged = Q2.g(composer, currentRequest) | Q2.e(composer, currentMode.ordinal());
                Object specValue = Q2.L(composer);
                // Rebuilt when the args' request or the mode ordinal changes; the label joins a
                // fixed prefix with the hex hash of the surfaceRequest parameter, so a hash of 255
                // gives the suffix ff.
                if (specChanged || specValue == empty) {
                    int width = currentRequest.b.getWidth();
                    int height = currentRequest.b.getHeight();
                    String label = "CXSurfaceRequest-".concat(String.format("%x", Arrays.copyOf(new Object[]{Integer.valueOf(surfaceRequest.hashCode())}, 1)));
                    specValue = new e1.c_2(width, height, currentMode, label);
                    Q2.i0(composer, specValue);
                }
                e1.c_2 surfaceSpec = (e1.c_2) specValue;
                d2_2 scopedRequest = viewfinderArgs.surfaceRequest;
                boolean scopeChanged = Q2.g(composer, scopedRequest);
                Object scopeValue = Q2.L(composer);
                // A different request in the args builds a new RequestScope with its own job.
                if (scopeChanged || scopeValue == empty) {
                    scopeValue = new RequestScope(scopedRequest);
                    Q2.i0(composer, scopeValue);
                }
                RequestScope requestScope = (RequestScope) scopeValue;
                boolean disposeChanged = Q2.i(composer, requestScope);
                Object disposeValue = Q2.L(composer);
                if (disposeChanged || disposeValue == empty) {
                    disposeValue = new SwitchLambda(requestScope, 0);
                    Q2.i0(composer, disposeValue);
                }
                // SwitchLambda case 0 returns DisposeCallback kind 0, whose dispose() calls the
                // request's c() and then completes the scope's job.
                b_2.e(requestScope, (kotlin.jvm.functions.Function1) disposeValue, composer);
                androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.c_2.c;
                boolean initChanged = Q2.i(composer, requestScope);
                Object initValue = Q2.L(composer);
                if (initChanged || initValue == empty) {
                    // Case 1 sets the acquirer's surface provider to collect through a
                    // SurfaceCollectCoroutine over this scope.
                    initValue = new SwitchLambda(requestScope, 1);
                    Q2.i0(composer, initValue);
                }
                // The transformation info is taken from the args as they are, not from the
                // remembered spec.
                OrderCancelLayouts.SurfaceViewfinder(surfaceSpec, fillModifier, viewfinderArgs.transformationInfo, (kotlin.jvm.functions.Function1) initValue, composer, 224256);
            }
            Q2.p(composer, false);
        } else {
            // When skipped, the caller's own arguments are kept so the restart lambda captures
            // them unchanged.
            Q2.R(composer);
            usedImplementationMode = implementationMode;
            usedAlignment = alignment;
            usedContentScale = contentScale;
        }
        ScopeUpdateScope restartScope = Q2.t(composer);
        // A null restart scope means nothing can re-run this call, so no ParamLambda is
        // registered.
        if (restartScope == null) {
            return;
        }
        // ParamLambda case 0 calls this method again with exactly the values used in this call.
        restartScope.updateScope(new ParamLambda(surfaceRequest, usedImplementationMode, usedAlignment, usedContentScale, changedFlags, 0));
    }

    /** Compares two values, placing null before any other value. */
    public static int compareValues(Comparable first, Comparable second) {
        // The identity check comes first, so two nulls compare equal; compareValues(null, "a")
        // returns -1 and compareValues("a", null) returns 1.
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /** Passes every name with its values to the callback. */
    public static void forEachEntry(t_2 stringValues, Function2 callback) {
        // Entries come from stringValues.h() cast to a set of map entries; keys are cast to String
        // and values to List, so other types throw ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) stringValues.h()) {
            callback.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }
}
