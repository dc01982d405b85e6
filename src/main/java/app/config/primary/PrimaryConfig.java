package app.config.primary;

public abstract class PrimaryConfig {
    /**
     * Built once when the class initializes, and every reader shares this one instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda settings = n2.N2.b_2(HaggleCancelledContentKt.getHaggleCancelledContent(), false, -101318837);
}
