/*
 * Lifecycle singleton that always reports RESUMED and keeps no observers.
 * ImageRequestBuilder.build falls back to it when the context yields no lifecycle. Every accepted
 * observer is walked through create, start and resume at once, with OWNER passed as its owner, and
 * nothing is stored.
 */
package app.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle INSTANCE;
    public static final GlobalLifecycleOwner OWNER;

    static {
        INSTANCE = new GlobalLifecycle();
        // OWNER is created after INSTANCE, and its getLifecycle returns INSTANCE, so the two
        // always refer to each other.
        OWNER = new GlobalLifecycleOwner();
    }

    // Always resumed: observers are driven straight to the resumed state.
    @Override
    public void addObserver(LifecycleObserver observer) {
        if(observer instanceof DefaultLifecycleObserver) {
            ((DefaultLifecycleObserver)observer).onCreate(GlobalLifecycle.OWNER);
            ((DefaultLifecycleObserver)observer).onStart(GlobalLifecycle.OWNER);
            ((DefaultLifecycleObserver)observer).onResume(GlobalLifecycle.OWNER);
            return;
        }
        // Any observer type that cannot receive the three callbacks directly is rejected with
        // IllegalArgumentException rather than being ignored.
        throw new IllegalArgumentException(observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    /**
     * Does nothing, because addObserver keeps no reference and so there is nothing to remove.
     */
    @Override
    public void removeObserver(LifecycleObserver observer) {
    }

    @Override
    public String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
