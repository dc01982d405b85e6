package app.scooter4;

/** A scooter was picked: a one-off intent, without data, for the screen's intent handler. */
public final class ScooterSelected {
    public static final ScooterSelected instance = new ScooterSelected();

    private ScooterSelected() {
    }
}
