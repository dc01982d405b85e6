package app.owned

/** The pre-order time screen's store, under the name its dispose handler knows it by. */
typealias OwnedViewModel = preorder.PreorderViewModel
