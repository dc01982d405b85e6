package app.answers.mvi;

import app.events3.AddressStore;
import app.events3.ViewModelScope;
import app.settings.ConfirmRentEndFlow;

import quiz.Answer;

/**
 * The help answer screen's interactor, its router and the answer it shows (form.FormInteractor under other names).
 */
public final class AnswerViewModelHolder extends ViewModelScope implements AddressStore {
    public final ConfirmRentEndFlow source;
    public final Answer answer;

    public AnswerViewModelHolder(ConfirmRentEndFlow source, Answer answer) {
        this.source = source;
        this.answer = answer;
    }
}
