/*
 * Undoes a Compose disposable effect: the kind chosen at construction selects which cleanup
 * dispose() runs on the single stored target. Each case casts the target to its own type, so a
 * target that does not fit its kind throws ClassCastException when disposed. Many kinds unregister
 * the target from ListenerRegistry. Others clear or set a field, unregister an activity-result
 * launcher, remove a back-press callback, pause a barcode view, hide the keyboard, shut down a
 * safety-detect session or tear down an overlay view. Any kind outside 0 to 28 falls to the
 * default, which clears the callback of a ValueProvider.
 */
package app.bridge;

import androidx.compose.foundation.lazy.layout.k0_2;
import androidx.compose.foundation.lazy.layout.v0_2;
import androidx.compose.foundation.lazy.layout.z0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.x0_2;

import com.huawei.hms.support.api.safetydetect.SafetyDetect;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import r3.q1_2;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import r4.s_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.calendar.ListenerRegistry;
import app.telrono.ui.BooleanStateSetter;
import app.calendar.Callbacks;
import app.mobile.SafetyDetectRequest;
import ticket.ui.ConditionalEffect;
import provider.ValueProvider;

public final class DisposeCallback implements DisposableEffectResult {
    /**
     * Selects the cleanup branch in dispose(); values 0 to 28 have their own case, and every other
     * value, negative ones included, takes the default.
     */
    public final int kind;
    /**
     * Object the cleanup acts on; its runtime type has to match the cast made for the chosen kind.
     */
    public final Object target;

    public DisposeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Case 0 is created by SwitchLambda for a RequestScope and calls the request's c()
            // before the job's complete().
            case 0: {
                RequestScope requestScope = (RequestScope) target;
                requestScope.surfaceRequest.c();
                requestScope.scopeJob.complete();
                return;
            }
            // Drops the target's reference held in field d by setting it to null.
            case 1:
                ((k0_2) target).d = null;
                return;
            case 2:
                ((z0_2) target).c = null;
                return;
            // Sets the target's flag f to true instead of clearing a reference.
            case 3:
                ((v0_2) target).f = true;
                return;
            // Kinds 4, 9, 14 and 24 unregister a BooleanStateSetter, kinds 7 and 8 a Callbacks,
            // and kinds 11 to 13, 17 to 20 and 25 to 27 a ConditionalEffect, each from
            // ListenerRegistry.
            case 4: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((BooleanStateSetter) target);
                return;
            }
            case 5: {
                androidx.activity.result.ActivityResultLauncher launcher = ((androidx.activity.compose.ActivityResultLauncherHolder) target).getLauncher();
                // unit stays null only when the holder has no launcher, so disposing before a
                // launcher was set throws IllegalStateException instead of returning quietly.
                Unit unit = null;
                if (launcher != null) {
                    launcher.unregister();
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            }
            // Detaches the callback from the back-press dispatcher it was added to.
            case 6:
                ((androidx.activity.OnBackPressedCallback) target).remove();
                return;
            case 7: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((Callbacks) target);
                return;
            }
            case 8: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((Callbacks) target);
                return;
            }
            case 9: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((BooleanStateSetter) target);
                return;
            }
            case 10:
                ((CompoundBarcodeView) target).getBarcodeView().pause();
                return;
            case 11: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((ConditionalEffect) target);
                return;
            }
            case 12: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((ConditionalEffect) target);
                return;
            }
            case 13: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((ConditionalEffect) target);
                return;
            }
            case 14: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((BooleanStateSetter) target);
                return;
            }
            case 15: {
                SoftwareKeyboardController handle = (SoftwareKeyboardController) target;
                // A null target is accepted here and simply skips hiding the keyboard.
                if (handle != null) {
                    ((SoftwareKeyboardController) handle).hide();
                }
                return;
            }
            case 16: {
                // The request is read from the state at dispose time, so the value held then is
                // the one shut down; a null value skips the shutdown call.
                SafetyDetectRequest safetyDetectRequest = (SafetyDetectRequest) ((MutableState) target).getValue();
                if (safetyDetectRequest != null) {
                    SafetyDetect.getClient(safetyDetectRequest.getContext()).shutdownUserDetect();
                }
                return;
            }
            case 17: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((ConditionalEffect) target);
                return;
            }
            case 18: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((ConditionalEffect) target);
                return;
            }
            case 19: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((ConditionalEffect) target);
                return;
            }
            case 20: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((ConditionalEffect) target);
                return;
            }
            // Runs the function stored in the target's field a as the cleanup.
            case 21:
                ((q1_2) target).a.invoke();
                return;
            case 22: {
                r4.q_2 dialog = (r4.q_2) target;
                // Dismisses the dialog first, then calls c() on its field g.
                dialog.dismiss();
                dialog.g.c();
                return;
            }
            case 23: {
                s_2 overlayView = (s_2) target;
                // Calls c() on the view, passes null to x0_2.j for it, then removes it through n
                // with removeViewImmediate, which detaches it synchronously rather than on a later
                // frame.
                overlayView.c();
                x0_2.j(overlayView, null);
                overlayView.n.removeViewImmediate(overlayView);
                return;
            }
            case 24: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((BooleanStateSetter) target);
                return;
            }
            case 25: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((ConditionalEffect) target);
                return;
            }
            case 26: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((ConditionalEffect) target);
                return;
            }
            case 27: {
                Object registry = ListenerRegistry.INSTANCE;
                ListenerRegistry.unregister((ConditionalEffect) target);
                return;
            }
            case 28:
                ((c2.z0_2) target).n();
                return;
            default:
                ((ValueProvider) target).callback = null;
                return;
        }
    }
}
