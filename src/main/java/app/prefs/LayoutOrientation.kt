/*
 * Enumerates the two layout orientations: Vertical and Horizontal.
 */
package app.prefs

enum class LayoutOrientation {
    Vertical,

    Horizontal,
}
