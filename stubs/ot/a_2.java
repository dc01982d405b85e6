// Stand-in for ot.a_2, which no registry serves under this name: the UCS keystore's cipher choices.
package ot;

public enum a_2 {
    RSA_OAEP("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");

    public final String transformation;

    a_2(String transformation) {
        this.transformation = transformation;
    }
}
