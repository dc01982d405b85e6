package app.vendor

/**
 * Whose mobile services the build talks to: Google's (reCAPTCHA site key, phone-code request) or
 * Huawei's (SafetyDetect flag, verification request).
 */
sealed interface MobileServicesVendor

object GmsVendor : MobileServicesVendor

object HmsVendor : MobileServicesVendor
