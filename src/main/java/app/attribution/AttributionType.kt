/*
 * Attribution states, of which only DIRECT and INDIRECT count as attributed.
 */
package app.attribution

enum class AttributionType {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED;

    fun isAttributed(): Boolean = isDirect() || isIndirect()

    fun isDirect(): Boolean = this == DIRECT

    fun isIndirect(): Boolean = this == INDIRECT

}
