/*
 * Keeps a mutable EnumMap keyed by ServiceType; it starts empty and its values are untyped.
 */
package app.bottomsheet;

import java.util.EnumMap;

public final class ServiceRegistry {
    public final EnumMap services = new EnumMap(ServiceType.class);
}
