/*
 * Maps one message string to another through one method.
 */
package app.listeners;

public interface MessageTransform {
    String transform(String message);
}
