/*
 * Holds one SmsReceiverController as mobileServicesLocator, with no further behavior.
 */
package app.services

import app.mobile.SmsReceiverController

class MobileServicesHolder(val mobileServicesLocator: SmsReceiverController)
