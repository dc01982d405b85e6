package cancel.screen;

/**
 * The CancelScreen singleton, as the compiler made it a ComposableLambda.
 */
public abstract class ContainerComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda content;

    static {
        Object screen = CancelScreenKt.getCancelScreen();
        // The compiler already makes the screen a ComposableLambda; wrapped again, the router's
        // four-argument call of it fails Kotlin's arity check.
        content = (androidx.compose.runtime.internal.ComposableLambda) screen;
    }
}
