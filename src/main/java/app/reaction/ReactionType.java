/*
 * Three reaction kinds, each given one icon pair by ReactionUtils.
 */
package app.reaction;

public enum ReactionType {
    Heart,
    Thumb,
    Star,
}
