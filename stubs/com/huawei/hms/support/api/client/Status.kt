// Stand-in for Huawei HMS's Status (com.huawei.hms.support.api.client), which no registry serves.
// The result code an HMS broadcast carries in its extras (0 is success).
package com.huawei.hms.support.api.client

import android.os.Parcel
import android.os.Parcelable

class Status(private val statusCode: Int, private val statusMessage: String? = null) : Parcelable {
    fun getStatusCode(): Int = statusCode

    fun getStatusMessage(): String? = statusMessage

    fun isSuccess(): Boolean = statusCode == 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(statusCode)
        dest.writeString(statusMessage)
    }

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(source: Parcel): Status = Status(source.readInt(), source.readString())

        override fun newArray(size: Int): Array<Status?> = arrayOfNulls(size)
    }
}
