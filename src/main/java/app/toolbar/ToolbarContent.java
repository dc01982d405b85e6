/*
 * Stores a full argument set for BookingUi.bookingInfoCard and makes that call when invoked with a
 * Composer. The second invoke argument is ignored.
 */
package app.toolbar;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import app.intent.SuspendFunction2;

import androidx.compose.ui.Modifier;

import app.ui5.BookingUi;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ToolbarContent implements SuspendFunction2 {
    /**
     * Stored unchanged; invoke sets its lowest bit before passing it through b_2.H.
     */
    public final int changed;
    public final boolean enabled;
    /**
     * Layout Modifier given as the first constructor argument and passed first to bookingInfoCard.
     */
    public final Modifier flags;
    public final String icon;
    public final String label;
    public final Function0 onClick;
    public final int padding;
    public final String subtitle;
    public final String title;
    public final boolean visible;

    /**
     * Arguments are stored as given; the field declaration order differs from this parameter
     * order.
     */
    public ToolbarContent(Modifier layoutModifier, String title, String subtitle, boolean enabled, boolean visible, Function0 clickAction, String icon, String label, int changed, int padding) {
        this.flags = layoutModifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = clickAction;
        this.icon = icon;
        this.label = label;
        this.changed = changed;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For changed 6, changed | 1 is 7, and that value goes to b_2.H.
        int changedFlags = b_2.H(this.changed | 1);
        // Padding is passed last, after the flags value.
        BookingUi.bookingInfoCard(this.flags, this.title, this.subtitle, this.enabled, this.visible, this.onClick, this.icon, this.label, composer, changedFlags, this.padding);
        return Unit.INSTANCE;
    }
}
