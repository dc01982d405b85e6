/*
 * Empty abstract base type shared by the plain event classes here.
 */
package app.map.state;

public abstract class AppEvent {
}
