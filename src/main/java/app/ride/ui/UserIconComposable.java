/*
 * Builds one shared ComposableLambda, at class load, from UserIconContent's singleton.
 */
package app.ride.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class UserIconComposable {
    public static final ComposableLambda userIconLambda = n2.N2.b_2(UserIconContent.INSTANCE, false, -78731572);
}
