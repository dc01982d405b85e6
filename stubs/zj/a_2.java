// Stand-in for zj.a_2, which no registry serves under this name: MLKit's component flag holder (b = the shared flag; built with its kind).
package zj;

public final class a_2 {
    public static final Object b = new Object();
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    /** Brush.verticalGradient(colors), for the article's fade strip. */
    public static androidx.compose.ui.graphics.Brush p(java.util.List<?> colors) {
        return ZjGradient.verticalGradient(colors);
    }
}
