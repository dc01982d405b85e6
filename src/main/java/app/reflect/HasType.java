/*
 * Anything that exposes its TypedMember through getType.
 */
package app.reflect;

public interface HasType {

    public TypedMember getType();

}
