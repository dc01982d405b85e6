/*
 * Departure time choices: now, or in three or six hours.
 */
package app.ticket;

public enum DepartureTime {
    NOW,
    IN_THREE_HOURS,
    IN_SIX_HOURS
}
