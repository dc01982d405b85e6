/*
 * Exposes one shared int array of three fixed theme attribute ids.
 */
package resources;

public abstract class AttrIds {
    public static final int[] themeAttrs = {2130903848, 2130903849, 2130903850};
}
