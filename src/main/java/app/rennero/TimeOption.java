/*
 * Enumerates the time choices NOW, NORMAL and NOTHING.
 */
package app.rennero;

public enum TimeOption {
    NOW,
    NORMAL,
    NOTHING
}
