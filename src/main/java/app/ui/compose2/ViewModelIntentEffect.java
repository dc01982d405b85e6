/*
 * Composable body that draws the insurance bottom sheet from a view-model container. From the
 * ValueHolder it remembers an InsuranceViewModel, and from that model it remembers a performIntent
 * function reference; each is rebuilt only when its input is flagged or nothing is stored yet. It
 * then reads the global settings through the model's interactor and hands OrderScreens.bottomSheet
 * the function as its intent callback, together with the manual and contract links.
 */
package app.ui.compose2;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import app.args.ArgumentsChecker;
import app.backstack.ComponentRenderer;
import app.backstack.ValueHolder;
import app.dispatch4.ActionAdapter;
import app.functions.ComposableFunction;
import kotlin.jvm.functions.Function1;
import app.insurance.InsuranceViewModel;
import app.model3.GlobalAppSettingsSharedModel;
import kotlin.reflect.KFunction;
import app.ui4.OrderScreens;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ViewModelIntentEffect implements ComposableFunction {
    public static final ViewModelIntentEffect INSTANCE = new ViewModelIntentEffect();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ValueHolder valueHolder = (ValueHolder) obj;
        ComponentRenderer componentRenderer = (ComponentRenderer) obj2;
        Composer composer = (Composer) obj3;
        // dirty is the change mask taken from the fourth argument once the arguments are checked.
        int dirty = ArgumentsChecker.check((Number) obj4, valueHolder, "viewModelContainer", componentRenderer, "$unused$var$");
        // If neither bit 2 nor bit 4 is set yet, the holder's state gets computed. Bit 8 chooses
        // Q2.i over Q2.g; a true result sets bit 4, a false one sets bit 2.
        if ((dirty & 6) == 0) {
            dirty |= ((dirty & 8) == 0 ? Q2.g(composer, valueHolder) : Q2.i(composer, valueHolder)) ? 4 : 2;
        }
        // Mask 131 keeps bits 1, 2 and 128. A result of 130 means the holder was marked unchanged
        // (bit 2), bit 128 is set and bit 1 is clear; only then, and if Q2.B also agrees, is the
        // body skipped via Q2.R.
        if ((dirty & 131) == 130 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            Q2.X(composer, 1900550470);
            // (dirty & 14) == 4 means bit 4 was set above. When bit 8 is set, Q2.g is asked again.
            boolean changed = (dirty & 14) == 4 || ((dirty & 8) != 0 && Q2.g(composer, valueHolder));
            Object rememberedViewModel = Q2.L(composer);
            Object empty = k_2.a;
            // The view model is re-read from the holder and stored with Q2.i0 when it is flagged
            // as changed or when Q2.L returned k_2.a.
            if (changed || rememberedViewModel == empty) {
                Object value = valueHolder.value;
                // A null or non-InsuranceViewModel value fails here with IllegalArgumentException.
                if (!(value instanceof InsuranceViewModel)) {
                    throw new IllegalArgumentException("Argument type incorrect");
                }
                rememberedViewModel = (InsuranceViewModel) value;
                Q2.i0(composer, rememberedViewModel);
            }
            InsuranceViewModel insuranceViewModel = (InsuranceViewModel) rememberedViewModel;
            Q2.p(composer, false);
            Q2.X(composer, 1900555243);
            boolean viewModelChanged = Q2.g(composer, insuranceViewModel);
            Object rememberedHandler = Q2.L(composer);
            if (viewModelChanged || rememberedHandler == empty) {
                // Binds performIntent of this view model as a one-argument function. It is rebuilt
                // only under the same rule as the model, keyed on the model itself.
                rememberedHandler = new ActionAdapter(1, insuranceViewModel, InsuranceViewModel.class, "performIntent", "performIntent(Lcom/travel_insurance/mvi/Intent;)V", 0, 13);
                Q2.i0(composer, rememberedHandler);
            }
            KFunction functionReflection = (KFunction) rememberedHandler;
            Q2.p(composer, false);
            // The settings are read twice through the interactor cast to SettingsRoute. The
            // contract link comes from this first read and the manual link from the second.
            GlobalAppSettingsSharedModel settings = ((SettingsRoute) insuranceViewModel.interactor).getSettingsUseCase().getSettings();
            GlobalAppSettingsSharedModel settings2 = ((SettingsRoute) insuranceViewModel.interactor).getSettingsUseCase().getSettings();
            OrderScreens.bottomSheet((Function1) functionReflection, settings2.getInsuranceManualLink(), settings.getInsuranceContractLink(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
