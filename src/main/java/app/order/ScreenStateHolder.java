package app.order;

public abstract class ScreenStateHolder {
    public static final n2.b_2 store;

    static {
        // Built once on class load, around the shared renderer singleton.
        HistoryScreenRenderer instance = HistoryScreenRenderer.instance;
        store = new n2.b_2(instance, false, -2126646223);
    }
}
