/*
 * Reads the io.ktor.development system property once, at class load; if it is absent, development
 * mode is false.
 */
package app.net.util;

public abstract class DevelopmentMode {
    public static final boolean IS_DEVELOPMENT;

    static {
        String property = System.getProperty("io.ktor.development");
        // Boolean.parseBoolean is true only for "true" in any case; any other text gives false.
        IS_DEVELOPMENT = property != null ? Boolean.parseBoolean(property) : false;
    }
}
