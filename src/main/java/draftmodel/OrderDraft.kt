package draftmodel

/** The order draft as the draft repository loads it. */
typealias OrderDraft = app.order.network.OrderSharedModel
