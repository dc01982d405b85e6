package common

import family.models.BottomSheetType
import family.router.FamilyAccountRouter
import family.router.ShowSheetJob

/** Shows the sheets of the family account screen. */
object BottomSheets {
    /**
     * Shows the family sheet of [sheetType] (mask 1: none given, the error sheet); with [onPick],
     * the user's pick of a sheet goes to it instead.
     */
    @JvmStatic
    fun showFamilySheet(router: FamilyAccountRouter, sheetType: BottomSheetType?, onPick: Function1<Any?, *>?, mask: Int) {
        val type = if (mask and 1 != 0 || sheetType == null) BottomSheetType.ERROR else sheetType
        if (onPick != null && mask and 2 == 0) {
            onPick(type)
        } else {
            router.navigation.effects.tryEmit(ShowSheetJob(router, type, null))
        }
    }
}
