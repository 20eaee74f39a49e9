/*
 * Subclasses Gson's TypeToken to capture the ArrayList-of-option-values generic type.
 */
package app.order.views

import com.elmerio.model.components.order.ProductItem
import com.google.gson.reflect.TypeToken as a_2

class OptionValueListTypeToken : a_2<ArrayList<ProductItem.Option.Value>>()
