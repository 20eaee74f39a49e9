/*
 * Declares a contract for applying appearance, text, click handling and visibility to a target.
 * Each of its ten methods takes a PlayerControls, an alias of the player library's YouTubePlayer,
 * as the target. The Cell* parameter types are aliases of that library's PlayerConstants types.
 */
package app.category.cell

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState as CellBackground
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate as CellClickHandler
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError as CellDivider
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality as CellIcon
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as PlayerControls

/**
 * Implementations decide what each call does with the player. The interface fixes no order between
 * reset, hide and the bind or set calls.
 */
interface CellBinder {
    fun bindBackground(playerControls: PlayerControls, item:CellBackground)
    fun bindIcon(playerControls: PlayerControls, icon:CellIcon)
    fun reset(playerControls: PlayerControls)
    fun bindClickHandler(playerControls: PlayerControls, clickHandler: CellClickHandler)
    fun setTextSize(playerControls: PlayerControls, size:Float)
    fun setElevation(playerControls: PlayerControls, elevation:Float)
    fun setMargin(playerControls: PlayerControls, margin:Float)
    fun bindDivider(playerControls: PlayerControls, divider:CellDivider)
    fun setTitle(playerControls: PlayerControls, name:String)
    fun hide(playerControls: PlayerControls)
}
