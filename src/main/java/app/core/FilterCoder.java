package app.core;

import app.compose.lambda.ComposableBlock;

public abstract class FilterCoder {

    /**
     * Created once when the class loads and shared by all users.
     */
    public static final ComposableBlock coder =
            new ComposableBlock(CallButtonContent.INSTANCE, false, 1146289952);

}
