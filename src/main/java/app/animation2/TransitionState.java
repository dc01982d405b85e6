package app.animation2;

import androidx.compose.runtime.MutableFloatState;

public final class TransitionState {
    public final RideType enterTransition;
    public final Marker2 exitTransition;
    public final MutableFloatState progress;
    public final Clock2 spring;

    public TransitionState(RideType enterTransition, Marker2 exitTransition) {
        Clock2 spring = new Clock2(MarkerIcon.DEFAULT);
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        // progress starts at 0, and each instance gets its own spring built with
        // MarkerIcon.DEFAULT.
        this.progress = androidx.compose.runtime.b_2.w(0.0F);
        this.spring = spring;
    }
}
