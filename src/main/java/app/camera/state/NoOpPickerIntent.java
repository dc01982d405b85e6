/*
 * PickerIntent with no fields; it keeps Object's identity-based equals and hashCode.
 */
package app.camera.state;

public final class NoOpPickerIntent implements PickerIntent {
}
