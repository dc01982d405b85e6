/*
 * Renders an icon button as a two-argument lambda whose first argument is the Composer. The
 * constructor used decides which composable is drawn, and both receive the same icon, text and
 * click action.
 */
package app.gallery;

import app.ui5.BottomSheetComposables;
import app.ui5.TripComposables;

import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class TextFieldLambda implements SuspendFunction2 {

    public final int kind;

    public final Painter icon;

    public final String text;

    public final Function0 onClick;

    /**
     * Painter first, then String, gives kind 1, the ClickableIconCard branch, where the text is
     * passed as its content description; changed is not kept.
     */
    public TextFieldLambda(Painter painter, String value, Function0 onClick, int changed) {
        this.kind = 1;
        this.icon = painter;
        this.text = value;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (kind) {
            case 0: {
                int changed = androidx.compose.runtime.b_2.H(1);
                Painter icon2 = this.icon;
                Function0 onClick2 = this.onClick;
                BottomSheetComposables.IconTitleButton(changed, composer, icon2, this.text, onClick2);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.b_2.H(1);
                String contentDescription2 = this.text;
                Function0 onClick2 = this.onClick;
                TripComposables.ClickableIconCard(changed, composer, this.icon, contentDescription2, onClick2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * String first, then Painter, gives kind 0, the IconTitleButton branch; changed is again not
     * kept.
     */
    public TextFieldLambda(String buttonText, Painter icon, Function0 onClick, int changed) {
        this.kind = 0;
        this.text = buttonText;
        this.icon = icon;
        this.onClick = onClick;
    }
}
