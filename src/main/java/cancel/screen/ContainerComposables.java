package cancel.screen;

/**
 * Wraps the CancelScreen singleton once in a static n2.b_2 with the flag false.
 */
public abstract class ContainerComposables {
    public static final n2.b_2 content;

    static {
        CancelScreen screen = CancelScreen.INSTANCE;
        content = new n2.b_2(screen, false, 1192882387);
    }
}
