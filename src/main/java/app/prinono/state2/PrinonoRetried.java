package app.prinono.state2;

/** The carpool (Prinono) ticket request is tried again: a one-off intent, without data, for the screen's intent handler. */
public final class PrinonoRetried {
    public static final PrinonoRetried instance = new PrinonoRetried();

    private PrinonoRetried() {
    }
}
