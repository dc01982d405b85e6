/*
 * Message delivery states: failed, processing, received, and read.
 */
package app.model3;

public enum MessageStatus {
    FAILED,
    PROCESSING,
    RECEIVED,
    READ
}
