/*
 * Describes the runtime type List<elementType>: raw type MutableList's class, exactly one type
 * argument, and no owner type.
 */
package app.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ListParameterizedType(val elementType: Class<*>) :
    ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf<Type>(elementType)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return MutableList::class.java
    }
}
