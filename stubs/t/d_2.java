// Stand-in for t.d_2, which no registry serves under this name: AndroidX's Supplier role (get).
package t;

public interface d_2 {
    Object get();
}
