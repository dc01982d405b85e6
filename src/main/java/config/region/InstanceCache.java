/*
 * Holds a single static, untyped HashMap named instances.
 */
package config.region;

import java.util.HashMap;

public abstract class InstanceCache {

    public static final HashMap instances = new HashMap();
}
