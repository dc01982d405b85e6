package app.vendor

/**
 * The mobile services this build uses (push, SMS retriever, safety check, location): Huawei's.
 */
typealias VendorConfig = HmsVendor
