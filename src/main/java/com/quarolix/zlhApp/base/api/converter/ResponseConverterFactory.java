/*
 * Supplies only response-body converters to Retrofit. For each declared return type it looks up
 * Gson's adapter and wraps it, together with the Gson instance, in a GsonResponseBodyConverter.
 * The private constructor makes create the only way in.
 */
package com.quarolix.zlhApp.base.api.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit 响应解析工厂：把响应体交给 GsonResponseBodyConverter（按 code 处理 data 后再用 Gson 解析）。
 * 请求体只使用 RequestBody，由 Retrofit 自带的转换处理。
 */
public class ResponseConverterFactory extends Converter.Factory {

    private final Gson gson;

    public static ResponseConverterFactory create(Gson gson) {
        // Fails at once on a null Gson, so the factory never holds one.
        if (gson == null) throw new NullPointerException("gson == null");
        return new ResponseConverterFactory(gson);
    }

    private ResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // TypeToken.get keeps the full generic type, so a parameterised return type gets an
        // adapter for its type arguments.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
