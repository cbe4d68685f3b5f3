/*
 * Downloads and verifies a file for an item that passes through an interceptor chain, then hands
 * the item on. intercept stores the chain's origin item and the chain itself. System items with
 * settings go to handleTaskInfo, which downloads when there is no readable cache file or the
 * stored version is older; every other item proceeds at once. startDownload enqueues an OkHttp
 * request whose callback writes the body to the temp path and then calls checkCachedFile, which
 * either moves the file into the cache and completes or retries. retryCount is shared by all of
 * these and caps the attempts.
 */
package app.interceptor.fetch;

import com.vellafen.cleancore.db.JunkDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import runtime.checks.Preconditions;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import common.io.FileRemover;
import app.logging.Logger;
import cleaner.api.model.JunkItem;
import app.model.AppItem;
import app.network.client2.ApiClient;
import app.storage.paths.PathProvider;
import app.storage.paths.model.CacheEntry;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

/**
 * Per-interception state lives in public fields, so a second intercept call on the same instance
 * overwrites the item and chain of the first.
 */
public final class DownloadTask implements Interceptor2 {

    /**
     * Item taken from the chain's origin; each method that reads it calls throwUninitialized when
     * it is null.
     */
    public AppItem taskState;
    /**
     * Chain that notifyComplete passes the item to via proceed.
     */
    public Interceptor2.Chain listener;
    /**
     * Raised by retry and by the download callback; startDownload stops and completes once it
     * exceeds 5.
     */
    public int retryCount;

    static {
        StringDecoder2.decode(new byte[]{}, 111);
    }

    public final void deleteFile(String filePath) {
        FileRemover.INSTANCE.delete(filePath);
    }

    /**
     * Takes a checksum of the temp file and compares it with the expected value from the item's
     * settings. A match moves the file to the cache path and completes. An empty expected value or
     * a mismatch logs both values and retries.
     */
    public final void checkCachedFile() {
        String filePath = PathProvider.INSTANCE.getTempDir();

        FileRemover remover = FileRemover.INSTANCE;
        String checksum = remover.checksum(filePath);

        JunkItem item;
        if (taskState == null) {
            Preconditions.throwUninitialized(StringDecoder.decode(new byte[]{}, 4));
            throw null;
        } else {
            item = taskState.getSettings();
        }

        String path;
        if (item == null) {
            path = null;
        } else {
            path = item.getPath();
        }

        // A null and an empty expected value are treated alike: neither can match, so both fall
        // through to the retry below.
        boolean empty = path == null || path.length() == 0;
        if (!empty) {
            // The downloaded file is kept only when its checksum matches the expected one
            boolean match = Preconditions.areEqual(checksum, path);
            if (match) {
                remover.moveFile(filePath, PathProvider.INSTANCE.getCacheDir());
                // Deletes whatever is left at the temp path after the move.
                deleteFile(filePath);

                notifyComplete();
                return;
            }
        }

        Logger.log(StringDecoder.decode(new byte[]{}, 160),
                StringDecoder.decode(new byte[]{}, 47) + path
                + StringDecoder.decode(new byte[]{}, 244) + checksum);
        // retry raises the count, deletes the temp file and downloads again, so the cap in
        // startDownload is what ends a run of mismatches.
        retry(filePath);
    }

    /**
     * Only an existing, readable regular file counts as cached; a directory or an unreadable file
     * at that path leads to a fresh download.
     */
    public final boolean isFileReadable() {
        String filePath = PathProvider.INSTANCE.getCacheDir();

        File file = new File(filePath);
        return file.exists() && file.isFile() && file.canRead();
    }

