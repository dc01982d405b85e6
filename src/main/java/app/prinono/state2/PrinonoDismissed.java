package app.prinono.state2;

/** The carpool (Prinono) ticket sheet was dismissed: a one-off intent, without data, for the screen's intent handler. */
public final class PrinonoDismissed {
    public static final PrinonoDismissed instance = new PrinonoDismissed();

    private PrinonoDismissed() {
    }
}
