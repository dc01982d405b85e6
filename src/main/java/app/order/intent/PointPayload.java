package app.order.intent;

import app.model3.AppSettingsSharedModel;

/**
 * PayloadBaseC subtype carrying one AppSettingsSharedModel in the point field, assigned once in
 * the constructor.
 */
public final class PointPayload extends PayloadBaseC {

    public final AppSettingsSharedModel point;

    public PointPayload(AppSettingsSharedModel appSettingsSharedModel) {
        this.point = appSettingsSharedModel;
    }
}
