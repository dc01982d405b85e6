@file:JvmName("WI0Container")
// Stand-in for R8-renamed kotlinx.coroutines.flow names the app graph uses: wi0.m is asSharedFlow,
// the read-only view of a MutableSharedFlow handed to collectors; wi0.r0_2 is MutableSharedFlow.
package wi0

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

typealias r0_2<T> = MutableSharedFlow<T>

fun <T> MutableSharedFlow<T>.m(): SharedFlow<T> = asSharedFlow()
