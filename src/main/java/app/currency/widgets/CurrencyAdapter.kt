/*
 * Supplies currency rows to a spinner, building a new CurrencyItemView for every request and
 * filling it from the Currency at that position in the list it was given. The closed spinner shows
 * the row with its arrow, and dropdown rows hide the arrow. The flag comes from the currency code,
 * lowercased and looked up in a fixed table, with an empty drawable when no entry matches. All
 * reads go straight to the shared items list, so whoever mutates that list in place
 * (CurrencySpinnerView.setData) must call notifyDataSetChanged afterwards. Views are never
 * recycled because convertView is ignored.
 */
package app.currency.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.aynmacom.com.R
import com.elmerio.model.Currency

/**
 * items is the same list handed to ArrayAdapter, and every override reads it directly. The layout
 * resource 0 is never inflated because rows are built in code.
 */
internal class CurrencyAdapter(
    context: Context,
    val items: ArrayList<Currency>
) : ArrayAdapter<Currency>(context, 0, items) {

    /**
     * Reads the live list size, so in-place changes show up after notifyDataSetChanged.
     */
    override fun getCount() = items.size

    /**
     * Dropdown rows pass false, which hides the arrow. convertView is ignored, so each call
     * allocates a fresh row.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, false)
    }

    /**
     * Returns a non-null Currency. A position outside the list throws IndexOutOfBoundsException
     * from ArrayList.
     */
    override fun getItem(position: Int): Currency {
        return items.get(position)
    }

    /**
     * The row id comes from the currency's genId, not its position, and it is the id the spinner
     * passes to onItemSelected.
     */
    override fun getItemId(position: Int): Long {
        return items.get(position).genId
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, true)
    }

    /**
     * Sets arrow visibility, title and flag on a new row. When the code is null the flag is left
     * untouched, so it keeps the image CurrencyItemView assigns in its own init.
     */
    fun createItemView(position: Int, isMainView: Boolean): CurrencyItemView {
        val view = CurrencyItemView(context = context)
        val shape = items.get(position)
        // GONE also removes the arrow's space from the RelativeLayout, not just its drawing.
        val flagId = if (isMainView) View.VISIBLE else View.GONE
        view.arrowIcon.visibility = flagId
        view.titleView.text = shape.name
        val currencyCode = shape.code

        if (currencyCode != null) {
            // The table is rebuilt on every call. The "try" key maps to the resource tryy because
            // a resource cannot be named with the Java keyword try.
            val currencyNameToDrawableId = mapOf(
                "aed" to R.drawable.aed,
                "afn" to R.drawable.afn,
                "all" to R.drawable.all,
                "ang" to R.drawable.ang,
                "aoa" to R.drawable.aoa,
                "ars" to R.drawable.ars,
                "aud" to R.drawable.aud,
                "awg" to R.drawable.awg,
                "azn" to R.drawable.azn,
                "bam" to R.drawable.bam,
                "bbd" to R.drawable.bbd,
                "bdt" to R.drawable.bdt,
                "bgn" to R.drawable.bgn,
                "bhd" to R.drawable.bhd,
                "bif" to R.drawable.bif,
                "bmd" to R.drawable.bmd,
                "bnd" to R.drawable.bnd,
                "bob" to R.drawable.bob,
                "brl" to R.drawable.brl,
                "bsd" to R.drawable.bsd,
                "btn" to R.drawable.btn,
                "bwp" to R.drawable.bwp,
                "byn" to R.drawable.byn,
                "bzd" to R.drawable.bzd,
                "cad" to R.drawable.cad,
                "cdf" to R.drawable.cdf,
                "chf" to R.drawable.chf,
                "clp" to R.drawable.clp,
                "cny" to R.drawable.cny,
                "cop" to R.drawable.cop,
                "crc" to R.drawable.crc,
                "cup" to R.drawable.cup,
                "cve" to R.drawable.cve,
                "czk" to R.drawable.czk,
                "djf" to R.drawable.djf,
                "dkk" to R.drawable.dkk,
                "dop" to R.drawable.dop,
                "dzd" to R.drawable.dzd,
                "egp" to R.drawable.egp,
                "ern" to R.drawable.ern,
                "etb" to R.drawable.etb,
                "eur" to R.drawable.eur,
                "fjd" to R.drawable.fjd,
                "fkp" to R.drawable.fkp,
                "gbp" to R.drawable.gbp,
                "gel" to R.drawable.gel,
                "ghs" to R.drawable.ghs,
                "gip" to R.drawable.gip,
                "gmd" to R.drawable.gmd,
                "gnf" to R.drawable.gnf,
                "gtq" to R.drawable.gtq,
                "gyd" to R.drawable.gyd,
                "hkd" to R.drawable.hkd,
                "hnl" to R.drawable.hnl,
                "hrk" to R.drawable.hrk,
                "htg" to R.drawable.htg,
                "huf" to R.drawable.huf,
                "idr" to R.drawable.idr,
                "ils" to R.drawable.ils,
                "inr" to R.drawable.inr,
                "iqd" to R.drawable.iqd,
                "irr" to R.drawable.irr,
                "isk" to R.drawable.isk,
                "jmd" to R.drawable.jmd,
                "jod" to R.drawable.jod,
                "jpy" to R.drawable.jpy,
                "kes" to R.drawable.kes,
                "kgs" to R.drawable.kgs,
                "khr" to R.drawable.khr,
                "kmf" to R.drawable.kmf,
                "kpw" to R.drawable.kpw,
                "krw" to R.drawable.krw,
                "kwd" to R.drawable.kwd,
                "kyd" to R.drawable.kyd,
                "kzt" to R.drawable.kzt,
                "lak" to R.drawable.lak,
                "lbp" to R.drawable.lbp,
                "lkr" to R.drawable.lkr,
                "lrd" to R.drawable.lrd,
                "ltl" to R.drawable.ltl,
                "lyd" to R.drawable.lyd,
                "mad" to R.drawable.mad,
                "mdl" to R.drawable.mdl,
                "mga" to R.drawable.mga,
                "mkd" to R.drawable.mkd,
                "mmk" to R.drawable.mmk,
                "mnt" to R.drawable.mnt,
                "mop" to R.drawable.mop,
                "mro" to R.drawable.mro,
                "mur" to R.drawable.mur,
                "mvr" to R.drawable.mvr,
                "mwk" to R.drawable.mwk,
                "mxn" to R.drawable.mxn,
                "myr" to R.drawable.myr,
                "mzn" to R.drawable.mzn,
                "nad" to R.drawable.nad,
                "ngn" to R.drawable.ngn,
                "nio" to R.drawable.nio,
                "nok" to R.drawable.nok,
                "npr" to R.drawable.npr,
                "nzd" to R.drawable.nzd,
                "omr" to R.drawable.omr,
                "pgk" to R.drawable.pgk,
                "php" to R.drawable.php,
                "pkr" to R.drawable.pkr,
                "pln" to R.drawable.pln,
                "pyg" to R.drawable.pyg,
                "qar" to R.drawable.qar,
                "ron" to R.drawable.ron,
                "rsd" to R.drawable.rsd,
                "rub" to R.drawable.rub,
                "rwf" to R.drawable.rwf,
                "sar" to R.drawable.sar,
                "sbd" to R.drawable.sbd,
                "scr" to R.drawable.scr,
                "sek" to R.drawable.sek,
                "sgd" to R.drawable.sgd,
                "shp" to R.drawable.shp,
                "sll" to R.drawable.sll,
                "sos" to R.drawable.sos,
                "srd" to R.drawable.srd,
                "std" to R.drawable.std,
                "svc" to R.drawable.svc,
                "syp" to R.drawable.syp,
                "szl" to R.drawable.szl,
                "thb" to R.drawable.thb,
                "tjs" to R.drawable.tjs,
                "tnd" to R.drawable.tnd,
                "top" to R.drawable.top,
                "try" to R.drawable.tryy,
                "ttd" to R.drawable.ttd,
                "twd" to R.drawable.twd,
                "tzs" to R.drawable.tzs,
                "uah" to R.drawable.uah,
                "ugx" to R.drawable.ugx,
                "usd" to R.drawable.usd,
                "uyu" to R.drawable.uyu,
                "uzs" to R.drawable.uzs,
                "vef" to R.drawable.vef,
                "vnd" to R.drawable.vnd,
                "vuv" to R.drawable.vuv,
                "wst" to R.drawable.wst,
                "xaf" to R.drawable.xaf,
                "xcd" to R.drawable.xcd,
                "xof" to R.drawable.xof,
                "xpf" to R.drawable.xpf,
                "yer" to R.drawable.yer,
                "zar" to R.drawable.zar,
                "zmw" to R.drawable.zmw
            )
            // Lowercasing lets "EUR" and "eur" both reach R.drawable.eur.
            val lowercaseCurrencyCode = currencyCode.lowercase()
            // An unknown code such as "XYZ" gets R.drawable.empty instead of null, so getDrawable
            // always receives a real resource id.
            val drawableId = currencyNameToDrawableId.getOrDefault(lowercaseCurrencyCode, R.drawable.empty)
            view.flagView.setImageDrawable(ContextCompat.getDrawable(view.context, drawableId))
        }
        return view
    }
}
