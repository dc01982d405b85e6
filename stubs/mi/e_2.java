// Stand-in for mi.e_2, which no registry serves under this name: the Tasks API's OnFailureListener.
package mi;

public interface e_2 {
    void onFailure(Exception e);
}
