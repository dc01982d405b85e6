/*
 * Two shared Ktor attribute keys, named CallLogger and DisableLogging, for attribute lookups.
 */
package app.network2;

import io.ktor.util.AttributeKey;

public abstract class NetworkLogTags {
    public static final AttributeKey CALL_LOGGER = new AttributeKey("CallLogger");
    public static final AttributeKey DISABLE_LOGGING = new AttributeKey("DisableLogging");
}
