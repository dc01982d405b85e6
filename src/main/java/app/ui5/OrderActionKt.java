package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The base the app's R8-merged effect and spec classes (actions.ResultEffect, spec.AbstractSpec,
 * rn.AbstractLayer, ...) extend under this name; it adds nothing of its own. Java callers also draw
 * the order action row through it: {@link #OrderAction} hands on to OrderAction.kt's ActionItem.
 */
public abstract class OrderActionKt {
    public static void OrderAction(String title, String subtitle, Painter icon, Function0<Unit> onAction, Composer composer, int changed) {
        OrderActionItems.ActionItem(title, subtitle, icon, onAction, composer, changed);
    }
}
