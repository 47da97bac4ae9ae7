/*
 * Converts a Retrofit response body into T by reading it fully into a string and adjusting the
 * JSON according to its code field. It then parses the text with the supplied Gson TypeAdapter
 * through the BomAwareReader nested in CustomResponseBodyConverter.
 */
package com.quarolix.zlhApp.base.api.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * ResponseBody 转换器，code 为 "0" 时去掉 data
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String datastr = readerToString(value.charStream());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(datastr);
            // Codes 1 and 3204 are only re-serialised, so their content is kept. Any other code
            // value, for example 2, leaves the raw text untouched.
            if("1".equals(jsonObject.getString("code"))||"3204".equals(jsonObject.getString("code"))){
                datastr =jsonObject.toString();
            }else if("0".equals(jsonObject.getString("code"))) {
                jsonObject.remove("data");
                datastr = jsonObject.toString();
            }
        } catch (JSONException e) {
            // jsonObject is non-null here only when the text parsed but had no code key; in that
            // case it is re-serialised unchanged. Text that fails to parse is handed to the
            // adapter exactly as it was read.
            if (jsonObject != null) {
                datastr = jsonObject.toString();
            }
        }
        InputStream inputStream = new ByteArrayInputStream(datastr.getBytes("UTF-8"));
        Buffer buffer = new Buffer();
        Buffer result = buffer.readFrom(inputStream);
        Reader reader = new CustomResponseBodyConverter.BomAwareReader(result, Charset.forName("UTF-8"));
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }

    /**
     * A read IOException is rethrown wrapped in a RuntimeException, so partial text is never
     * returned.
     */
    private String readerToString(Reader reader) {
        // readLine drops line breaks, so a body spread over several lines becomes one line with
        // nothing between the joined parts.
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuffer buffer = new StringBuffer();
        String temp;
        try {
            while ((temp = bufferedReader.readLine()) != null) { // 判断最后一行不存在，为空结束循环
                buffer.append(temp);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return buffer.toString();
    }
}
