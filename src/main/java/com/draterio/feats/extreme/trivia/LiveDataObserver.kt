package com.draterio.feats.extreme.trivia

import androidx.lifecycle.Observer

/**
 * A simple LiveDataObserver for LiveData.
 */
class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    /**
     * Forwards each value to the lambda, on the main thread as LiveData delivers it.
     */
    override fun onChanged(t: T) {
        function(t)
    }
}
