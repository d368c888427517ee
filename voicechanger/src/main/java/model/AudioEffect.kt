package model

/**
 * A preset on the Home list: icon, name and its three colours ("#RRGGBB"): the light background,
 * the lighter foreground and the strong dominant colour.
 */
class AudioEffect(
    @JvmField val iconRes: Int,
    @JvmField val name: String,
    @JvmField val backgroundColor: String,
    @JvmField val foregroundColor: String,
    @JvmField val dominantColor: String
)
