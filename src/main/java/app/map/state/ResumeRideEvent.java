/*
 * App event with no fields, told apart from others only by type.
 */
package app.map.state;

public final class ResumeRideEvent extends AppEvent {
}
