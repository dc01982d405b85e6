package app.model2

data class GeneralMapInfoModel(val tileSourceOsm:String?,val tileCopyrightOsm:String,val tileSourceYandex:String?,val tileCopyrightYandex:String,val tilesUrl:String?)
