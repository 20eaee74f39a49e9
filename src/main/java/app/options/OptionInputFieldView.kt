/*
 * Builds one text-entry row for a product option: a rounded input box that is either single-line
 * or 90–180 dp tall with a scroll touch listener, and optionally digits only. The constructor
 * flags fix this shape once. setData fills the label, stored text and hint from a ProductOption.
 * After that, each edit is trimmed and passed to argOnEditTextChange along with the option's id. A
 * row can be bound again to another option; each bind replaces the watcher.
 */
package app.options

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.b1_2
import androidx.window.layout.d_2
import app.binding.InputFieldBaseBinding
import unnamed.dpToPx
import unnamed.dpToPxFloat
import com.aynmacom.com.R
import com.elmerio.model.components.ProductOption

class OptionInputFieldView @JvmOverloads constructor(
  context: Context,
  multiline: Boolean = false,
  numberOnly: Boolean = false
) : LinearLayout(context) {

  var binding: InputFieldBaseBinding
  /**
   * Receives the trimmed text and the id of the option bound when the edit happened; while it is
   * null, edits are dropped.
   */
  internal var argOnEditTextChange: ((String, Long?) -> Unit)? = null
  // The watcher of the option bound last: a recycled row reports to its new option only.
  private var textWatcher: TextWatcher? = null

  init {
    binding = InputFieldBaseBinding.inflate(
      (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!,
      this,
      false
    )

    layoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      LinearLayout.LayoutParams.WRAP_CONTENT,
      0F
    )

    addView(binding.root)

    binding.etInputField.apply {
      //set rounded background filled with the border color
      val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
      val drawable = b1_2.d(0, 0, -1, dpToPxFloat(8F))
      // If the color resolves to 0, the drawable's fill is not changed.
      if (borderColor != 0) {
        drawable.color = ColorStateList.valueOf(borderColor)
      }
      background = drawable

      if(numberOnly){
        inputType = InputType.TYPE_CLASS_NUMBER
      }

      if(multiline){
        setOnTouchListener(ScrollTouchListener.instance)
        minHeight = dpToPx(90F)
        maxHeight = dpToPx(180F)
      } else {
        maxLines = 1
        isSingleLine = true
      }
    }

  }

  internal fun setData(item: ProductOption){
    // Detach the old watcher before setText; otherwise setText would report the new option's text
    // under the previous option's id.
    textWatcher?.let { binding.etInputField.removeTextChangedListener(it) }
    binding.tvSectionInputField.text = item.name
    // required is nullable, so null counts as not required and gets no marker.
    if(true == item.required){
      d_2.c(binding.tvSectionInputField, " *", -65536)
    }
    binding.etInputField.setText(item.inputField)
    binding.etInputField.hint = item.description


    textWatcher = object : TextWatcher{
      override fun beforeTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
      ) {
      }

      override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

      }

      override fun afterTextChanged(editable: Editable?) {
        // Trimmed before reporting: typing "  red " sends "red". item.id may be null.
        argOnEditTextChange?.invoke(editable?.trim().toString(), item.id)
      }
    }
    // Added after setText and hint, so filling in the stored value reports nothing; only later
    // changes to the text do.
    binding.etInputField.addTextChangedListener(textWatcher)
  }

  companion object {
    const val INITIAL_VALUE = 0
  }
}
