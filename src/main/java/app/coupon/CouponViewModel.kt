package app.coupon

/** The drivers' offers sheet's store, under the name its dispose handler knows it by. */
typealias CouponViewModel = app.haggle.select.HaggleSelectViewModel
