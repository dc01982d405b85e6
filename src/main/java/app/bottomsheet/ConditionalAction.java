/*
 * Callback that acts only if isVisible was true at construction: it sets visibleState to true,
 * then runs onHidden when isShown holds true and the modal sheet currently sits in the Hidden
 * state. With isVisible false it changes nothing and just returns Unit.
 */
package app.bottomsheet;

import androidx.compose.runtime.MutableState;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;

import kotlin.Unit;

public final class ConditionalAction implements kotlin.jvm.functions.Function0 {
    public final MutableState $isShown;
    public final boolean $isVisible;
    public final kotlin.jvm.functions.Function0 $onHidden;
    public final ModalBottomSheetState $sheetState;
    public final MutableState $visibleState;

    public ConditionalAction(boolean isVisible, MutableState visibleState, ModalBottomSheetState sheetState, kotlin.jvm.functions.Function0 onHidden, MutableState isShown) {
        this.$isVisible = isVisible;
        this.$visibleState = visibleState;
        this.$sheetState = sheetState;
        this.$onHidden = onHidden;
        this.$isShown = isShown;
    }

    @Override
    public final Object invoke() {
        if (this.$isVisible) {
            // visibleState is set before the check, so onHidden already sees it true; isShown must
            // hold a non-null Boolean or the unboxing throws NullPointerException.
            this.$visibleState.setValue(Boolean.TRUE);
            if (((Boolean) this.$isShown.getValue()).booleanValue() && this.$sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
                this.$onHidden.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
