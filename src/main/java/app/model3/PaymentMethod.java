/*
 * Four payment methods, each carrying its lowercase string value.
 */
package app.model3;

public enum PaymentMethod {

    CASH("cash"),
    CARD("card"),
    CONTRACTOR("contractor"),
    FAMILY("family"),

    ;

    public final String value;

    PaymentMethod(String value) {
        this.value = value;
    }
}
