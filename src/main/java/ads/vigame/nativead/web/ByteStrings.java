package ads.vigame.nativead.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.vigame.nativead.common.AppUtils;
import sdk.base.lib.support.util.ApkInstaller;

public final class ByteStrings {
    private static final ByteStrings FACTORY = new ByteStrings();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, List<LoadTask>> tasks = new HashMap<>();
    private final Map<String, List<ProgressListener>> observers = new HashMap<>();
    private final Map<String, File> files = new HashMap<>();

    public interface LoadTask {
        void onSuccess(String path, LoadTask task);

        void onProgress(int progress);

        void onError(String errorMsg);
    }

    public interface InstallCallback extends LoadTask {
        void onFailure(String packageName);

        void onInstalled(String packageName);
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }

    public static ByteStrings getFactory() {
        return FACTORY;
    }

    public void load(final Context context, final String url, final int install, final LoadTask task) {
        final File file = AppUtils.getDownloadedFile(context, url);
        files.put(url, file);
        if (file != null && file.exists()) {
            finish(context, url, file, install, task);
            return;
        }
        synchronized (tasks) {
            List<LoadTask> list = tasks.get(url);
            if (list != null) {
                list.add(task);
                return;
            }
            list = new ArrayList<>();
            list.add(task);
            tasks.put(url, list);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File part = null;
                try {
                    part = new File(file.getPath() + ".tmp");
                    URLConnection connection = new URL(url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    long total = connection.getContentLengthLong();
                    InputStream in = connection.getInputStream();
                    try {
                        OutputStream out = new FileOutputStream(part);
                        try {
                            byte[] buf = new byte[8192];
                            long done = 0;
                            int last = -1;
                            int n;
                            while ((n = in.read(buf)) != -1) {
                                out.write(buf, 0, n);
                                done += n;
                                int progress = total > 0 ? (int) (done * 100 / total) : 0;
                                if (progress != last && progress < 100) {
                                    last = progress;
                                    postProgress(url, progress);
                                }
                            }
                        } finally {
                            out.close();
                        }
                    } finally {
                        in.close();
                    }
                    if (!part.renameTo(file)) {
                        throw new java.io.IOException("cannot move " + part);
                    }
                    postProgress(url, 100);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (LoadTask t : take(url)) {
                                finish(context, url, file, install, t);
                            }
                        }
                    });
                } catch (final Exception e) {
                    if (part != null) {
                        part.delete();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (LoadTask t : take(url)) {
                                t.onError(String.valueOf(e.getMessage()));
                            }
                        }
                    });
                }
            }
        });
    }

    private List<LoadTask> take(String url) {
        synchronized (tasks) {
            List<LoadTask> list = tasks.remove(url);
            return list != null ? list : new ArrayList<LoadTask>();
        }
    }

    private void postProgress(final String url, final int progress) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<LoadTask> list;
                synchronized (tasks) {
                    list = tasks.get(url) != null ? new ArrayList<>(tasks.get(url)) : new ArrayList<LoadTask>();
                }
                for (LoadTask t : list) {
                    t.onProgress(progress);
                }
                List<ProgressListener> watchers = observers.get(url);
                if (watchers != null) {
                    for (ProgressListener l : new ArrayList<>(watchers)) {
                        l.onProgress(progress);
                    }
                }
            }
        });
    }

    private void finish(Context context, String url, File file, int install, LoadTask task) {
        task.onSuccess(file.getPath(), task);
        if (install == 1 && task instanceof InstallCallback) {
            watchInstall(context, file, (InstallCallback) task);
            ApkInstaller.install(context, file);
        }
    }

    private void watchInstall(final Context context, File apk, final InstallCallback callback) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
        if (info == null) {
            return;
        }
        final String packageName = info.packageName;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getData() == null || !packageName.equals(intent.getData().getSchemeSpecificPart())) {
                    return;
                }
                if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())
                        && intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                    return;
                }
                c.unregisterReceiver(this);
                if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                    callback.onInstalled(packageName);
                } else {
                    callback.onFailure(packageName);
                }
            }
        }, filter);
    }

    // Takes the task off the url: it gets no more answers of that download.
    public void bindLoadTask(String url, LoadTask task) {
        synchronized (tasks) {
            List<LoadTask> list = tasks.get(url);
            if (list != null) {
                list.remove(task);
            }
        }
    }

    public void deleteCache(String url) {
        File file = files.get(url);
        if (file != null) {
            file.delete();
        }
    }

    public void observeInstall(String url, ProgressListener listener) {
        List<ProgressListener> list = observers.get(url);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(url, list);
        }
        list.add(listener);
    }
}
