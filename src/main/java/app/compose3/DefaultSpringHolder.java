/*
 * Holds two composable lambdas, built once when the class initializes; DefaultSpring wraps
 * ProfileActionContent.deleteAccountItem, and buttonContent wraps ActionButtonLabel.content.
 */
package app.compose3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultSpringHolder {
    public static final ComposableLambda DefaultSpring;
    /** The seats form's action button content (app.ui4.SeatScreens.showActionButton). */
    public static final ComposableLambda buttonContent;

    static {
        DefaultSpring = n2.N2.b_2(ProfileActionContent.deleteAccountItem, false, 702505138);
        buttonContent = n2.N2.b_2(ActionButtonLabel.content, false, -1560112998);
    }
}
