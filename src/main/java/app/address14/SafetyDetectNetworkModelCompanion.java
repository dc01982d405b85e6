/*
 * Returns the shared SafetyDetectNetworkModelSerializer instance as this model's kotlinx
 * serializer.
 */
package app.address14;

public final class SafetyDetectNetworkModelCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return SafetyDetectNetworkModelSerializer.INSTANCE;
    }

}
