/*
 * A RippleDrawable that reports itself as projected only while its own dirty bounds are being
 * computed, and only if it was built unbounded.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import java.lang.reflect.Method;

import app.rippleowner.RippleOwner;

public final class BoundedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public boolean projected;
    public Integer rippleColor;
    public RippleOwner rippleOwner;
    public static Method projectedMethod = null;
    public static boolean reflectionResolved = false;

    /**
     * A bounded ripple gets a ColorDrawable(-1) mask layer; an unbounded one gets no mask.
     */
    public BoundedRippleDrawable(boolean z) {
        super(ColorStateList.valueOf(-16777216), null, z ? new ColorDrawable(-1) : null);
        this.bounded = z;
    }

    @Override
    public final Rect getDirtyBounds() {
        // projected is set only around the super call, so the base class sees true during it.
        // Resetting it afterwards makes isProjected return false at all other times, and always
        // for bounded ripples.
        if (!this.bounded) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
