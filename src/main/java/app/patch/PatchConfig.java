/*
 * Patch limits with Gson field names, plus a shared defaults instance made by the no-argument
 * constructor. That instance has version "0", size 0x2000000 (33,554,432) and a count of 10.
 */
package app.patch;

import com.google.gson.annotations.SerializedName;

public final class PatchConfig {
    public static final PatchConfig defaults;
    @SerializedName("patchVer")
    private final String patchVersion;
    @SerializedName("patchSize")
    private final long patchSize;
    @SerializedName("patchNum")
    private final int patchCount;

    public PatchConfig() {
        this.patchVersion = "0";
        this.patchSize = 0x2000000L;
        this.patchCount = 10;
    }

    static {
        PatchConfig config = new PatchConfig();
        defaults = config;
    }
}
