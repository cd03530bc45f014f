package com.melroto.mro.base.event

import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.g_2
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

    inner class EventLiveData<T> : g_2<T>() {
        override fun i(observer: Observer<in T>) {
            super.i(observer)
            // 没有观察者时从事件表中移除
            val data = liveData
            if (data == null || data.b.d <= 0) {
                EventBus.events.remove(key)
            }
        }

    }

    fun observe(lifecycle: LifecycleOwner, observer: Observer<T>) {
        val wrapper = ObserverWrapper(observer)
        // 已有发送过的值时跳过首次回调
        wrapper.skipNext = liveData?.g!! > -1
        liveData?.observe(lifecycle, wrapper)
    }


    fun post(value: T) {
        liveData?.l(value!!)
    }


}
