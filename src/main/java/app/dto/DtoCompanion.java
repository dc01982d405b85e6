package app.dto;

import app.serialization.JavaType;

public final class DtoCompanion {
    public final JavaType serializer() {
        return DtoSerializer.INSTANCE;
    }
}
