package com.quarolix.zlhApp.globel;

import com.ta.utdid2.android.utils.StringUtils;

public class NetCommInfo {

    // 假如是URL那么就不填充根地址了
    public static String SrotUrlToImageUrl(String ChangeUrl) {

        return (StringUtils.isEmpty(ChangeUrl)|| ChangeUrl.startsWith("http")?ChangeUrl:UrlInfo.GaraphcodeUrl + ChangeUrl);
    }
	
    public static class UrlInfo {
        public  static String BaseUrl = "http://www.app.example/";
        public static final String RootUrl = "http://www.app.example";
        public static final String GaraphcodeUrl = "http://www.app.example/";
    }
}
