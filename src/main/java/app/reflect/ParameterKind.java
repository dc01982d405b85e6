/*
 * Whether a parameter is the instance, an extension receiver or an ordinary value.
 */
package app.reflect;

public enum ParameterKind {

    INSTANCE,

    EXTENSION_RECEIVER,

    VALUE

}
