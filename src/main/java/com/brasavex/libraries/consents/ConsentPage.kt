/*
 * A Parcelable value object describing one consent slide, where title, content, image and colour
 * are Android resource ids and 0 means unset. Identity rests only on id, so two pages with the
 * same id are treated as the same slide even when their resources differ. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them.
 */
package com.brasavex.libraries.consents

import android.os.Parcel
import android.os.Parcelable

/**
 * Object representing a consent slide.
 */
class ConsentPage(
  val id: String = "",
  val title: Int = 0,
  val content: Int = 0,
  val imageRes: Int = 0,
  val colorRes: Int = 0,
  val collapsed: Boolean = false
) : Parcelable {

  /**
   * Reads in the same order as writeToParcel; a null string becomes an empty id, and collapsed is
   * true only when the stored int is exactly 1.
   */
  constructor(source: Parcel) : this(
      source.readString() ?: "",
      source.readInt(),
      source.readInt(),
      source.readInt(),
      source.readInt(),
      1 == source.readInt())

  override fun hashCode(): Int = id.hashCode()

  /**
   * Compares id alone, matching hashCode, which is why ConsentsConfig.add can skip a second page
   * with an already-used id.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is ConsentPage) {
      return false
    }
    return id == other.id
  }

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(id)
    writeInt(title)
    writeInt(content)
    writeInt(imageRes)
    writeInt(colorRes)
    writeInt((if (collapsed) 1 else 0))
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ConsentPage> = object : Parcelable.Creator<ConsentPage> {
      override fun createFromParcel(source: Parcel): ConsentPage = ConsentPage(source)
      override fun newArray(size: Int): Array<ConsentPage?> = arrayOfNulls(size)
    }
  }
}
