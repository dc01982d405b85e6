/*
 * A ChatEvent subtype that carries no data.
 */
package app.ui.intent;

public final class IdleIntent extends ChatEvent {
}
