/*
 * Holds a name, a fresh entries list and defaults set to the HandshakeDefaults.DEFAULT_LIST
 * object.
 */
package net.ralmero;

import java.util.ArrayList;

public final class HandshakeLog {
    public String name;
    public final ArrayList entries = new ArrayList<>();
    public ArrayList defaults = HandshakeDefaults.DEFAULT_LIST;
}
