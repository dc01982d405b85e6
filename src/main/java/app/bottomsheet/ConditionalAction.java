package app.bottomsheet;

import androidx.compose.runtime.MutableState;

import app.pipeline2.r4_2;
import app.pipeline2.s4_2;

import kotlin.Unit;

/**
 * Acts only when isVisible. It marks the visible state true, then calls onHidden if the sheet was
 * already shown but its state reports Hidden.
 */
public final class ConditionalAction implements kotlin.jvm.functions.Function0 {
    public final MutableState $isShown;
    public final boolean $isVisible;
    public final kotlin.jvm.functions.Function0 $onHidden;
    public final r4_2 $sheetState;
    public final MutableState $visibleState;

    public ConditionalAction(boolean isVisible, MutableState visibleState, r4_2 sheetState, kotlin.jvm.functions.Function0 onHidden, MutableState isShown) {
        this.$isVisible = isVisible;
        this.$visibleState = visibleState;
        this.$sheetState = sheetState;
        this.$onHidden = onHidden;
        this.$isShown = isShown;
    }

    @Override
    public final Object invoke() {
        if (this.$isVisible) {
            this.$visibleState.setValue(Boolean.TRUE);
            if (((Boolean) this.$isShown.getValue()).booleanValue() && this.$sheetState.b() == s4_2.Hidden) {
                this.$onHidden.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
