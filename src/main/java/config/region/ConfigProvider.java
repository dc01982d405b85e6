/*
 * Read access to configuration: identifier, package name, keyed string values with an optional
 * default, region and Android context.
 */
package config.region;

import android.content.Context;

public interface ConfigProvider {
    String getIdentifier();

    String getPackageName();

    String getConfigValue(String key);

    String getString(String key, String defaultValue);

    Region getRegion();

    Context getContext();
}
