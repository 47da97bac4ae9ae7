/*
 * Passes every OkHttp request on unchanged, and turns a parameter map into a query string; a null
 * map gives null and an empty map gives "".
 */
package com.quarolix.zlhApp.base.api.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * fdd接口拦截器，直接放行请求
 */
public class fddInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

    public static String parameterObjToStr(Map<String, Object> map) {
        if(map == null) {
            return null;
        }
        StringBuffer tmpStr = new StringBuffer();
        int num = 0;
        for(Map.Entry<String, Object> entry : map.entrySet()) {
            // The first entry gets "?" and later ones "&", so {a=1, b=2} yields "?a=1&b=2" in the
            // map's iteration order, with keys and values appended as-is.
            tmpStr.append(num == 0 ? "?" : "&");
            num = 1;
            tmpStr.append(entry.getKey() + "=" + entry.getValue());
        }
        return tmpStr.toString();
    }

}
