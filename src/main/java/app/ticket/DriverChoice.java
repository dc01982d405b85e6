/*
 * Two choices for a driver: I_WILL_GO or I_WILL_TAKE.
 */
package app.ticket;

public enum DriverChoice {
    I_WILL_GO,
    I_WILL_TAKE
}
