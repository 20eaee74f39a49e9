/*
 * Serializable description of one order action: numeric code, icon, title and optional url.
 */
package orderdetails

import java.io.Serializable

data class ActionOrderDetails(
    val action: Int,
    val icon: String,
    val title: String,
    val url: String? = null
) : Serializable
