/*
 * Property forms of the colour getters, read afresh on each access.
 */
package unnamed

val jokerOrAppColor: Int
    get() = getJokerOrAppColor()

val buttonBackgroundColor: Int
    get() = getButtonBackgroundColor()
