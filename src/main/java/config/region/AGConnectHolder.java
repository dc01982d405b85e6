/*
 * Holds one shared ConfigLoader in a static field named lock.
 */
package config.region;

import config.loader.ConfigLoader;

public abstract class AGConnectHolder {

    public static final ConfigLoader lock = new ConfigLoader();

}
