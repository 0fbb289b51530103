/*
 * Static wrappers that build graphics platform objects. The blend mode is asserted non-null, the
 * render node name is passed on unchecked, and noOp has an empty body.
 */
package androidx.compose.ui.graphics

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.RenderNode

object Api26BitmapApiModelOutline1 {
    @JvmStatic
    fun createBlendModeColorFilter(color: Int, blendMode: BlendMode?): BlendModeColorFilter {
        return BlendModeColorFilter(color, blendMode!!)
    }

    @JvmStatic
    fun createRenderNode(name: String?): RenderNode {
        return RenderNode(name)
    }

    @JvmStatic
    fun noOp() {}
}
