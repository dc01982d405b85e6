/*
 * Empty abstract base for error details such as MessageErrorDetail.
 */
package app.model3;

public abstract class ErrorDetail {
}
