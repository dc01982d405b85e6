/*
 * Singleton factory for Descriptor objects. It passes the name, the cleaned descriptor and the
 * first value through unchanged, and converts the raw descriptor string with AddressType.fromDesc.
 */
package app.reflect.annotations;

import app.names.AddressType;

import java.util.ArrayList;

public final class DescriptorFactory {
    public static final DescriptorFactory INSTANCE = new DescriptorFactory();

    public static final Descriptor createDescriptor(String name, String desc, String cleanedDesc, String first) {
        // Reading this static field makes the JVM initialize CardType, if it is not already
        // initialized, before the descriptor is built.
        ArrayList entries = CardType.entries;
        return new Descriptor(name, AddressType.fromDesc(desc), cleanedDesc, first);
    }
}
