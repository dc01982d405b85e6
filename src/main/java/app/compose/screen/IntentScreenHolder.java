package app.compose.screen;

/**
 * Wraps the shared IntentScreenContent instance in one ComposableLambda built by n2.N2.b_2.
 */
public abstract class IntentScreenHolder {
   public static final androidx.compose.runtime.internal.ComposableLambda config = n2.N2.b_2(IntentScreenContent.INSTANCE, false, 145707161);
}
