package app.answers.mvi;

import app.config.ScreenFactory;

import ff0.p_2;

public abstract class AnswerLazyHolder {
    /**
     * Built once, when this class is first initialized, from ScreenFactory(9).
     */
    public static final p_2 lazyInstance = ff0.a_2.d(new ScreenFactory(9));
}
