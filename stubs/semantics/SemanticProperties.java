// Stands in for the Compose SemanticsProperties keys the scroll-candidate walk reads.
package semantics;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SemanticProperties {

    /** A disabled node, excluded with its descendants. */
    public static final SemanticsPropertyKey<?> EXCLUDED = SemanticsProperties.INSTANCE.getDisabled();

    /** The vertical scroll range. */
    public static final SemanticsPropertyKey<?> RANGE = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();

    private SemanticProperties() {}
}
