package app.address14;

public final class AuthUserNetworkModelCompanion {

    /**
     * Returns the shared AuthUserSerializer singleton; every call yields the same instance.
     */
    public final gj0.a_2 serializer() {
        return AuthUserSerializer.INSTANCE;
    }
}
