/*
 * Captures every argument of AddressItemUi.AddressRow so the row can be rendered later as a
 * two-argument function of a Composer and an Integer. invoke copies the fields into locals and
 * forwards them in constructor order, passing the Composer and a value derived from flags.
 */
package app.stops.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import app.ui5.AddressItemUi;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.lazy.LazyItemModel;

public final class InputFieldContent implements Function2 {

    public final Function0 onClick;
    public final Function0 onValueChange;
    public final String label;
    public final LazyItemModel model;
    public final boolean enabled;
    public final int maxLength;
    public final boolean readOnly;
    public final boolean visible;
    public final boolean focused;
    /**
     * Passed on with bit 1 forced on, so flags 0 and 1 both give b_2.H the value 1.
     */
    public final int flags;

    public InputFieldContent(String label, LazyItemModel model, boolean enabled, int maxLength, boolean readOnly, boolean visible, boolean focused, Function0 onValueChange, Function0 onClick, int flags) {
        this.label = label;
        this.model = model;
        this.enabled = enabled;
        this.maxLength = maxLength;
        this.readOnly = readOnly;
        this.visible = visible;
        this.focused = focused;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        String label = this.label;
        LazyItemModel model = this.model;
        boolean enabled = this.enabled;
        int maxLength = this.maxLength;
        boolean readOnly = this.readOnly;
        boolean visible = this.visible;
        boolean focused = this.focused;
        Function0 onValueChange = this.onValueChange;
        Function0 onClick = this.onClick;
        // onValueChange comes before onClick here, matching the constructor's parameter order
        // rather than the order in which the fields are declared.
        AddressItemUi.AddressRow(label, model, enabled, maxLength, readOnly, visible, focused, onValueChange, onClick, (Composer) obj, b_2.H(this.flags | 1));
        return Unit.INSTANCE;
    }

}
