package app.location3

/**
 * The device's mobile services (SMS retriever, push token, current user), registered under
 * MOBILE_SERVICES_LOCATOR.
 */
interface LocationServiceLocator
