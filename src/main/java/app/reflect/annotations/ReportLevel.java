/*
 * Three report levels, each carrying a lowercase text: ignore, warn and strict.
 */
package app.reflect.annotations;

public enum ReportLevel {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public final String description;

    ReportLevel(String str) {
        this.description = str;
    }
}
