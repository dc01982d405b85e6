/*
 * Choice of day: TODAY, TOMORROW or NORMAL.
 */
package app.ticket;

public enum DayOption {
    TODAY,
    TOMORROW,
    NORMAL
}
