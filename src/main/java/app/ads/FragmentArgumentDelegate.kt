/*
 * Stores a fragment's property in the fragment's arguments Bundle, keyed by the property name.
 * Reading casts the stored value to T and throws IllegalStateException if the value is missing or
 * of another type. Writing creates the arguments Bundle on first use and picks the put method from
 * the value's runtime type.
 */
package app.ads

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Any, T> {

    /**
     * thisRef must be a Fragment, or the cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>)
            = (thisRef as Fragment).arguments?.get(property.name) as? T
        ?: throw IllegalStateException("Property ${property.name} could not be read")


    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val args = (thisRef as Fragment).arguments ?: Bundle().also(thisRef::setArguments)
        val key = property.name

        // Order matters. String comes before CharSequence and Serializable, and Bundle comes
        // before Parcelable, so each gets its own put. An unsupported type is only logged and not
        // stored, so a later read throws.
        when (value) {
            is String -> args.putString(key, value)
            is Float -> args.putFloat(key, value)
            is Int -> args.putInt(key, value)
            is Boolean -> args.putBoolean(key, value)
            is Short -> args.putShort(key, value)
            is Long -> args.putLong(key, value)
            is Byte -> args.putByte(key, value)
            is ByteArray -> args.putByteArray(key, value)
            is Char -> args.putChar(key, value)
            is CharArray -> args.putCharArray(key, value)
            is CharSequence -> args.putCharSequence(key, value)
            is Bundle -> args.putBundle(key, value)
            is Parcelable -> args.putParcelable(key, value)
            is Serializable -> args.putSerializable(key, value)
            else -> Log.d("FragmentArgumentExt", "类型不支持 $key")
        }
    }
}
