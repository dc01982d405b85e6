package app.trip.sync;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FormKeys {

    // Composable lambda wrapping the form renderer under its group key
    public static final ComposableLambda FORM_KEY = n2.N2.b_2(FormContentRenderer.INSTANCE, false, 2100894188);
}
