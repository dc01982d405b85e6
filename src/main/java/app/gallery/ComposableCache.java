/*
 * Holds one shared ComposableLambda wrapping OrderActionsContent.visibilityContent, built once
 * when the class loads.
 */
package app.gallery;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableCache {

    public static final ComposableLambda instance = n2.N2.b_2(OrderActionsContent.visibilityContent, false, 715297907);
}
