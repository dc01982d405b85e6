/*
 * Wraps the shared AnswerScreenContent instance in one static ComposableLambda, created once
 * during class initialization.
 */
package app.answers.mvi;

public abstract class AnswerComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda;

    static {
        AnswerScreenContent content = AnswerScreenContent.INSTANCE;
        composableLambda = n2.N2.b_2(content, false, -61044886);
    }
}
