/*
 * Pairs a reaction type with drawable resource ids for its on and off icons; all three fields are
 * public and mutable.
 */
package app.reaction;

import androidx.annotation.DrawableRes;

public final class ReactionItem {

    @DrawableRes
    public int onIconRes;
    @DrawableRes
    public int offIconRes;
    public ReactionType type;


    public ReactionItem(@DrawableRes int onIconRes, @DrawableRes int offIconRes, ReactionType type) {
        this.onIconRes = onIconRes;
        this.offIconRes = offIconRes;
        this.type = type;
    }
}
