/*
 * Holds untyped text, icon and click listener values; toString prints it as MenuItem.
 */
package menu

data class MenuItem2(
    val text: Any? = null,
    val icon: Any? = null,
    val onClickListener: Any? = null
) {
    override fun toString(): String =
        "MenuItem(text=$text, icon=$icon, onClickListener=$onClickListener)"
}
