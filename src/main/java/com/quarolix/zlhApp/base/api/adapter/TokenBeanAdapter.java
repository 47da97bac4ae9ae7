/*
 * A Gson TypeAdapter for TokenBean that peeks at the next token. Objects, and strings that start
 * with "{", go to a plain Gson adapter for TokenBean; every other token gives null. Writing is
 * passed unchanged to that same adapter.
 */
package com.quarolix.zlhApp.base.api.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.quarolix.zlhApp.entity.TokenBean;

import java.io.IOException;

/**
 * TokenBean 的宽松解析：服务器没有数据时可能返回 null、"" 或 []，这些都解析为 null；
 * 对象（或被包成字符串的 JSON 对象）按 TokenBean 的字段正常解析。
 */
public class TokenBeanAdapter extends TypeAdapter<TokenBean> {

    /**
     * 不含本适配器的 Gson，按字段解析 TokenBean
     */
    private final TypeAdapter<TokenBean> delegate = new Gson().getAdapter(TokenBean.class);

    @Override
    public void write(JsonWriter out, TokenBean value) throws IOException {
        delegate.write(out, value);
    }

    @Override
    public TokenBean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_OBJECT:
                return delegate.read(in);
            case STRING: {
                // Surrounding spaces are trimmed before the check, so " {...}" is still parsed,
                // while "" or any other non-object text gives null.
                String text = in.nextString().trim();
                if (text.startsWith("{")) {
                    try {
                        return delegate.fromJson(text);
                    } catch (JsonParseException e) {
                        // A JsonParseException raised by the delegate becomes null instead of
                        // failing the whole response.
                        return null;
                    }
                }
                return null;
            }
            default:
                // null、空数组、数字、布尔都不是一个 token 对象
                in.skipValue();
                return null;
        }
    }
}
