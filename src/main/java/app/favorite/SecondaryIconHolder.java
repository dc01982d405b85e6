/*
 * Holds one ComposableLambda, built once at class load around BackArrowContent.instance.
 */
package app.favorite;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SecondaryIconHolder {
    public static final ComposableLambda secondaryIconLambda = n2.N2.b_2(BackArrowContent.instance, false, 1612463290);
}
