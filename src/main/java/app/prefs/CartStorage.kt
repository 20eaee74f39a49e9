package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.elmerio.model.components.order.GenerateCart
import com.google.gson.stream.JsonReader as a_2
import java.io.StringReader
import storage.JsonDecoder

/**
 * The cart is stored as JSON under the cart key in the default shared preferences.
 */
class CartStorage {
    companion object {
        @JvmStatic
        @get:JvmName("sharedInstance")
        val instance by lazy { CartStorageHolder2.instance }

        @JvmStatic
        fun getInstance(): CartStorage = instance
    }

    object CartStorageHolder2 {
        @JvmStatic val instance = CartStorage()
    }

    fun getCart(context: Context): GenerateCart? {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // An unset key reads as an empty string before decoding.
        val userString = sharedPreferences.getString("cart", "") ?: ""
        val jsonReader = a_2(StringReader(userString))
        // Lenient parsing
        jsonReader.isLenient = true
        return JsonDecoder.decode(jsonReader, GenerateCart::class.java) as GenerateCart?
    }

    fun clearCart(context: Context) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit().remove("cart").apply()
    }

    fun saveCart(context: Context, cart: GenerateCart) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val json = Gson().toJson(cart)
        // apply() writes to disk in the background, and a following getCart sees the new value at
        // once.
        sharedPreferences.edit().putString("cart", json).apply()
    }

    fun assignCart(context: Context, cartId: Long) {
        // An existing cart keeps its other fields, and a new cart is created only when none
        // decodes. Both get the id and assign = true.
        val generateCart = getCart(context)?.apply {
            this.cartId = cartId
            assign = true
        } ?: GenerateCart().apply {
            this.cartId = cartId
            assign = true
        }
        saveCart(context, generateCart)
    }

    /**
     * Nothing is written when either the stored cart or quantity is null.
     */
    fun updateCartCount(context: Context, quantity: Int?) {
        val cart = getCart(context)
        if (cart != null && quantity != null) {
            cart.count = quantity
            saveCart(context, cart)
        }
    }
}
