/*
 * Plain static forwarders, so Java code can call these Kotlin library functions directly.
 */
package app.common

import android.view.View
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * View lookup and coroutine launch for the project's Java code, handed on to the libraries.
 */
object ViewBinder {

    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    /**
     * The Java callers pass Kotlin's default-argument mask: bit 1 set means no context was given.
     * start is always the default start.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        flags: Int
    ): Job = scope.launch(if (flags and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)
}
