/*
 * Filters file names by type: type 0 accepts any .log name, and other types need a Location
 * prefix, a fixed length and an underscore.
 */
package app.files;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {

    public final int filterType;

    public FileNameFilter(int i) {
        this.filterType = i;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.filterType) {
            case 0:
                return str.endsWith(".log");
            case 1:
                // For a name to match, it must be exactly 28 characters with '_' at index 17:
                // "Location", then 9 characters, '_', 6 characters and ".csv".
                return str.startsWith("Location") && str.endsWith(".csv") && str.length() == 28 && "_".equals(String.valueOf(str.charAt(17)));
            default:
                return str.startsWith("Location") && str.endsWith(".log") && str.length() == 28 && "_".equals(String.valueOf(str.charAt(17)));
        }
    }
}
