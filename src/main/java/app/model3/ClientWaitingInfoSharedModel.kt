/*
 * Pairs the free and paid waiting times; either may be null.
 */
package app.model3

data class ClientWaitingInfoSharedModel(
    val freeTime: TimeSharedModel?,
    val paidTime: TimeSharedModel?
)
