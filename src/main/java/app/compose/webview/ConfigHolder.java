/*
 * Immutable holder for a single ZoneInfo given at construction.
 */
package app.compose.webview;

import app.zone.ZoneInfo;

public final class ConfigHolder {
    public final ZoneInfo config;

    public ConfigHolder(ZoneInfo zoneInfo) {
        this.config = zoneInfo;
    }
}
