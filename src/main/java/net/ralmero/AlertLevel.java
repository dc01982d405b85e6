package net.ralmero;

public enum AlertLevel {
    WARNING(1),
    FATAL(2);

    public static final AlertLevel[] types;
    public final int code;

    static {
        // Lookup table from code to constant, null where no constant has that code
        AlertLevel[] alertLevelArr = new AlertLevel[256];
        // types[1] is WARNING and types[2] is FATAL. Index 0 and every index from 3 up hold null.
        for (int i = 0; i < 256; i++) {
            AlertLevel match = null;
            for (AlertLevel alertLevel : values()) {
                if (alertLevel.code == i) {
                    match = alertLevel;
                    break;
                }
            }
            alertLevelArr[i] = match;
        }
        types = alertLevelArr;
    }

    AlertLevel(int i) {
        this.code = i;
    }
}
