/*
 * Converts between sp and dp through two parallel lookup tables, and AppSettingsHelper
 * interpolates with the tables swapped for each direction. Equality and hashing compare table
 * contents, so converters built from equal arrays act as equal keys.
 */
package app.fontscale

import app.settings4.AppSettingsHelper

class FontScaleConverter : FontScaleLookup {
    val fromSpValues: FloatArray

    val toDpValues: FloatArray

    /**
     * Both tables must be non-empty and of equal length. The arrays are stored as given, so later
     * edits by the caller change the conversions.
     */
    constructor(fromSpValues: FloatArray, toDpValues: FloatArray) {
        if ((fromSpValues.size != toDpValues.size) || fromSpValues.size == 0) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    override fun spToDp(sp:Float):Float{
        return AppSettingsHelper.interpolate(sp, toDpValues, fromSpValues);
    }

    override fun dpToSp(dp:Float):Float{
        return AppSettingsHelper.interpolate(dp, fromSpValues, toDpValues);
    }

    override fun equals(o:Any?):Boolean {
        if (this === o) return true;
        if (o == null) return false;
        if (o !is FontScaleConverter) return false;
        return (fromSpValues.contentEquals(o.fromSpValues) && toDpValues.contentEquals(o.toDpValues));
    }

    override fun hashCode():Int{
        // Combining both content hashes keeps this consistent with equals.
        return (31 * fromSpValues.contentHashCode())+toDpValues.contentHashCode();
    }

    override fun toString():String{
        val fromSpValuesStr = fromSpValues.contentToString();
        val toDpValuesStr = toDpValues.contentToString();
        return "FontScaleConverter{fromSpValues="+fromSpValuesStr+", toDpValues="+toDpValuesStr+"}";
    }
}
