/*
 * An empty final class; ContentType keeps one instance of it in its types field.
 */
package net.ralmero;

public final class ProtocolTypes {
}
