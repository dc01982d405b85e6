// Stands in for ML Kit's MlKitException (message and status code) under the name the frame converter
// throws it by.
package errors

typealias ImageFormatException = com.google.mlkit.common.MlKitException
