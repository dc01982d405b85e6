package app.telrono.ui;

public abstract class BackButtonSingletons {

    public static final n2.b_2 backIconLambda;

    static {
        // Wraps the shared BackIconContent once, at class load, for reuse.
        BackIconContent backIconContent = BackIconContent.INSTANCE;
        backIconLambda = new n2.b_2(backIconContent, false, -1445311178);
    }
}
