/*
 * Saves and restores per-thread state for the ThreadContextElement entries of a coroutine context.
 * updateThreadContext counts those elements in one fold, then returns a marker when there are
 * none, the single element's own result when there is one, or a ThreadState holding every element
 * with its previous value when there are several. restoreThreadContext must get that returned
 * state with the same context, and it branches on the same three shapes.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import q3.b_2

/**
 * Returned by [updateThreadContext] when the context holds no [ThreadContextElement];
 * [restoreThreadContext] then has nothing to restore.
 */
internal val noThreadElements = b_2(8,"NO_THREAD_ELEMENTS")

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
    when {
        oldState === noThreadElements -> return // nothing was updated, nothing to restore
        oldState is ThreadState -> {
            // restore in the reverse order of the updates
            for (i in oldState.elements.size - 1 downTo 0) {
                // Each element is called with the value it returned when updated, the last updated
                // element first.
                oldState.elements[i]!!.E(oldState.values[i])
            }
        }
        else -> {
            // A state that is neither the marker nor a ThreadState came from the single-element
            // branch, so the first ThreadContextElement in the fold is that element.
            val firstThreadContextElement = context.fold<ThreadContextElement<*>?>(null) { foundElement, element ->
                when {
                    foundElement != null -> foundElement
                    element is ThreadContextElement<*> -> element
                    else -> null
                }
            }

            firstThreadContextElement as ThreadContextElement<Any?>
            firstThreadContextElement.E(oldState)
        }
    }
}

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any {
    // 0: no elements, the element itself: exactly one element, otherwise the number of elements
    val state = oldState ?: context.fold<Any>(0) { count, element ->
        if (element is ThreadContextElement<*>) {
            // A non-Int accumulator means one element was already seen, so counting resumes at 1;
            // three elements step the accumulator 0, element, 2, 3.
            var i = if (count is Int ) count else 1
            if (i == 0) element else i + 1
        } else
            count
    }
    return when {
        state == 0 -> noThreadElements
        // The fold visits elements in the same order as the count, and index records each element
        // with its old value in that order, which restore then walks backwards.
        state is Int -> context.fold(
            ThreadState(context, state)
        ) { threadState, element ->
            if (element is ThreadContextElement<*>) {
                val oldValue = element.updateThreadContext(threadState.context)
                threadState.values[threadState.index] =  oldValue
                threadState.elements[threadState.index] =  element as ThreadContextElement<Any?>
                threadState.index++
            }
            threadState
        }
        else -> {
            state as ThreadContextElement<Any?>
            state.updateThreadContext(context)
        }
    }
}
