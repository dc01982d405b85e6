// Stand-in for app.credential.u_2, which no registry serves under this name: the process-wide holder of the Firelog transport options (g sets them).
package app.credential;

public final class u_2 {
    private u_2() {}

    public static volatile p_2 options;

    public static synchronized void g(p_2 value) {
        options = value;
    }
}
