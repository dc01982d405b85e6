// Stands in for the Compose SemanticsActions key the scroll-candidate walk reads.
package semantics;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SemanticActions {

    /** Scroll by an offset: a node with it can be scrolled. */
    public static final SemanticsPropertyKey<?> ACTION = SemanticsActions.INSTANCE.getScrollByOffset();

    private SemanticActions() {}
}
