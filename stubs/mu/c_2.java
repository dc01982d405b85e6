// Stand-in for mu.c_2, which no registry serves under this name: the UCS credential SDK's crypto failure.
package mu;

public class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }
}
