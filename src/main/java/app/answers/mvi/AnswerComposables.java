package app.answers.mvi;

public abstract class AnswerComposables {
    public static final n2.b_2 composableLambda;

    static {
        AnswerScreenContent content = AnswerScreenContent.INSTANCE;
        // Built once at class load around the single AnswerScreenContent instance.
        composableLambda = new n2.b_2(content, false, -61044886);
    }
}
