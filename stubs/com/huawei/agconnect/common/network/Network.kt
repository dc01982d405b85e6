// Stands in for AGConnect's network-ready listener (R8 name a_2): what a component implements to be
// told that the network is up.
package com.huawei.agconnect.common.network

interface a_2 {
    fun onNetWorkReady()
}
