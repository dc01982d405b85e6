/*
 * Gives app.driver.DriverFactory the name PlatformContext in this package.
 */
package app.context

typealias PlatformContext = app.driver.DriverFactory
