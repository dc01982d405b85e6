package app.bonus.state2;

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
public final class BonusIntent {
    public static final BonusIntent instance = new BonusIntent();

    private BonusIntent() {
    }
}
