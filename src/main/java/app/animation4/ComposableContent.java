/*
 * Composable lambda that renders one of two UI pieces, each taking a boolean flag and a text
 * label: kind 0 draws MapScreenKtKt.ArrivedTimeBanner and any other kind draws
 * AddressPointView.AddressLabel. The Compose runtime calls invoke with the current Composer and an
 * Integer, and the lambda forwards its stored flag and label with recomputed changed flags.
 */
package app.animation4;

import app.ui4.AddressPointView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class ComposableContent implements Function2 {
    public final int kind;
    public final boolean flag;
    public final String label;

    /**
     * Only kind, label and flag are kept; the first int argument is not stored.
     */
    public ComposableContent(int arg1, int kind, String label, boolean flag) {
        this.kind  = kind;
        this.flag  = flag;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        switch (kind) {
            case 0: {
                int i = RecomposeScopeImplKt.updateChangedFlags(1);

                MapScreenKtKt.ArrivedTimeBanner(this.flag, this.label, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                int i = RecomposeScopeImplKt.updateChangedFlags(1);

                AddressPointView.AddressLabel(this.flag, this.label, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
