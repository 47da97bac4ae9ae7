/*
 * Version check response. comparisonSize is compared against the installed versionCode; for
 * example, 12 on the server against 11 installed means the server build is newer.
 */
package com.quarolix.zlhApp.entity;

/**
 * App 版本检查 api/app 的返回 {code, data:{comparisonSize, directInstallDownloadPath}}
 */
public class Update {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    /**
     * The payload may be null when the response omits it; if it is read but its int field is
     * missing, comparisonSize stays 0.
     */
    public static class Data {
        private int comparisonSize;    //服务器版本号 versionCode
        private String directInstallDownloadPath;    //安装包下载地址

        public int getComparisonSize() {
            return comparisonSize;
        }

        public String getDirectInstallDownloadPath() {
            return directInstallDownloadPath;
        }
    }
}
