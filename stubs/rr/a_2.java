// Stand-in for rr.a_2, which no registry serves under this name: the UCS SDK's text cipher role (R encrypts, h decrypts, each under a key alias).
package rr;

public interface a_2 {
    String R(String content, String alias);
    String h(String content, String alias);
}
