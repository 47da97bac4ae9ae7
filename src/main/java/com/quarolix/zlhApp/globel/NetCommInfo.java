package com.quarolix.zlhApp.globel;

import com.ta.utdid2.android.utils.StringUtils;

public class NetCommInfo {

    // 假如是URL那么就不填充根地址了
    public static String SrotUrlToImageUrl(String ChangeUrl) {

        return (StringUtils.isEmpty(ChangeUrl)|| ChangeUrl.startsWith("http")?ChangeUrl:UrlInfo.GaraphcodeUrl + ChangeUrl);
    }
	
    public static class UrlInfo {
        // The server's address is a setting: the system property zlhApp.baseUrl (ending in '/') overrides it.
        public  static String BaseUrl = System.getProperty("zlhApp.baseUrl", "http://www.app.example/");
        public static final String RootUrl = BaseUrl.substring(0, BaseUrl.length() - 1);
        public static final String GaraphcodeUrl = BaseUrl;
    }
}
