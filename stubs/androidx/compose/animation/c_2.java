// Stand-in for the R8-renamed EnterExitTransitionKt constants (androidx.compose.animation c_2): a = the
// invalid IntSize (Int.MIN_VALUE, Int.MIN_VALUE) as its packed long; a(...) = animateContentSize.
package androidx.compose.animation;

public final class c_2 {
    private c_2() {}

    public static final long a = ((long) Integer.MIN_VALUE << 32) | (Integer.MIN_VALUE & 0xFFFFFFFFL);

    /** animateContentSize(animationSpec); a set mask bit 1 means the default spring */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.core.FiniteAnimationSpec animationSpec, int mask) {
        androidx.compose.animation.core.FiniteAnimationSpec spec = (mask & 1) != 0 || animationSpec == null
                ? androidx.compose.animation.core.AnimationSpecKt.spring(1f, 400f, n4.N4.boxedIntSize(1, 1))
                : animationSpec;
        return AnimationModifierKt.animateContentSize(modifier, spec, null);
    }
}
