/*
 * Shows a three-stage indicator for rating an order: store, shipping and products, each with a
 * label and a point, joined by two lines. updateStep picks the look of every stage through
 * styleStep and colors the lines already passed. It also advances currentStepNumber, and how far
 * depends on the flags in orderRating. The labels are filled once in init from languageWords.
 */
package com.elmerio.view.stepperRating

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.b1_2
import app.binding.StepperBinding
import com.aynmacom.com.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.OrderDetailsRating
import com.elmerio.widgets.ElmerioTextView
import app.layout.LayoutSize as LayoutDimension
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.getJokerOrAppColor
import unnamed.getViewThemeAttrValue
import views.BaseStepperView

class StepperView(context: Context, attrs: AttributeSet) : BaseStepperView(context, attrs) {

    lateinit var languageWords: LanguageWords
    @JvmField
    var binding: StepperBinding
    /**
     * Only this class changes the step; the step number starts at 1 out of 3, and the rating
     * details reset both counts when a rating arrives.
     */
    internal var currentStep: StepperStep = StepperStep.RateStore
        private set
    @JvmField
    internal var orderRating: OrderDetailsRating = OrderDetailsRating()
    @JvmField
    internal var currentStepNumber = 1
    @JvmField
    internal var totalSteps = 3

    init {
        layoutParams = ConstraintLayout.LayoutParams(LayoutDimension.resolve(1), LayoutDimension.resolve(2))

        // The binding is inflated unattached and then added by hand, and the cast throws if the
        // service is not a LayoutInflater.
        binding = StepperBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!,this, false)
        addView(binding.root)

        binding.tvFirstName.text = l_2.t(languageWords.pages.rating, "store")
        binding.tvSecondName.text = l_2.t(languageWords.pages.rating, "shipping")
        binding.tvThirdName.text = l_2.t(languageWords.pages.rating, "products")
    }

    /**
     * Only sets the look for the given step and never resets earlier colors. Every call can add to
     * currentStepNumber again, so calling it twice with the same step counts twice.
     */
    fun updateStep(step: StepperStep){
        currentStep = step
        when(step){
            StepperStep.RateStore -> {
                styleStep(2, binding.tvFirstName, binding.firstPointView)
                styleStep(1, binding.tvSecondName, binding.secondPointView)
                styleStep(1, binding.tvThirdName, binding.thirdPointView)
            }
            StepperStep.RateShipping -> {
                styleStep(3, binding.tvFirstName, binding.firstPointView)
                styleStep(2, binding.tvSecondName, binding.secondPointView)
                binding.firstLineView.setBackgroundColor(getJokerOrAppColor())
                // With testimonials enabled, reaching shipping moves the count from 1 to 2.
                if(orderRating.testimonialsEnabled)
                    currentStepNumber++
            }
            StepperStep.RateProduct -> {
                styleStep(3, binding.tvFirstName, binding.firstPointView)
                styleStep(3, binding.tvSecondName, binding.secondPointView)
                styleStep(2, binding.tvThirdName, binding.thirdPointView)
                binding.secondLineView.setBackgroundColor(getJokerOrAppColor())
                binding.firstLineView.setBackgroundColor(getJokerOrAppColor())
                // This covers a jump straight to products with testimonials on. For example, from
                // 1 with totalSteps 3, this line gives 2 and the next gives 3. When the count is
                // already 2 after RateShipping, only the next line adds one.
                if(orderRating.testimonialsEnabled && currentStepNumber == 1 && totalSteps == 3)
                    currentStepNumber++
                if(orderRating.shippingEnabled || orderRating.testimonialsEnabled)
                    currentStepNumber++
            }
            StepperStep.CompletedRating -> {
                styleStep(3, binding.tvFirstName, binding.firstPointView)
                styleStep(3, binding.tvSecondName, binding.secondPointView)
                styleStep(3, binding.tvThirdName, binding.thirdPointView)
                binding.secondLineView.setBackgroundColor(getJokerOrAppColor())
                binding.firstLineView.setBackgroundColor(getJokerOrAppColor())
            }
        }
    }

    // stepType: 1 = upcoming, 2 = current, 3 = completed
    fun styleStep(stepType: Int, label: ElmerioTextView, point: View){
        when(stepType) {
            0 -> throw NullPointerException()
            1 -> { label.setTextColor(getViewThemeAttrValue(R.color.default_text_color))

                    // Upcoming stages get a 2dp border in light_border with a 180dp corner radius.
                    // The fill is set only when lighter_border resolves to a nonzero color.
                    val drawable = b1_2.d(
                        GradientDrawable.RECTANGLE,
                        dpToPx(2.0f),
                        getViewThemeAttrValue(R.color.light_border),
                        dpToPxFloat(180.0f)
                    )
                    val fillColor = getViewThemeAttrValue(R.color.lighter_border)
                    if (fillColor != 0)
                        drawable.setColor(ColorStateList.valueOf(fillColor))
                    point.background = drawable
            }
            2 -> { label.setTextColor(getJokerOrAppColor())
                    // The current stage keeps the same fill, but its border uses the app color
                    // instead.
                    val drawable = b1_2.d(
                        GradientDrawable.RECTANGLE,
                        dpToPx(2.0f),
                        getJokerOrAppColor(),
                        dpToPxFloat(180.0f)
                    )
                    val fillColor = getViewThemeAttrValue(R.color.lighter_border)
                    if (fillColor != 0)
                        drawable.setColor(ColorStateList.valueOf(fillColor))
                    point.background = drawable
            }
            3 -> {
                label.setTextColor(getJokerOrAppColor())

                // Completed stages have no border width and are filled with the app color when it
                // is nonzero.
                val drawable = b1_2.d(
                    GradientDrawable.RECTANGLE,
                    0,
                    Color.WHITE,
                    dpToPxFloat(180.0f)
                )
                val fillColor = getJokerOrAppColor()
                if (fillColor != 0)
                    drawable.setColor(ColorStateList.valueOf(fillColor))
                point.background = drawable
            }
        }
    }

    /**
     * The declaration order matches the order updateStep expects the rating to go through.
     */
    enum class StepperStep {
        RateStore,
        RateShipping,
        RateProduct,
        CompletedRating
    }

}
