/*
 * Two user roles, CLIENT and DRIVER, with no extra data.
 */
package app.model3;

public enum UserRole {

    CLIENT,
    DRIVER,

    ;

}
