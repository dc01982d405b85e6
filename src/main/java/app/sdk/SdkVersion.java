/*
 * Reads Build.VERSION.SDK_INT through reflection once, at class load. sdkInt stays null when the
 * class or field can't be read, when the value is not an Integer, or when it is not positive.
 */
package app.sdk;

public abstract class SdkVersion {
    public static final Integer sdkInt;

    static {
        Object value;
        Integer num = null;
        try {
            value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Throwable th) {
            value = null;
        }
        if (!(value instanceof Integer)) {
            value = null;
        }
        Integer valueOf = (Integer) value;
        if (valueOf != null && valueOf.intValue() > 0) {
            num = valueOf;
        }
        sdkInt = num;
    }
}
