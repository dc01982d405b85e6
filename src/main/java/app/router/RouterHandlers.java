/*
 * Holds one shared RouterTaskHandler, built with a null argument, for static access.
 */
package app.router;

import com.huawei.location.router.RouterTaskHandler;

public abstract class RouterHandlers {
    public static final RouterTaskHandler handler = new RouterTaskHandler(null);
}
