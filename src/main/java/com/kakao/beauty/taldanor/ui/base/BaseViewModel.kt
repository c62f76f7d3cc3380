/*
 * Base view model exposing one-shot error and message events for BaseFragment to observe.
 * Coroutines started in scope run on viewModelScope with an exception handler, so an uncaught
 * failure becomes an error event instead of crashing the app.
 */
package com.kakao.beauty.taldanor.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.plus
import resources2.Event

open class BaseViewModel : ViewModel() {

    /**
     * The handler is used only for uncaught failures of launch-style coroutines; async failures
     * surface where their result is awaited.
     */
    protected val scope = viewModelScope + ViewModelExceptionHandler(this)

    @Suppress("PropertyName") private val _errors = MediatorLiveData<Event<Exception>>()
    val errors: LiveData<Event<Exception>> get() = _errors

    @Suppress("PropertyName") private val _messages = MediatorLiveData<Event<Int>>()
    val messages: LiveData<Event<Int>> get() = _messages

    protected val mutableErrors get() = _errors
    protected val mutableMessages get() = _messages

    // Forwards uncaught coroutine failures to the error events, tagged with the coroutine's name
    private class ViewModelExceptionHandler(private val viewModel: BaseViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val coroutineName = getCoroutineTagFromContext(context)
            // Setting value requires the main thread; the coroutine name becomes the message, for
            // example UnnamedCoroutine when none was given.
            viewModel.mutableErrors.value = Event(Exception(coroutineName, exception))
        }

        private fun getCoroutineTagFromContext(context: CoroutineContext): String =
            context.get(CoroutineName)?.name ?: "UnnamedCoroutine"
    }
}
