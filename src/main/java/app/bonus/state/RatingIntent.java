/*
 * Empty abstract base shared by rating intents such as RatingClick.
 */
package app.bonus.state;

public abstract class RatingIntent {
}
