/*
 * Phone number entry that pairs an edit text with a CountryCodePicker that is never shown inline;
 * only its selection dialog appears. Tapping the country code text or the arrow opens that dialog.
 * Choosing a country updates the shown code and the countryIso and countryKey fields. The picker
 * is registered on the edit text, so after each edit the watcher can read its validity to set
 * validMobile and recolor the check icon. getData hands the ISO code, the dial prefix and the
 * number without its country code to argOnClickSubmit.
 */
package com.elmerio.view.commonViews

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.aynmacom.com.R
import com.hbb20.CountryCodePicker
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioEditText
import com.elmerio.widgets.ElmerioIcons
import com.elmerio.widgets.ElmerioTextView
import unnamed.getViewThemeAttrValue
import app.log.PhoneNumberHelper

class MobileInputView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    View.OnClickListener {

    /**
     * Gets (countryIso, countryKey, mobileNo) when getData runs; while null, getData does nothing.
     */
    internal var argOnClickSubmit: ((String, String, String) -> Unit)? = null

    /**
     * Built in code rather than inflated, so only its dialog styling matters here; the dialog font
     * is loaded from assets using the app font name held in AppSettingsHolder.
     */
    private val countryPicker: CountryCodePicker = CountryCodePicker(context).apply{
        setDialogBackgroundColor(Color.WHITE)
        setDialogTypeFace(Typeface.create(
            Typeface.createFromAsset(
                context.assets,
                "fonts/${AppSettingsHolder.instance.appFont}"
            ), Typeface.NORMAL)
        )
    }
    @JvmField var countryCodeView: ElmerioTextView?=null
    @JvmField var mobileEditText: ElmerioEditText?=null
    private var arrowIcon: ElmerioIcons?=null
    private var checkIcon: ElmerioIcons?=null
    internal var validMobile: Boolean=false
    /**
     * These defaults match the country set on the picker in init; only the country change listener
     * changes them afterwards.
     */
    internal var countryIso ="SA"
    internal var countryKey ="+966"
    init {
        inflate(context, R.layout.view_mobile_input, this)
        layoutParams = LayoutParams(PhoneNumberHelper.toPhoneErrorCode(1),PhoneNumberHelper.toPhoneErrorCode(2))
        countryCodeView =findViewById(R.id.country_code)
        mobileEditText =findViewById(R.id.et_mobile)
        arrowIcon =findViewById(R.id.icon_arrow_down)
        checkIcon =findViewById(R.id.check_icon)
        // Clearing the background removes the edit text's default background drawable.
        mobileEditText?.background=null
        countryCodeView?.setOnClickListener(this)
        arrowIcon?.setOnClickListener(this)
        countryPicker.setCountryForPhoneCode(966)
        countryPicker.setDefaultCountryUsingNameCode("SA")
        countryPicker.setCountryPreference("SA,US")
        countryPicker.setOnCountryChangeListener {
            countryCodeView?.text="+${countryPicker.selectedCountryCode}"
            countryIso=countryPicker.getSelectedCountryNameCode()
            countryKey="+${countryPicker.selectedCountryCode}"
        }
        // Registering the edit text is what lets isValidFullNumber, fullNumber and mobileNo
        // reflect what the user typed.
        countryPicker.registerCarrierNumberEditText(mobileEditText)
        mobileEditText?.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs after every edit, so validMobile and the check icon's color always follow the
            // picker's current verdict: green when valid, gray otherwise.
            override fun afterTextChanged(p0: Editable?) {
                if(countryPicker.isValidFullNumber) {
                    validMobile = true
                    checkIcon?.setTextColor(this@MobileInputView.getViewThemeAttrValue(R.color.green))
                }else {
                    validMobile = false
                    checkIcon?.setTextColor(Color.GRAY)
                }
            }
        })
    }

    val fullMobileNo get() = "+${countryPicker.fullNumber}"

    /**
     * Drops as many leading characters as the country code has digits, e.g. fullNumber
     * "966501234567" with code "966" gives "501234567".
     */
    val mobileNo get() = (countryPicker.fullNumber ?: "").substring((countryPicker.selectedCountryCode ?: "").length)
    /**
     * Both the country code text and the arrow icon route their clicks here.
     */
    override fun onClick(v: View?) {
        countryPicker.launchCountrySelectionDialog(null)
    }
    /**
     * Passes the current values whether or not validMobile is true.
     */
    internal fun getData() {
        argOnClickSubmit?.invoke(countryIso, countryKey,mobileNo)
    }



}
