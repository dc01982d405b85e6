/*
 * Converts the animatable state's current value to a Float on each call. The value is read fresh
 * every time, so later state changes show up.
 */
package app.splash;

import animation.state.LottieAnimatableState;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the state's current value as a Float.
 */
public final class FloatValueSupplier implements Function0 {
    public final int variant;

    public final LottieAnimatableState state;

    @Override
    public final Object invoke() {
        // All five branches read and convert the value in the same way, so any variant gives the
        // same Float.
        switch (this.variant) {
            case 0:
                // A value that is not a Number makes this cast throw ClassCastException.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 1:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 2:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 3:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
        }
    }

    public FloatValueSupplier(LottieAnimatableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }
}
