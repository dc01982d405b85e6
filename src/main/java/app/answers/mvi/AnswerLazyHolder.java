/*
 * Keeps one static Lazy value whose producer is a ScreenFactory constructed with 9.
 */
package app.answers.mvi;

import app.config.ScreenFactory;

import kotlin.Lazy;

public abstract class AnswerLazyHolder {
    public static final Lazy lazyInstance = ff0.a_2.d(new ScreenFactory(9));
}
