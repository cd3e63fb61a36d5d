/*
 * Stand-in for RxDownload4 (zlc.season.rxdownload4), which is not served: only the call the app
 * makes. download(url) fetches the URL with OkHttp into the public Download directory under the
 * URL's file name and emits the progress as it goes.
 */
package zlc.season.rxdownload4;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxDownloadKt {

    public static Flowable<Progress> download(String url) {
        return Flowable.create(emitter -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            dir.mkdirs();
            File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
            // One plain request each time, unlike RxDownload4, which resumes and splits downloads
            // into ranges.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                long total = response.body().contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        emitter.onNext(new Progress(done, total));
                    }
                }
                if (total < 0) {
                    emitter.onNext(new Progress(done, done));
                }
            }
            emitter.onComplete();
        }, BackpressureStrategy.LATEST);
    }
}
