/*
 * Contract that maps a context and a string to an int, for either identifiers or types.
 */
package app.classloader;

import android.content.Context;

public interface ResourceResolver {
    int resolveIdentifier(Context context, String str, boolean z);

    int resolveType(Context context, String str);
}
