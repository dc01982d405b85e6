/*
 * Time choices: NOW, NORMAL or NOTHING.
 */
package app.ticket;

public enum TimeOption {
    NOW,
    NORMAL,
    NOTHING
}
