/*
 * Carries one sub-task number and a nullable check flag through a Parcel. writeValue and readValue
 * keep a null flag null, and the private constructor must read the fields in the order
 * writeToParcel writes them.
 */
package com.brilalin.bizplay.collabo.content.post

import android.os.Parcel
import android.os.Parcelable

/**
 * 게시물 카드에서 지운 하위 업무 (브로드캐스트 "removeItems" 로 전달)
 */
class SubTask(
    var hrnkProjectTaskSrno: String? = null,
    var checkboxType: Boolean? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hrnkProjectTaskSrno)
        dest.writeValue(checkboxType)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SubTask> {
        override fun createFromParcel(parcel: Parcel) = SubTask(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SubTask>(size)
    }
}
