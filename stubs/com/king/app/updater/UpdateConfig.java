// Stand-in for AppUpdater's com.king.app.updater.UpdateConfig (AppUpdater is not served by Maven):
// only what ui/MainActivity sets, written from that caller. Not the real library.
package com.king.app.updater;

public class UpdateConfig {

    private String url;
    /** The real library installs the downloaded APK by default; the app never turns this off. */
    private boolean installApk = true;

    /** Address of the APK to download. */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isInstallApk() {
        return installApk;
    }
}
