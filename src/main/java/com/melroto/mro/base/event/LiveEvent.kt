/*
 * An event channel keyed by a string. Observers added after a value was posted skip that value.
 * When the last observer goes, the key is removed from EventBus.events.
 */
package com.melroto.mro.base.event

import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import event.EventBus

@Keep
class LiveEvent<T> constructor(private val key: String) {

    private var liveData: EventLiveData<T>? = EventLiveData()

    class ObserverWrapper<T>(private var observer: Observer<T>?) : Observer<T> {
        var skipNext = false
        override fun onChanged(value: T) {
            if (skipNext) {
                skipNext = false
                return
            }
            observer?.onChanged(value)
        }
    }

    inner class EventLiveData<T> : MutableLiveData<T>() {
        override fun removeObserver(observer: Observer<in T>) {
            super.removeObserver(observer)
            // 没有观察者时从事件表中移除
            val data = liveData
            // This runs on every removal, including the automatic one when a lifecycle owner is
            // destroyed.
            if (data == null || !data.hasObservers()) {
                EventBus.events.remove(key)
            }
        }

    }

    fun observe(lifecycle: LifecycleOwner, observer: Observer<T>) {
        val wrapper = ObserverWrapper(observer)
        // 已有发送过的值时跳过首次回调
        wrapper.skipNext = liveData?.value != null
        liveData?.observe(lifecycle, wrapper)
    }


    fun post(value: T) {
        // postValue can be called from any thread and delivers on the main thread; a null value
        // throws here.
        liveData?.postValue(value!!)
    }


}
