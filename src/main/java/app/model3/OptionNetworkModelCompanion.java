/*
 * Returns the shared OptionNetworkModelSerializer instance as a kotlinx KSerializer.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class OptionNetworkModelCompanion {

    public final KSerializer serializer() {

        return OptionNetworkModelSerializer.INSTANCE;
    }
}
