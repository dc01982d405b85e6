/*
 * Mutable holder for a ScanDispatcher body, two lists and a retry count that starts at 2.
 */
package app.network2;

import app.scan.ScanDispatcher;
import java.util.ArrayList;

public final class RequestBuilder {
    public ScanDispatcher body;
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList handlers = new ArrayList();
    public int retryCount = 2;
}
