/*
 * Returns the single DtoSerializer.INSTANCE, typed as a plain KSerializer.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class DtoCompanion {
    public final KSerializer serializer() {
        return DtoSerializer.INSTANCE;
    }
}
