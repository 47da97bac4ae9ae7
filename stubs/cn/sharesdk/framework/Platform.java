// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (ShareSDK is not served by Maven): only what
// widget/dialog/ShareDialog calls, written from that caller. Not the real library.
// The share service itself cannot be had here: share() hands the title, text and link to the
// system share sheet (Intent.ACTION_SEND), aimed at the platform's own app when it is installed.
// Whether the user then shares is not known here, so no outcome is reported; only onError when
// nothing can take the share.
package cn.sharesdk.framework;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public abstract class Platform {

    /** Share type: a web page link. */
    public static final int SHARE_WEBPAGE = 4;
    /** Action code passed to the listener for a share. */
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;

    /** The platform's name, the NAME constant of its class. */
    public abstract String getName();

    /** Package of the platform's own app, tried first. */
    protected abstract String getClientPackage();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        Context context = ShareSDK.getContext();
        try {
            if (context == null) {
                throw new IllegalStateException("no application context");
            }
            StringBuilder text = new StringBuilder();
            appendLine(text, params.title);
            appendLine(text, params.text);
            appendLine(text, !TextUtils.isEmpty(params.url) ? params.url : params.titleUrl);

            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            if (!TextUtils.isEmpty(params.title)) {
                send.putExtra(Intent.EXTRA_SUBJECT, params.title);
            }
            send.putExtra(Intent.EXTRA_TEXT, text.toString());

            Intent target = new Intent(send).setPackage(getClientPackage());
            Intent launch = target.resolveActivity(context.getPackageManager()) != null
                    ? target : Intent.createChooser(send, null);
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        } catch (ActivityNotFoundException | IllegalStateException e) {
            if (listener != null) {
                listener.onError(this, ACTION_SHARE, e);
            }
        }
    }

    private static void appendLine(StringBuilder text, String line) {
        if (!TextUtils.isEmpty(line)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line);
        }
    }

    /** What to share. The image url and share type are kept but the text share sheet cannot carry them. */
    public static class ShareParams {

        String title;
        String text;
        String titleUrl;
        String url;
        String imageUrl;
        int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        /** Link behind the title (QQ). */
        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
