/*
 * Builds two ComposableLambda instances once, at class load, from ShareScreenLambda's image
 * content and button content.
 */
package app.share;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableCache {
    public static final ComposableLambda primaryLambda = n2.N2.b_2(ShareScreenLambda.Companion.getImageContent(), false, -517088706);
    public static final ComposableLambda secondaryLambda = n2.N2.b_2(ShareScreenLambda.Companion.getButtonContent(), false, 1568147763);
}
