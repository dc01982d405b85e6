/*
 * Key exchange kinds, each with a text label: ECDHE carries "ECDHE_ECDSA" and RSA carries "RSA".
 */
package net.ralmero;

public enum KeyExchange {
    ECDHE("ECDHE_ECDSA"),
    RSA("RSA");

    public final String exchange;

    KeyExchange(String str) {
        this.exchange = str;
    }
}
