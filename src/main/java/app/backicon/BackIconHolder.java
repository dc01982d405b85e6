/*
 * Passes the shared BackIconContent instance, false and a fixed int to N2.b_2 once, at class load.
 */
package app.backicon;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class BackIconHolder {
    public static final ComposableLambda backIconLambda = n2.N2.b_2(BackIconContent.instance, false, 17483153);
}