    /**
     * Without a readable cache file it downloads regardless of version; otherwise it downloads
     * only when the item's count is above the stored version.
     */
    public final void handleTaskInfo(JunkItem item) {
        Preconditions.requireNonNullValue(item, StringDecoder.decode(new byte[]{}, 231));
        boolean cached = isFileReadable();
        if (!cached) {
            startDownload();
            return;
        }

        // The item's count serves as the new version number.
        int newVersion = item.getCount();

        CacheEntry task = JunkDatabase.factory.getDatabase().getFileDao()
                .findByKey(StringDecoder.decode(new byte[]{}, 191));

        // A missing database entry or a null version leaves 0, so any positive count triggers a
        // download. For example, stored 3 and count 4 downloads, while stored 4 and count 4
        // completes.
        int oldVersion = 0;
        Integer version;
        if (task != null) {
            version = task.getVersion();
        } else {
            version = null;
        }

        if (version != null) {
            oldVersion = version.intValue();
        }

        Logger.log(StringDecoder.decode(new byte[]{}, 111)
                + StringDecoder2.decode(new byte[]{}, 1) + oldVersion
                + StringDecoder.decode(new byte[]{}, 54)
                + newVersion);
        if (oldVersion < newVersion) {
            startDownload();
        } else {
            Logger.log(StringDecoder2.decode(new byte[]{}, 89));
            notifyComplete();
        }
    }

