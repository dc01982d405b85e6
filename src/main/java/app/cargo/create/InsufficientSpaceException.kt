/*
 * Declares an exception for a write that lacks free space. The three-argument constructor builds
 * its message from the target and the requested and available byte counts.
 */
package app.cargo.create

class InsufficientSpaceException : Exception {
  constructor(message: String?) : super(message)

  constructor(message: String, variant: Int) : super(message)

  constructor(target: String?, size: Int, available: Int) : super("Not enough free space to write $target of $size bytes, available $available bytes.")

  constructor() : super()

  constructor(message: String?, cause: Throwable?) : super(message, cause)

  constructor(cause: Throwable?) : super(cause)
}
