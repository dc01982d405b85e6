package app.collect;

import app.functions.IntentHandler;

public final class TruePredicate implements IntentHandler {

    public static final TruePredicate INSTANCE = new TruePredicate();

    @Override
    public Object invoke(Object input) {
        return true;
    }
}
