package com.kakao.beauty.data.local.internal

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates over one SharedPreferences file. The file is taken as a Lazy, so it is
 * opened on the first read or write, not when the delegate is made.
 */
class BooleanPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val initialValue: Boolean
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
        preferences.value.getBoolean(name, initialValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        preferences.value.edit().putBoolean(name, value).apply()
    }
}

class LongPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val initialValue: Long
) : ReadWriteProperty<Any, Long> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Long =
        preferences.value.getLong(name, initialValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        preferences.value.edit().putLong(name, value).apply()
    }
}

class StringPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val initialValue: String
) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        preferences.value.getString(name, initialValue) ?: initialValue

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        preferences.value.edit().putString(name, value).apply()
    }
}

/**
 * Stores a value as JSON. Reads null while nothing is stored or the stored text cannot be read
 * back as [type]; writing null removes the key.
 */
class ObjectPreference<T>(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val type: Type
) : ReadWriteProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        val json = preferences.value.getString(name, null) ?: return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: RuntimeException) {
            null
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        preferences.value.edit().apply {
            if (value == null) remove(name) else putString(name, gson.toJson(value, type))
        }.apply()
    }

    private companion object {
        val gson = Gson()
    }
}

inline fun <reified T> ObjectPreference(
    preferences: Lazy<SharedPreferences>,
    name: String
): ObjectPreference<T> = ObjectPreference(preferences, name, object : TypeToken<T>() {}.type)
