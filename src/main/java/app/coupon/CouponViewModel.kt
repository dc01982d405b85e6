package app.coupon

/** The haggle offer (one-time code) screen's store, under the name its dispose handler knows it by. */
typealias CouponViewModel = app.loader.LoaderFlow
