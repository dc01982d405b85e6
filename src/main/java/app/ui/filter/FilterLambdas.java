/*
 * Builds two static ComposableLambda values through n2.N2.b_2: backLambda from BackButtonIcon and
 * filterLambda from EditButton, each with a fixed integer.
 */
package app.ui.filter;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FilterLambdas {
    public static final ComposableLambda backLambda;
    public static final ComposableLambda filterLambda;

    static {
        backLambda = n2.N2.b_2(BackButtonIcon.instance, false, -387441036);
        filterLambda = n2.N2.b_2(EditButton.instance, false, -1513074673);
    }
}
