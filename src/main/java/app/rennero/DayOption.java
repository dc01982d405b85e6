/*
 * Enumerates the day choices TODAY, TOMORROW and NORMAL.
 */
package app.rennero;

public enum DayOption {
    TODAY,
    TOMORROW,
    NORMAL
}
