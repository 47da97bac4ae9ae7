/*
 * Converts a Retrofit response body into T by reading the whole body into a string, normalising
 * its JSON envelope, and then parsing the result with the supplied Gson TypeAdapter. A reply whose
 * respStatus is not SUCCESS loses its body field. Unparseable text, a missing key, or a SUCCESS
 * reply with an empty body is replaced by a fixed FAIL envelope. The rewritten text is fed back
 * through an okio Buffer and BomAwareReader.
 */
package com.quarolix.zlhApp.base.api.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.ta.utdid2.android.utils.StringUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class CustomResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    CustomResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The whole body is consumed here, so the original stream cannot be read again; value is
        // only closed in the finally below.
        String datastr = readerToString(value.charStream());
        try {
            JSONObject jsonObject = new JSONObject(datastr);
            // getString throws JSONException when respStatus is absent, which sends the reply to
            // the catch and the FAIL envelope. Any other status, such as FAIL, keeps its other
            // fields but drops body.
            if (!"SUCCESS".equals(jsonObject.getString("respStatus"))) {
                jsonObject.remove("body");
                datastr = jsonObject.toString();
            } else if ("SUCCESS".equals(jsonObject.getString("respStatus"))) {
                // A missing body key also throws into the catch, and an empty body string turns a
                // SUCCESS reply into the fixed FAIL envelope.
                if (StringUtils.isEmpty(jsonObject.getString("body"))) {
                    datastr = "{\"respStatus\":\"FAIL\",\"errorCode\":\"\",\"errorTitle\":\"\",\"errorMsg\":\"\",\"errorMsgCn\":\"数据格式错误\",\"ticket\":\"\",\"dealErrorCnt\":\"\"}";
                }
            }
        }catch (JSONException e){
            datastr = "{\"respStatus\":\"FAIL\",\"errorCode\":\"\",\"errorTitle\":\"\",\"errorMsg\":\"\",\"errorMsgCn\":\"数据格式错误\",\"ticket\":\"\",\"dealErrorCnt\":\"\"}";
        }
        // The rewritten string is encoded as UTF-8 with no BOM, so the UTF-8 fallback passed below
        // is the charset the reader ends up using.
        InputStream inputStream = new ByteArrayInputStream(datastr.getBytes("UTF-8"));
        Buffer buffer = new Buffer();
        Buffer result = buffer.readFrom(inputStream);
        Reader reader = new BomAwareReader(result, Charset.forName("UTF-8"));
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

    // Uses the encoding found in the BOM; if there is no BOM, falls back to the given charset.
    static final class BomAwareReader extends Reader {
        private final BufferedSource source;
        private final Charset charset;

        private boolean closed;
        private Reader delegate;

        BomAwareReader(BufferedSource source, Charset charset) {
            this.source = source;
            this.charset = charset;
        }

        @Override
        public int read(char[] cbuf, int off, int len) throws IOException {
            if (closed) throw new IOException("Stream closed");

            // The delegate is built on the first read only, so charset detection on source runs
            // once and later reads reuse the same reader.
            Reader delegate = this.delegate;
            if (delegate == null) {
                Charset charset = Util.bomAwareCharset(source, this.charset);
                this.delegate = delegate = new InputStreamReader(source.inputStream(), charset);
            }
            return delegate.read(cbuf, off, len);
        }

        @Override
        public void close() throws IOException {
            closed = true;
            if (delegate != null) {
                delegate.close();
            } else {
                source.close();
            }
        }
    }
}
