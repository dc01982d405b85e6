/*
 * A MalformedInputException that keeps its own message text and returns it from getMessage,
 * passing a length of 0 to the superclass.
 */
package app.codec;

import java.nio.charset.MalformedInputException;

public class DecodeFailure extends MalformedInputException {

  public final String message;

  public DecodeFailure(String message) {
    super(0);
    this.message = message;
  }

  @Override
  public final String getMessage() {
    return this.message;
  }
}
