/*
 * Joins a date view and a time view into one "date time" string. Each child callback stores its
 * half and sends the joined string to onSetTime. setDate goes the other way: it splits an incoming
 * string and fills both halves and their views.
 */
package com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.DateTimeInputBinding
import app.size.ViewSize as LayoutSize

class DateTimeInputContainer(context: Context,attrs:AttributeSet?):LinearLayout(context,attrs)
{
    val binding: DateTimeInputBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DateTimeInputBinding.inflate(inflater,this,false)
        layoutParams = LayoutParams(LayoutSize.MATCH_PARENT.value,LayoutSize.WRAP_CONTENT.value,0f)
        addView(binding.root)

        binding.dateView.onSetDate = { date ->
            this.date = date
            onSetTime?.invoke(this.date+" "+time)
        }

        binding.timeView.onSetTime = {
            time = it
            onSetTime?.invoke(date+" "+time)
        }
    }

    var date = ""
    var time = ""

    internal var onSetTime:((String)->Unit)? = null

    internal fun setDate(date:String){
        // Only the first space splits, so "a b c" gives date "a" and time "b c". A string with no
        // space leaves the fields and views unchanged.
        val list = date.split(" ",limit = 2)
        if (list.count() > 1) {
            this.date = list[0]
            this.time = list[1]

            binding.dateView.setText(this.date)
            binding.timeView.setText(this.time)
        }
    }

    /**
     * Joins the two halves with one space, so when both are empty the result is a single space.
     */
    internal fun getDate():String{
        return "$date $time"
    }
}
