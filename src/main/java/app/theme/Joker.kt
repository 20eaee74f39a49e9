package app.theme

import android.content.Context
import com.elmerio.model.singleton.AppSettingsHolder

/**
 * True when the store set a joker colour, which gives screens the joker look.
 */
fun isJoker(context: Context): Boolean = AppSettingsHolder.getInstance().isJokerColorSet
