package model

/**
 * An item of the effect lists: a tile of the effects grid (id, image, name and the background,
 * foreground and dominant colours), or a slider of the use-effect screen (name, progress, max,
 * min).
 */
class EffectItem(
    @JvmField val id: Int,
    @JvmField val imageRes: Int,
    @JvmField val name: String?,
    @JvmField val backgroundColor: String?,
    @JvmField val foregroundColor: String?,
    @JvmField val dominantColor: String?,
    @JvmField var progress: Float = 0f,
    @JvmField val max: Float = 0f,
    @JvmField val min: Float = 0f
) {
    constructor(name: String, progress: Float, max: Float, min: Float) :
            this(0, 0, name, null, null, null, progress, max, min)
}