    /**
     * Uses the settings' name as the request URL and the temp directory path as the download
     * target.
     */
    public final void startDownload() {
        JunkItem settings;

        AppItem localTaskState = this.taskState;
        if (localTaskState == null) {
            Preconditions.throwUninitialized(StringDecoder.decode(new byte[]{}, 74));
            throw null;
        }

        settings = localTaskState.getSettings();

        String url = null;
        if (settings != null) {
            url = settings.getName();
        }

        String filePath = PathProvider.INSTANCE.getTempDir();

        // Gives up when there is no URL or the count is above 5. For example, at count 6 it logs
        // and completes, so the item proceeds without a verified file.
        if (!(url != null && url.length() != 0) || retryCount > 5) {
            Logger.log(StringDecoder.decode(new byte[]{}, 87)
                    + StringDecoder.decode(new byte[]{}, 73) + retryCount);
            notifyComplete();
            return;
        }

        Request request = new Request.Builder().url(url).build();

        OkHttpClient okClient = ApiClient.Companion.getInstance().getCurrentClient();
        // When the client or the call is null, nothing is enqueued, and neither completion nor
        // retry runs on this path.
        if (okClient != null) {
            Call call = okClient.newCall(request);
            if (call != null) {
                final String capturedUrl = url;

                // enqueue runs the callback on OkHttp's thread, so the fields and retryCount are
                // changed off the caller's thread.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Preconditions.requireNonNullValue(call, StringDecoder2.decode(new byte[]{}, 31));
                        Preconditions.requireNonNullValue(e, StringDecoder2.decode(new byte[]{}, 117));
                        retry(filePath);
                    }

                    @Override
                    public void onResponse(Call call, Response res) throws IOException {
                        Preconditions.requireNonNullValue(call, StringDecoder.decode(new byte[]{}, 116));
                        Preconditions.requireNonNullValue(res, StringDecoder2.decode(new byte[]{}, 62));

                        // Copies the body in 2048-byte chunks until read returns -1.
                        byte[] buf = new byte[2048];
                        FileOutputStream fos = null;
                        InputStream is = null;
                        // Every outcome logs, counts the attempt, closes the streams and re-checks the file
                        try {
                            ResponseBody body = res.body();
                            if (body != null) {
                                is = body.byteStream();
                            } else {
                                is = null;
                            }

                            File file = new File(filePath);
                            // Opening the stream truncates any earlier file at the temp path.
                            fos = new FileOutputStream(file);

                            while (true) {
                                // A missing body leaves the stream null, so this check fails and
                                // control goes to a catch block.
                                Preconditions.checkNotNull(is);
                                int i = is.read(buf);
                                if (i == -1) break;
                                fos.write(buf, 0, i);
                            }
                            fos.flush();
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Throwable t) {
                                Logger.log(StringDecoder2.decode(new byte[]{}, 185) + capturedUrl);
                                int retryTimes = getRetryCount(DownloadTask.this) + 1;
                                setRetryCount(DownloadTask.this, retryTimes);

                                if (is != null) {
                                    is.close();
                                }
                                if (fos != null) {
                                    fos.close();
                                }

                                checkCached(DownloadTask.this);
                                throw t;
                            }
                            Logger.log(StringDecoder.decode(new byte[]{}, 4) + capturedUrl);

                            int retryTimes = getRetryCount(DownloadTask.this) + 1;
                            setRetryCount(DownloadTask.this, retryTimes);

                            if (is != null) {
                                is.close();
                            }

                            if (fos != null) {
                                fos.close();
                                checkCached(DownloadTask.this);
                            } else {
                                checkCached(DownloadTask.this);
                            }
                            return;
                        } catch (Throwable t) {
                            Logger.log(StringDecoder2.decode(new byte[]{}, 185) + capturedUrl);
                            int retryTimes = getRetryCount(DownloadTask.this) + 1;
                            setRetryCount(DownloadTask.this, retryTimes);

                            if (is != null) {
                                is.close();
                            }
                            if (fos != null) {
                                fos.close();
                            }

                            checkCached(DownloadTask.this);
                            throw t;
                        }

                        // Reached only after a full copy. The attempt counts toward the cap even
                        // on success, and checkCachedFile then decides whether to keep the file or
                        // retry.
                        Logger.log(StringDecoder.decode(new byte[]{}, 55) + capturedUrl);

                        retryCount++;

                        is.close();
                        fos.close();

                        checkCached(DownloadTask.this);
                    }
                });
            }
        }
    }

    /**
     * Counts the attempt before deleting and restarting, so each retry moves the count toward the
     * cap in startDownload.
     */
    public final void retry(String filePath) {
        int count = getRetryCount(this) + 1;
        setRetryCount(this, count);

        deleteFile(filePath);
        startDownload();
    }

    /**
     * Marks the item as selected, then passes it to the chain. This runs on a verified download,
     * on an up-to-date cache, when giving up, and for items that need no download.
     */
    public final void notifyComplete() {
        AppItem localTaskState = this.taskState;

        if (localTaskState == null) {
            Preconditions.throwUninitialized(StringDecoder.decode(new byte[]{}, 239));
            throw null;
        }

        localTaskState.setSelected(true);

        Interceptor2.Chain localListener = this.listener;
        if (localListener == null) {
            Preconditions.throwUninitialized(StringDecoder.decode(new byte[]{}, 68));
            throw null;
        }

        AppItem localTaskState2 = this.taskState;
        if (localTaskState2 == null) {
            Preconditions.throwUninitialized(StringDecoder.decode(new byte[]{}, 8));
            throw null;
        }

        localListener.proceed(localTaskState2);
    }


    @Override
    public void intercept(Interceptor2.Chain chain) {
        Preconditions.requireNonNullValue(chain, StringDecoder2.decode(new byte[]{}, 115));

        AppItem localTaskState = chain.getOrigin();
        this.taskState = localTaskState;
        this.listener = chain;

        if (localTaskState == null) {
            Preconditions.throwUninitialized(StringDecoder2.decode(new byte[]{}, 53));
            throw null;
        }

        // Only system items with non-null settings go on to the version and download check; all
        // others complete immediately.
        if (localTaskState.isSystem()) {
            AppItem localTaskState2 = this.taskState;
            if (localTaskState2 == null) {
                Preconditions.throwUninitialized(StringDecoder2.decode(new byte[]{}, 165));
                throw null;
            }

            if (localTaskState2.getSettings() != null) {
                AppItem localTaskState3 = this.taskState;
                if (localTaskState3 == null) {
                    Preconditions.throwUninitialized(StringDecoder.decode(new byte[]{}, 235));
                    throw null;
                }

                JunkItem localItem = localTaskState3.getSettings();
                if (localItem != null) {
                    handleTaskInfo(localItem);
                }
                return;
            }
        }

        notifyComplete();
    }

    public static final class Holder {
    }

    public static final void retryWithPath(DownloadTask downloadTask, String filePath) {
        downloadTask.retry(filePath);
    }

    /**
     * The download callback reads the count through this helper.
     */
    public static final int getRetryCount(DownloadTask downloadTask) {
        return downloadTask.retryCount;
    }

    /**
     * The download callback writes the count through this helper.
     */
    public static final void setRetryCount(DownloadTask downloadTask, int count) {
        downloadTask.retryCount = count;
    }

    /**
     * The download callback calls this helper after each attempt to verify the file.
     */
    public static final void checkCached(DownloadTask downloadTask) {
        downloadTask.checkCachedFile();
    }
}
