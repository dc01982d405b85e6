/*
 * Computes both paths once, at class load: a library directory ending in a separator, and
 * libSdm.so inside it.
 */
package app.system;

import app.ui4.HexUtil;

import camera2.AddressResponseNetworkModelCompanion;

import java.io.File;

public abstract class NativeLibPaths {
    public static final String libDir = AddressResponseNetworkModelCompanion.resolve(HexUtil.getContext()) + File.separator;
    public static final String sdmLibPath = AddressResponseNetworkModelCompanion.resolve(HexUtil.getContext()) + File.separator + "libSdm.so";
}
