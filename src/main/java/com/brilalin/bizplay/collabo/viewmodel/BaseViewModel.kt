/*
 * A base view model that collects Rx subscriptions and disposes them when the model is cleared,
 * and that exposes loading and error state as LiveData. handleResult turns any code other than the
 * success code into a posted (code, message) pair, and createGson builds a Gson that reads JSON
 * null Strings as empty strings.
 */
package com.brilalin.bizplay.collabo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.IOException

abstract class BaseViewModel : ViewModel() {
    private val disposables = CompositeDisposable()
    @JvmField protected val loading = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<Pair<String, String>>()

    companion object {
        enum class ResultCodeEnum(val value: String) {
            SUCCESS("0000"),
            LOGOUT("0001"),
            PARAMETER("6001"),
            PARTICIPATION("WCB008"),
            ERROR("9000");
        }
    }

    /**
     * Gson asks this factory about each type; returning null for anything other than String leaves
     * those types to Gson's other adapters.
     */
    class NullStringToEmptyAdapterFactory : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            val rawType: Class<T> = type.rawType as Class<T>
            if (rawType != String::class.java) {
                return null
            }
            return StringAdapter() as TypeAdapter<T>
        }
    }

    class StringAdapter : TypeAdapter<String>() {
        @Throws(IOException::class)
        override fun read(reader: JsonReader): String {
            // The null token must be consumed with nextNull, or the reader stays on it; for
            // example, {"name":null} reads name as "".
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return ""
            }

            return reader.nextString()
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: String?) {
            // Writing is not symmetric with reading: a null String is still written as JSON null,
            // not as "".
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.value(value)
        }
    }

    /**
     * Clearing first disposes every subscription added through addDisposable before the ViewModel
     * teardown continues.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun addDisposable(disposable: Disposable){
        this.disposables.add(disposable)
    }

    fun <T : Any?> createGson(type: T): Gson {
        return GsonBuilder()
            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
            .create()
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    /**
     * For example, resultCd "9000" posts ("9000", resultMsg) and returns true, while "0000" posts
     * nothing and returns false.
     */
    fun handleResult(resultCd: String, resultMsg: String): Boolean {

        val isError =
            if (resultCd != ResultCodeEnum.SUCCESS.value) {
                errorMessage.postValue(Pair(resultCd, resultMsg))
                true

            } else {
                false
            }

        return isError

    }

    val loadingLiveData: LiveData<Boolean> get() = loading

    val errorMessageLiveData: LiveData<Pair<String, String>> get() = errorMessage

    fun setLoading(isVisible: Boolean) {
        // setValue must run on the main thread, unlike the postValue call in handleResult.
        loading.value = isVisible
    }
}
