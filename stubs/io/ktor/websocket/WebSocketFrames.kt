// Stands in for Ktor websocket members the shrunk build reaches under R8 names: p_2 builds a
// final text frame from UTF-8 bytes (Frame.Text), O sends a frame on a session (send).
@file:JvmName("WebSocketFrames")
package io.ktor.websocket

fun p_2(data: ByteArray): Frame.Text = Frame.Text(true, data)

suspend fun WebSocketSession.O(frame: Frame) = send(frame)
