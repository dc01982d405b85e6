package cancel.screen;

/**
 * Wraps the CancelScreen singleton once in a static n2.b_2 with the flag false.
 */
public abstract class ContainerComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda content;

    static {
        Object screen = CancelScreenKt.getCancelScreen();
        content = n2.N2.b_2(screen, false, 1192882387);
    }
}
