package rm;

public abstract class DefaultKeys {
    /**
     * A single shared key, created once when the class loads.
     */
    public static final n2.b_2 DEFAULT_KEY = new n2.b_2(AddressComponentNetworkModelSerializer.INSTANCE, false, -205634128);
}
