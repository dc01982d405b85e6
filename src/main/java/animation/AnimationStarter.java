/*
 * Starts the held animator and only then sets the inherited running flag, so the flag stays false
 * if start throws.
 */
package animation;

import delegates.AnimationDelegate;

import animators.Animator;

import animbase.AnimationBase;

public final class AnimationStarter extends AnimationBase {
    public AnimationDelegate delegate;
    public Animator animator;

    @Override
    public final void start() {
        this.animator.start();
        this.running = true;
    }
}
