package com.pritevia.yiduoxinya.callback.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 事件型 LiveData：新注册的观察者不会收到注册之前已发出的值（不倒灌），只收到之后 set/post 的值。
 */
class UnPeekLiveData<T> : MutableLiveData<T>() {
    // Counts every value set; postValue ends in setValue on the main thread. Counted by an
    // observer registered first (so it runs before the others) rather than by overriding setValue,
    // which would make `value` read-only for Kotlin callers.
    private var version = 0

    init { observeForever { version++ } }

    // The wrapper each observer is registered under, so removeObserver finds it.
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = version
        super.observe(owner, wrappers.getOrPut(observer) { Observer<T> { if (version > startVersion) observer.onChanged(it) } })
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
        wrappers.values.removeAll { it === observer }
    }
}
