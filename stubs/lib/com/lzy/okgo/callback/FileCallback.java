/* Stand-in for the unserved OkGo 3 HTTP library: saves the body to a file in the app's cache, reporting progress. */
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends AbsCallback<File> {
    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
        String name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        // Fixed to the app's cache directory and the last URL path segment; OkGo defaults to the
        // download folder on external storage.
        File file = new File(OkGo.getInstance().getContext().getCacheDir(), name.isEmpty() ? "download" : name);
        final Progress progress = new Progress();
        progress.totalSize = response.body().contentLength();
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                progress.currentSize += n;
                progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                OkGo.getInstance().getDelivery().post(() -> downloadProgress(progress));
            }
        }
        return file;
    }
}
