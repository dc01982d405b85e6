/*
 * Two data-free calculation modes, ESTIMATION and STUB.
 */
package app.model3;

public enum CalculationMode {

    ESTIMATION,
    STUB,

    ;

}
