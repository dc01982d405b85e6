/*
 * Enumerates the seven service kinds usable as ServiceRegistry map keys.
 */
package app.bottomsheet;

public enum ServiceType {
    CONFIG,
    DATETIME_PARSER,
    SHARED_LIBRARY_CONTROLLER,
    ROUTER,
    CONTEXT,
    MOBILE_SERVICES_LOCATOR,
    MOBILE_SERVICES_VENDOR
}
