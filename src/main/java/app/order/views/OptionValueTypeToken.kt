/*
 * Subclasses Gson's TypeToken to capture the option value type for deserializing.
 */
package app.order.views

import com.elmerio.model.components.order.ProductItem
import com.google.gson.reflect.TypeToken as a_2

class OptionValueTypeToken : a_2<ProductItem.Option.Value>()
