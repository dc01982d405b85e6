/*
 * Reports this check box's state to accessibility semantics: applySemantics copies the checked
 * field onto the given marker through SmoothQuadSegment.checked. All constructor arguments go
 * straight to the base node, so checked keeps its default of false until a caller assigns it.
 */
package app.a11y;

import app.compose.render.DriverIconNetworkModelCompanion;
import app.compose.render.IndicationSource;
import app.reflect.TypedMember;
import kotlin.jvm.functions.Function0;
import listing.InteractionSource;
import semantics.MarkerIcon;
import semantics.NodeStyle;
import semantics.RelativeCubicSegment;
import semantics.SmoothQuadSegment;

public final class CheckBoxNode extends DriverIconNetworkModelCompanion {
    public boolean checked;

    @Override
    public final void applySemantics(MarkerIcon marker) {
        boolean c = this.checked;
        TypedMember[] arr = RelativeCubicSegment.properties;
        TypedMember property = RelativeCubicSegment.properties[20];
        // The marker receives the current checked value each time semantics are applied, so a
        // change to the field shows up on the next call.
        SmoothQuadSegment.checked.set(marker, c);
    }

    public CheckBoxNode(InteractionSource source, IndicationSource indication,
                        boolean isAccessibilityNode, String label, NodeStyle style,
                        Function0 onClick) {
        super(source, indication, isAccessibilityNode, label, style, onClick);
    }
}
