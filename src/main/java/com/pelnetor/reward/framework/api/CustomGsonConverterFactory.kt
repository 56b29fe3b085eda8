/*
 * Supplies Retrofit with Gson-based converters for request and response bodies, each built from
 * the Gson TypeAdapter for the exact declared type. Both methods return a converter for every
 * type, so once registered this factory answers all body conversions and factories added after it
 * are not consulted.
 */
package com.pelnetor.reward.framework.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.Objects

class CustomGsonConverterFactory private constructor(private val gson: Gson) :
    Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return CustomGsonRequestBodyConverter(gson, adapter)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return CustomGsonResponseBodyConverter(gson, adapter)
    }

    companion object {

        @JvmStatic
        fun create(): CustomGsonConverterFactory {
            return create(Gson())
        }

        /**
         * A null Gson fails at once with a NullPointerException carrying "gson == null"; create()
         * with no argument passes a default Gson.
         */
        @JvmStatic
        fun create(gson: Gson?): CustomGsonConverterFactory {
            return CustomGsonConverterFactory(
                Objects.requireNonNull<Gson>(
                    gson,
                    "gson == null"
                )
            )
        }
    }
}
