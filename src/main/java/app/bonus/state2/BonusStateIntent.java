package app.bonus.state2;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class BonusStateIntent {
    public static final BonusStateIntent instance = new BonusStateIntent();

    private BonusStateIntent() {
    }
}
