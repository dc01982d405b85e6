// Stands in for AGConnect APMS's registrar, the SDK component that registers the performance monitor;
// the app's code only checks that it was handed one.
package com.huawei.agconnect.apms

class APMSRegistrar
