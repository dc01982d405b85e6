// Stand-in for wt.c_2, which no registry serves under this name: the UCS keystore's failure.
package wt;

public class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }

    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
