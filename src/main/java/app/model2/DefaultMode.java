/*
 * Enum with the single constant DEFAULT, so it has exactly one value.
 */
package app.model2;

public enum DefaultMode {
    DEFAULT;
}
