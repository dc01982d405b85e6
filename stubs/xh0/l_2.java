// Stand-in for xh0.l_2, which no registry serves under this name: the settings source the settings helper can be built over (d = its name).
package xh0;

public final class l_2 {
    public static final String d = "settings";
}
