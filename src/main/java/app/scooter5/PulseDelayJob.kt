/*
 * Hides, calls c0_2.m(350L), then shows again through onVisible.
 */
package app.scooter5

import ti0.c0_2

suspend fun PulseDelayJob(onVisible: (Boolean) -> Unit) {
    onVisible(false)
    c0_2.m(350L)
    onVisible(true)
}
