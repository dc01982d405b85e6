// Stands in for Ktor 2's io.ktor.utils.io.core.readShort extension, which Ktor 3 dropped when packets
// became kotlinx-io Sources: hands on to Source.readShort.
@file:JvmName("ReadShort")
package io.ktor.utils.io.core

import kotlinx.io.Source

fun Source.readShort(): Short = (this as Source).readShort()
