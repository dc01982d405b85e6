package app.order.intent;

import app.model3.SetClientSettingsSharedModel;

/**
 * PayloadBaseC subtype carrying one SetClientSettingsSharedModel in the polygon field, assigned
 * once in the constructor.
 */
public final class PolygonPayload extends PayloadBaseC {

    public final SetClientSettingsSharedModel polygon;

    public PolygonPayload(SetClientSettingsSharedModel setClientSettingsSharedModel) {
        this.polygon = setClientSettingsSharedModel;
    }
}
