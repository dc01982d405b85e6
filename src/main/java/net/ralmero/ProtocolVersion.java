/*
 * SSL 3.0 through TLS 1.2 with their two-byte wire codes, 0x0300 to 0x0303, major byte first and
 * minor byte second.
 */
package net.ralmero;

public enum ProtocolVersion {
    SSL3(768),
    TLS10(769),
    TLS11(770),
    TLS12(771);

    public static final Object versions = new Object();
    public static final ProtocolVersion[] allVersions = values();
    public final int code;

    ProtocolVersion(int i) {
        this.code = i;
    }
}
