/*
 * Turns Retrofit response bodies into objects through Gson with a lenient reader; only
 * responseBodyConverter is overridden, so request bodies go to other factories.
 */
package com.hc.manager.babyroad.http

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Parses response bodies with Gson in lenient mode, so slightly malformed JSON still reads.
 */
class LenientGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        fun create(): LenientGsonConverterFactory {
            return LenientGsonConverterFactory(Gson())
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The type adapter is looked up once, when Retrofit asks for this type's converter, not
        // once per response.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any> { value ->
            value.use {
                val reader = gson.newJsonReader(it.charStream())
                // Leniency is set on each new reader, so the shared Gson keeps its default
                // settings.
                reader.isLenient = true
                adapter.read(reader)
            }
        }
    }
}
