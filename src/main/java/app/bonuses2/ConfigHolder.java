package app.bonuses2;

public abstract class ConfigHolder {
    /**
     * Set once when the class loads and shared by every reader.
     */
    public static final n2.b_2 store;

    static {
        BonusesDialogContent instance = BonusesDialogContent.instance;
        n2.b_2 composableLambda = new n2.b_2(instance, false, 643282639);
        // Assigned in the static block, so it is ready before any access.
        store = composableLambda;
    }
}
