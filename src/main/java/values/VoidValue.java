package values;

/**
 * Sent when the content that sent EmptyState on entering leaves the composition (the dispose of
 * app.tariff.ScopedEffect kind 1).
 */
public final class VoidValue extends Value {
    public static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }
}
