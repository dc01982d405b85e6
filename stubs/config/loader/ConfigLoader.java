// Stand-in for the AGConnect SDK's process-wide config loader lock (not served by any registry), under the R8 name
// config.region.AGConnectHolder creates; it carries nothing.
package config.loader;

public final class ConfigLoader {
}
