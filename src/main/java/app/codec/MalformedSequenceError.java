/*
 * A final DecodeFailure subtype that only forwards its message text.
 */
package app.codec;

public final class MalformedSequenceError extends DecodeFailure {

  public MalformedSequenceError(String message) {
    super(message);
  }

}
