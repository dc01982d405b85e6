package app.config.primary;

public abstract class PrimaryConfig {
    /**
     * Built once when the class initializes, and every reader shares this one instance.
     */
    // The compiler already makes the content a ComposableLambda; wrapped again, the router's
    // four-argument call of it fails Kotlin's arity check.
    public static final androidx.compose.runtime.internal.ComposableLambda settings = (androidx.compose.runtime.internal.ComposableLambda) (Object) HaggleCancelledContentKt.getHaggleCancelledContent();
}
