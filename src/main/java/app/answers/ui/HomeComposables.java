/*
 * Wraps the shared HomeContent instance in one static ComposableLambda, created once during class
 * initialization.
 */
package app.answers.ui;

public abstract class HomeComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda;

    static {
        HomeContent content = HomeContent.INSTANCE;
        composableLambda = n2.N2.b_2(content, false, 1707213797);
    }
}
