package app.answers.mvi;

import app.answers.data.AnswerSource;
import app.viewmodel.ViewModelArgs;
import app.viewmodel.ViewModelKey;

import quiz.Answer;

/**
 * Serves as both the arguments and the key of a view model.
 */
public final class AnswerViewModelHolder extends ViewModelArgs implements ViewModelKey {
    public final AnswerSource source;
    public final Answer answer;

    public AnswerViewModelHolder(AnswerSource source, Answer answer) {
        this.source = source;
        this.answer = answer;
    }
}
