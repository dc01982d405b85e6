/*
 * Reports a switch's on/off state to accessibility semantics and links the switch to its change
 * handler. The constructor builds the click action from the handler and the initial checked value.
 * applySemantics later reads the live checked field and converts it into a ToggleState.
 */
package app.a11y;

import app.compose.render.DriverIconNetworkModelCompanion;
import app.compose.render.TaskDispatchLambda;
import app.reflect.TypedMember;
import backhandler.ActionLambda;
import kotlin.jvm.functions.Function1;
import listing.InteractionSource;
import semantics.MarkerIcon;
import semantics.NodeStyle;
import semantics.RelativeCubicSegment;
import semantics.SmoothQuadSegment;
import toggle.ToggleState;

public final class SwitchNode extends DriverIconNetworkModelCompanion {
    public boolean checked;
    public Function1 onChange;
    public final TaskDispatchLambda pressedSlot;

    @Override
    public final void applySemantics(MarkerIcon marker) {
        // Maps the boolean onto the two toggle states, for example true becomes ToggleState.On.
        ToggleState unit = this.checked
                ? ToggleState.On
                : ToggleState.Off;
        TypedMember[] arr = RelativeCubicSegment.properties;
        TypedMember property = RelativeCubicSegment.properties[23];
        SmoothQuadSegment.toggleState.set(marker, unit);
    }

    public SwitchNode(boolean checked, InteractionSource marker,
                      boolean isAccessibilityNode, NodeStyle style,
                      Function1 handler) {
        // Passes null for the indication and the label. The ActionLambda gets a copy of the
        // primitive checked value from construction time, not a link to the field.
        super(marker, null, isAccessibilityNode, null, style,
                new ActionLambda(handler, checked, 2));
        this.checked = checked;
        this.onChange = handler;
        // The slot is built with code 21 and this node, and it is fixed for the node's lifetime.
        this.pressedSlot = new TaskDispatchLambda(21, this);
    }
}
