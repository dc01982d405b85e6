/*
 * Enumerates the two ride choices, I_WILL_GO and I_WILL_TAKE.
 */
package app.rennero;

public enum RideChoice {
    I_WILL_GO,
    I_WILL_TAKE
}
