package kotlin.io.path

import android.content.Context
import android.content.res.Configuration
import android.support.v4.widget.NestedScrollView
import android.support.v7.view.ContextThemeWrapper

// Outlined framework API calls, kept in their own class so callers only reach them on suitable API levels.
object `LinkFollowing$$ExternalSyntheticApiModelOutline0` {
    /**
     * Returns a separate Context built with the given configuration; the wrapper's own
     * configuration stays unchanged.
     */
    @JvmStatic
    fun m(wrapper: ContextThemeWrapper, configuration: Configuration): Context =
        wrapper.createConfigurationContext(configuration)

    /**
     * Only reads clipToPadding; nothing is modified.
     */
    @JvmStatic
    fun m(view: NestedScrollView): Boolean = view.clipToPadding
}
