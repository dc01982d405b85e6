/*
 * Five error constants; the empty constructor adds no data to any of them.
 */
package app.model;

// Error codes enumeration
public enum ErrorCode {
    CLS_INVALID_PHONE_NUMBER,
    CONNECTION_ERROR,
    CLS_CODE_NOT_FOUND,
    SOMETHING_WENT_WRONG,
    CLS_SMS_CODE_EXPIRED;

    ErrorCode() {
    }
}
