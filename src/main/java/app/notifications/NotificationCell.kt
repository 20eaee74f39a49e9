/*
 * Renders a single notification as a card. The constructor inflates the item binding and attaches
 * its root, and setData then fills the icon, title and text lines from one Notification.
 * languageWords must be assigned before setData runs, because the type branches read localized
 * strings from it. The icon background, the glyph font and the subtitle's visibility are all
 * chosen from the notification's color, hexIcon and type.
 */
package app.notifications

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.b1_2
import app.binding.ItemBindingBase
import com.elmerio.model.LanguageWords
import com.elmerio.model.Notification
import app.log.PhoneNumberHelper as UtilsKt
import unnamed.dpToPxFloat
import unnamed.setViewGone
import app.category.view.BaseCardView

class NotificationCell(context: Context) : BaseCardView(context, 3) {

    var binding: ItemBindingBase

    lateinit var languageWords: LanguageWords

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The binding is inflated without attaching it to this view, and its root is added
        // explicitly once the card's layout params are set.
        binding =
            ItemBindingBase.inflate(
                inflater,
                this,
                false
            )
            
        layoutParams =
            ConstraintLayout.LayoutParams(
                UtilsKt.toPhoneErrorCode(1),
                UtilsKt.toPhoneErrorCode(2)
            )
        addView(binding.root)
    }

    internal fun setData(notification: Notification) {
        // parseColor throws IllegalArgumentException for an unrecognised string, so
        // notification.color must be a valid color string such as "#FF0000".
        val color = Color.parseColor(notification.color)
        
        val gd = b1_2.d(Color.TRANSPARENT, Color.TRANSPARENT, Color.WHITE, dpToPxFloat(this, 180f))
        // A fully transparent color leaves the shape untinted
        if (color != 0) {
            gd.setColor(ColorStateList.valueOf(color))
        }
        binding.icon.background = gd
        
        // A null agoTime leaves the title with whatever text this recycled cell showed before.
        notification.agoTime?.let {
            binding.title.text = it
        }
        
        notification.hexIcon?.let {
            // The string is parsed as a decimal integer, so a non-numeric hexIcon throws
            // NumberFormatException. A positive value is shown as an icomoon glyph with that code,
            // and zero or a negative value falls back to a fixed glyph from the sallaicons font.
            val code = it.toInt()
            if(code > 0) {
                 binding.icon.typeface = Typeface.create(
                    Typeface.createFromAsset(context.assets, "fonts/" + "icomoon.ttf"),
                    Typeface.NORMAL
                )
                binding.icon.text = l_2.x(code)
            } else {
                 binding.icon.typeface = Typeface.create(
                    Typeface.createFromAsset(context.assets, "fonts/" + "sallaicons.ttf"),
                    Typeface.NORMAL
                )
                binding.icon.text = l_2.x(0xebc0)
            }
        }
        
        // The flag is true only for Rating, the one type whose branch below sets no subtitle text;
        // a null type gives false.
        setViewGone(binding.tvSubTitle, notification.type?.name == Notification.Type.Rating)
        
        // A null type yields a null name, which matches no branch, so the price and subtitle keep
        // their previously bound text.
        notification.type?.name.let { typeName ->
            when (typeName) {
                Notification.Type.Order -> {
                    // With referenceId 42, this reads as the localized order-id label followed by
                    // " #42".
                    binding.price.text =
                        "${
                            l_2.t(languageWords.pages.rating, "order_id")
                        } #${notification.type?.referenceId}"
                    // The status name goes in parentheses and is empty when status is null; a
                    // non-empty note is appended on its own line below.
                    binding.tvSubTitle.text = "${
                        l_2.t(languageWords.pages.notifications, "order_status_changed")
                    } (${notification.status?.name ?: ""})"
                    
                    if (notification.note?.isNotEmpty() == true) {
                        binding.tvSubTitle.text =
                            "${binding.tvSubTitle.text}\n${notification.note}"
                    }
                }
                Notification.Type.Rating -> {
                    // The reference id goes through toInt before it is appended after " #", so 17
                    // gives "... #17". A null id makes the let return null, which sets the price
                    // text to null.
                    binding.price.text = notification.type?.referenceId?.toInt()?.let {
                        l_2.t(languageWords.pages.notifications, "order_rated") + " #" + it
                    }
                }
                Notification.Type.Campaign -> {
                    // Missing campaign fields fall back to empty strings, so no text from a
                    // previous binding remains.
                    binding.price.text = notification.campaign?.title ?: ""
                    binding.tvSubTitle.text = notification.campaign?.content ?: ""
                }
                Notification.Type.Comment -> {
                    binding.price.text =
                        l_2.t(languageWords.pages.notifications, "your_qus_answered")
                    // In this branch the type name is always the Comment constant, appended after
                    // the localized "about" word.
                    binding.tvSubTitle.text = "${
                        l_2.t(languageWords.pages.notifications, "about")
                    } ${notification.type?.name}"
                }
            }
        }
    }
}
