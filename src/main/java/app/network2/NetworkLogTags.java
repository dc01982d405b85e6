package app.network2;

import app.net.util.AddressComponentNetworkModelSerializer;

/**
 * Two tags told apart only by their names, CallLogger and DisableLogging.
 */
public abstract class NetworkLogTags {
    public static final AddressComponentNetworkModelSerializer CALL_LOGGER = new AddressComponentNetworkModelSerializer("CallLogger");
    public static final AddressComponentNetworkModelSerializer DISABLE_LOGGING = new AddressComponentNetworkModelSerializer("DisableLogging");
}
