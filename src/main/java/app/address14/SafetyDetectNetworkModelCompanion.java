package app.address14;

public final class SafetyDetectNetworkModelCompanion {

    /**
     * Returns the shared singleton held in the lowercase field instance.
     */
    public final gj0.a_2 serializer() {
        return SafetyDetectNetworkModelSerializer.instance;
    }

}
