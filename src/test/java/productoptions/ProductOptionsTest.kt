/*
 * Builds a size option (values priced 0 and 5) and an extra (priced 2.5) by hand, then checks both
 * total formatters: one with no SKU, and one where the chosen size value matches a SKU, including
 * the callback that SKU is reported to.
 */
package productoptions

import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.order.Price
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductOptionsTest {
    private fun value(id: Long, price: Double) = ProductOption.OptionValue().also { it.id = id; it.price = Price(price) }

    @Test
    fun totalIsBaseOrSkuPricePlusChosenValuesTimesQuantity() {
        val size = ProductOption().also { it.id = 1; it.values = arrayListOf(value(10, 0.0), value(11, 5.0)) }
        val extra = ProductOption().also { it.id = 2; it.values = arrayListOf(value(20, 2.5)) }
        // Choosing the extra's only value through inputValues is what adds 2.5 to both totals.
        extra.inputValues.add(extra.values!![0])
        val options = arrayListOf(size, extra)

        // no SKU picked: (100 + 2.5) x 3
        assertEquals("307.5 SAR", formatTotalPrice(null, null, "SAR", options, null, 3, 100.0))

        // value 10 picks the SKU priced 80: (80 + 0 + 2.5) x 2, reported as in stock
        size.inputValues.add(size.values!![0])
        val sku = ProductDetails.Sku().also { it.id = 7; it.price = Price(80.0); it.stockQuantity = 4; it.relatedOptions = arrayListOf(10L) }
        var reported: Pair<Boolean, Long>? = null
        // 82.5 x 2 prints as 165, with no decimal part, while 307.5 above keeps one.
        assertEquals("165 SAR", formatTotalPriceForSku(true, null, "SAR", options, arrayListOf(sku), 2, 100.0) { enable, skuId -> reported = enable to skuId })
        assertEquals(true to 7L, reported)
    }
}
