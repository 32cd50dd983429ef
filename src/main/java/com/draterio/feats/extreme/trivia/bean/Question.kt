/*
 * Represents one quiz question whose option field holds a JSON array of choices, which parseOption
 * turns into Option objects when asked. Parcelable is written by hand: writeToParcel and
 * createFromParcel must handle the nine fields in the same order, and CREATOR exposes the creator.
 */
package com.draterio.feats.extreme.trivia.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import org.json.JSONArray
import org.json.JSONException

@Keep
data class Question(
    val id:Int,
    val question:String,
    val ans:String,
    var option:String,
    var level:Int,
    var chapter:Int,
    var star: Int = 0,
    var errorAns: String?=null,
    val isLast: Boolean = false
):Parcelable{
   /** Parses the JSON array in [option] into a list of options. */
   @Throws(JSONException::class)
   fun parseOption(): ArrayList<Option> {
      // Throws JSONException if option is not a JSON array, or if an item is not an object or
      // lacks an option or ans key.
      val optionArray = JSONArray(option)
      val list = java.util.ArrayList<Option>()
      for (i in 0 until optionArray.length()) {
         val item = optionArray.getJSONObject(i)
         list.add(Option(item.getString("option"), item.getString("ans")))
      }
      return list
   }

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(out: Parcel, flags: Int) {
      out.apply {
         writeInt(id)
         writeString(question)
         writeString(ans)
         writeString(option)
         writeInt(level)
         writeInt(chapter)
         writeInt(star)
         writeString(errorAns)
         // isLast is written as the int 1 or 0, and the reader treats any nonzero value as true.
         writeInt(if (isLast) 1 else 0)
      }
   }

   class QuestionCreator : Parcelable.Creator<Question> {
      override fun createFromParcel(parcel: Parcel): Question {
         // The !! assertions throw if question, ans or option was read back as null, while
         // errorAns may stay null.
         return Question(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0
         )
      }

      override fun newArray(size: Int): Array<Question?> {
         return arrayOfNulls(size)
      }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Question> = QuestionCreator()
   }

}
