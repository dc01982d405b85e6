/*
 * TLS record content types with their wire codes, plus a 256-entry table that maps each unsigned
 * byte value to its constant.
 */
package net.ralmero;

public enum ContentType {
    ChangeCipherSpec(20),
    Alert(21),
    Handshake(22),
    ApplicationData(23);

    public static final ProtocolTypes types = new ProtocolTypes();
    public static final ContentType[] byCode;
    public final int code;

    static {
        // Lookup table from code to constant, null where no constant has that code
        ContentType[] table = new ContentType[256];
        // Scans all constants for each index, so byCode[22] is Handshake while byCode[0] and
        // byCode[255] are null. A lookup of any unlisted code gives null.
        for (int i = 0; i < 256; i++) {
            ContentType match = null;
            for (ContentType type : values()) {
                if (type.code == i) {
                    match = type;
                    break;
                }
            }
            table[i] = match;
        }
        byCode = table;
    }

    ContentType(int i) {
        this.code = i;
    }
}
