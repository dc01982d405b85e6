package rentprice

/** The scooter rent price sheet's store (the one the sheet's content lambda reads as PriceInfoViewModel). */
typealias RentPriceSheetViewModel = priceinfo.PriceInfoViewModel
