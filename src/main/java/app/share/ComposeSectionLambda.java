/*
 * Adapts a single text and a click callback into a Compose content function. invoke takes a
 * Composer and a changed Integer and renders a ClickableRow when classId is 0, otherwise the
 * payment screen's top bar.
 */
package app.share;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui4.PaymentScreenSupport;

import app.ui5.ClickableRow;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ComposeSectionLambda implements Function2 {
    public final int classId;
    public final String text;
    public final Function0 onClick;

    /**
     * classId is taken from the last argument and selects the branch in invoke for the whole life
     * of the instance.
     */
    public ComposeSectionLambda(String str, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.text = str;
        this.onClick = function0;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (i) {
            case 0:
                // Dereferencing the boxed Integer makes a null argument throw; the flags
                // themselves come from b_2.H(1), not from its value.
                changed.getClass();
                int flags = b_2.H(1);
                ClickableRow.render(text, onClick, composer, flags);
                return Unit.INSTANCE;
            default:
                changed.getClass();
                int flags2 = b_2.H(1);
                PaymentScreenSupport.renderTopBar(text, onClick, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
