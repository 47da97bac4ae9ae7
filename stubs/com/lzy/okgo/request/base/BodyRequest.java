// Stand-in for OkGo's com.lzy.okgo.request.base.BodyRequest (OkGo is not served by Maven): a request
// with a form body, file params and isMultipart, written from this app's callers. Not the real library.
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    /** File params; files added under the same key are all sent. */
    protected final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();
    protected boolean isMultipart = false;

    protected BodyRequest(String url) {
        super(url);
    }

    /** Adds a file part (the body becomes multipart). A null key or file is left out. */
    public R params(String key, File file) {
        if (key != null && file != null) {
            List<File> files = fileParams.get(key);
            if (files == null) {
                files = new ArrayList<>();
                fileParams.put(key, files);
            }
            files.add(file);
        }
        return (R) this;
    }

    /** true forces multipart/form-data even when no file was added. */
    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    /** Multipart when forced or when files were added, otherwise url-encoded form. */
    protected RequestBody generateRequestBody() {
        if (!isMultipart && fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : urlParams.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : urlParams.entrySet()) {
            multipart.addFormDataPart(param.getKey(), param.getValue());
        }
        for (Map.Entry<String, List<File>> entry : fileParams.entrySet()) {
            for (File file : entry.getValue()) {
                RequestBody fileBody = RequestBody.create(guessMimeType(file.getName()), file);
                multipart.addFormDataPart(entry.getKey(), file.getName(), fileBody);
            }
        }
        return multipart.build();
    }

    private static MediaType guessMimeType(String fileName) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = fileNameMap.getContentTypeFor(fileName.replace("#", ""));
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return MediaType.parse(contentType);
    }
}
