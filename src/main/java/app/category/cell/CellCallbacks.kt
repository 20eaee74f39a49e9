/*
 * Declares two no-argument callbacks, one for a click and one for a long click.
 */
package app.category.cell

interface CellCallbacks {
    fun onClick()
    fun onLongClick()
}
