package app.trip.sync;

import app.compose.lambda.ComposableBlock;

public abstract class FormKeys {

    // Composable lambda wrapping the form renderer under its group key
    public static final ComposableBlock FORM_KEY = new ComposableBlock(FormContentRenderer.INSTANCE, false, 2100894188);
}
