/*
 * Adapts a title, a subtitle and a click callback into a Compose content function. invoke takes a
 * Composer and a changed-flags Integer and, depending on classId, renders a TitleSubtitleRow for 0
 * or a TwoLineActionRow for any other value.
 */
package app.share;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui4.TwoLineActionRow;

import app.ui5.TitleSubtitleRow;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ComposeBlockLambda implements Function2 {
    public final int classId;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;

    /**
     * classId comes from the last argument; it is fixed for the instance and picks the row that
     * invoke renders.
     */
    public ComposeBlockLambda(String str, String str2, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (i) {
            case 0:
                // getClass() throws NullPointerException when the changed Integer is null; beyond
                // that its value plays no part, and both branches build flags from b_2.H(1).
                changed.getClass();
                int flags = b_2.H(1);
                TitleSubtitleRow.render(title, subtitle, onClick, composer, flags);
                return Unit.INSTANCE;
            default:
                changed.getClass();
                int flags2 = b_2.H(1);
                TwoLineActionRow.render(title, subtitle, onClick, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
