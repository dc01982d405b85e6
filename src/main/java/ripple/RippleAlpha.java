/*
 * Immutable value holding four alpha levels, for the dragged, focused, hovered and pressed states,
 * with equality checked field by field.
 */
package ripple;

import errors.Errors;

import fenralia.ComposeHelpers;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float f, float f2, float f3, float f4) {
        this.draggedAlpha = f;
        this.focusedAlpha = f2;
        this.hoveredAlpha = f3;
        this.pressedAlpha = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) obj;
        // Uses != on floats, so a NaN field never matches and 0.0f matches -0.0f.
        if (this.draggedAlpha != rippleAlpha.draggedAlpha || this.focusedAlpha != rippleAlpha.focusedAlpha || this.hoveredAlpha != rippleAlpha.hoveredAlpha || this.pressedAlpha != rippleAlpha.pressedAlpha) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: dragged bits times 31, then focused and hovered
        // through combineFloatHash with 31, then adds the pressed bits.
        return Float.floatToIntBits(this.pressedAlpha) + ComposeHelpers.combineFloatHash(this.hoveredAlpha, ComposeHelpers.combineFloatHash(this.focusedAlpha, Float.floatToIntBits(this.draggedAlpha) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Writes every field as name=value in declaration order; appendFloatAndChar adds the
        // pressed value and the closing parenthesis.
        return Errors.appendFloatAndChar(new StringBuilder("RippleAlpha(draggedAlpha=").append(this.draggedAlpha).append(", focusedAlpha=").append(this.focusedAlpha)
                .append(", hoveredAlpha=").append(this.hoveredAlpha).append(", pressedAlpha="), this.pressedAlpha, ')');
    }
}
