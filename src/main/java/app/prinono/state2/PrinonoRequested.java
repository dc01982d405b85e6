package app.prinono.state2;

/** The carpool (Prinono) ticket was asked for: a one-off intent, without data, for the screen's intent handler. */
public final class PrinonoRequested {
    public static final PrinonoRequested instance = new PrinonoRequested();

    private PrinonoRequested() {
    }
}
