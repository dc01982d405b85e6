/*
 * Payment card brands, with UNKNOWN as a catch-all constant.
 */
package app.model3;

public enum CardBrand {

    MIR,
    VISA,
    MASTER_CARD,
    MAESTRO,
    UNKNOWN,

    ;

}
