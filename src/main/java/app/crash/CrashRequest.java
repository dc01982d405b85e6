/*
 * Describes one crash report upload: its annotated fields become HTTP headers, the body and the
 * target URL. The constructor fills fixed SDK values and reads the app identifiers from
 * configuration. applyEvent copies the per-event values from an EventBody. setToken supplies the
 * token header, which stays null until it is called.
 */
package app.crash;

import com.huawei.agconnect.crash.internal.bean.DeviceInfo;
import com.huawei.agconnect.crash.internal.bean.EventBody;
import com.huawei.agconnect.https.annotation.Body;
import com.huawei.agconnect.https.annotation.Header;
import com.huawei.agconnect.https.annotation.Url;

public final class CrashRequest {
    @Header("App-Id")
    private String appId;
    @Header("App-Ver")
    private String appVer;
    @Body
    private EventBody eventBody;
    @Header("Request-Id")
    private String requestId;
    @Header("Sdk-Ver")
    private String sdkVer;
    @Header("x-hasdk-token")
    private String token;
    @Url
    private String url;
    @Header("sdkVersion")
    private String sdkVersion;
    @Header("sdkPlatform")
    private String sdkPlatform;
    @Header("Device-Type")
    private String deviceType;
    @Header("Sdk-Name")
    private String sdkName;

    @Header("x-hasdk-productid")
    private String productId;
    @Header("x-hasdk-resourceid")
    private String resourceId;
    @Header("x-hasdk-clientid")
    private String clientId;

    public CrashRequest() {
        super();
        this.url = "https://localhost/v1/crashlogs";
        this.sdkVersion = "1.9.1.300";
        this.sdkPlatform = "Android";
        to.e_2 config = ((pp.c_2) to.d_2.a()).a;
        // Each identifier is looked up by its configuration key once, when the request is built.
        this.appId = config.a("client/app_id");
        this.productId = config.a("client/product_id");
        this.resourceId = config.a("service/analytics/resource_id");
        this.clientId = config.a("client/client_id");
        this.sdkName = "agconnect-crash";
    }

    public final void applyEvent(EventBody eventBody) {
        this.eventBody = eventBody;
        // Every getter in this chain must return non-null, or this throws NullPointerException.
        // eventBody is assigned before the first getter runs, so a failure leaves it set while the
        // other fields keep their old values.
        this.requestId = eventBody.getHeader().getRequestid();
        DeviceInfo deviceInfo = eventBody.getEvent().getDeviceInfo();
        this.appVer = deviceInfo.getAppver();
        // Sdk-Ver takes the event's library version, which is separate from the fixed sdkVersion
        // header.
        this.sdkVer = deviceInfo.getLibver();
        this.deviceType = deviceInfo.getModel();
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
