/*
 * Writes a crash report to a file when an uncaught exception reaches the default handler. install
 * makes UncaughtHandler.INSTANCE the process-wide default handler and keeps the old one in the
 * static previousHandler. UncaughtHandler later reads that handler through getPreviousHandler so
 * it can pass the crash on. saveCrashReport picks a directory and names the file by timestamp. It
 * then writes the text from getDeviceInfo, followed by the throwable's stack trace. The installed
 * flag and previousHandler are static, so every instance shares them.
 */
package app.log2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.base.AppContextHolder;
import app.logging.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class CrashLogger {
    /**
     * Set once by install and never cleared, so later install calls return early and
     * previousHandler is captured only once.
     */
    public static boolean installed;
    /**
     * Holds the default handler that existed before install; if none was set it stays null and
     * UncaughtHandler skips chaining.
     */
    public static Thread.UncaughtExceptionHandler previousHandler;
    public static final CrashLogger INSTANCE;
    public static final Thread.UncaughtExceptionHandler handler;

    static {
        INSTANCE = new CrashLogger();
        Thread.UncaughtExceptionHandler companion = UncaughtHandler.INSTANCE;
        handler = companion;
        // The decoded value is discarded.
        StringDecoder2.decode(new byte[]{}, 24);
    }

    // Static accessors used by UncaughtHandler.
    public static final boolean writeCrashReport(CrashLogger crashLogger, Thread thread, Throwable th) throws IOException {
        // Delegates to saveCrashReport on the given instance; the declared IOException comes from
        // closing the writers there.
        return crashLogger.saveCrashReport(thread, th);
    }

    public static final Thread.UncaughtExceptionHandler getPreviousHandler(CrashLogger crashLogger) {
        // The argument is ignored; the shared static field is returned.
        return previousHandler;
    }

    /**
     * Builds the report header by joining decoded labels with the device model, manufacturer, OS
     * release, SDK level, this app's versionCode and versionName, and the current time formatted
     * by DateUtils with a decoded pattern. NameNotFoundException from getPackageInfo propagates.
     * saveCrashReport catches it as an Exception and returns false, so the file, already opened,
     * gets no header.
     */
    public final String getDeviceInfo() throws PackageManager.NameNotFoundException {
        AppContextHolder aCHolder = AppContextHolder.INSTANCE;
        PackageInfo packageInfo = aCHolder.getApplication().getPackageManager().getPackageInfo(aCHolder.getApplication().getPackageName(), 1);
        String anObject = StringDecoder2.decode(new byte[]{}, 250);
        String concat = anObject + Build.MODEL;
        anObject = StringDecoder2.decode(new byte[]{}, 10);
        concat += anObject;
        anObject = StringDecoder2.decode(new byte[]{}, 46);
        concat += anObject + Build.MANUFACTURER;
        anObject = StringDecoder.decode(new byte[]{}, 252);
        concat += anObject;
        anObject = StringDecoder.decode(new byte[]{}, 31);
        concat += anObject + Build.VERSION.RELEASE;
        anObject = StringDecoder2.decode(new byte[]{}, 126);
        concat += anObject + Build.VERSION.SDK_INT;
        anObject = StringDecoder2.decode(new byte[]{}, 186);
        concat += anObject;
        anObject = StringDecoder.decode(new byte[]{}, 238);
        concat += anObject + packageInfo.versionCode;
        anObject = StringDecoder.decode(new byte[]{}, 160);
        concat += anObject;
        anObject = StringDecoder.decode(new byte[]{}, 105);
        concat += anObject + packageInfo.versionName;
        anObject = StringDecoder2.decode(new byte[]{}, 117);
        concat += anObject + StringDecoder2.decode(new byte[]{}, 2);
        anObject = StringDecoder.decode(new byte[]{}, 158);
        concat += DateUtils.INSTANCE.formatDate(new Date(), anObject);
        anObject = StringDecoder.decode(new byte[]{}, 95);
        return concat + anObject;
    }

    public final void install() {
        if (installed) {
            return;
        }
        installed = true;
        // Captured before the replacement so the crash path can hand the throwable back to the
        // earlier handler.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    public final boolean saveCrashReport(Thread thread, Throwable th) throws IOException {
        File filesDir;
        BufferedWriter bufferedWriter;
        String anObject = StringDecoder2.decode(new byte[]{}, 241);
        // The external files directory is used when the storage state matches the decoded value or
        // the storage is not removable; otherwise the internal files directory is used. Both
        // branches add a decoded subdirectory name.
        if (Objects.equals(anObject, Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File externalFilesDir = AppContextHolder.INSTANCE.getApplication().getExternalFilesDir("");
            anObject = StringDecoder2.decode(new byte[]{}, 206);
            filesDir = new File(externalFilesDir, anObject);
        } else {
            filesDir = new File(AppContextHolder.INSTANCE.getApplication().getFilesDir(), StringDecoder.decode(new byte[]{}, 185));
        }
        // The result of mkdirs is not checked; a directory that still does not exist surfaces as
        // an exception from FileWriter, which makes the method return false.
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        String anObject2 = StringDecoder.decode(new byte[]{}, 77);
        Locale locale = Locale.getDefault();
        String format = new SimpleDateFormat(anObject2, locale).format(new Date());
        // The name is a decoded prefix, the timestamp in a decoded SimpleDateFormat pattern for
        // the default locale, and a decoded suffix. Two crashes that format to the same time share
        // one file.
        File file = new File(filesDir, StringDecoder.decode(new byte[]{}, 2) + format + StringDecoder2.decode(new byte[]{}, 67));
        Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 113), StringDecoder2.decode(new byte[]{}, 190) + file);
        bufferedWriter = null;
        PrintWriter pw = null;
        try {
            // true opens the file in append mode, so an existing file with the same name is
            // extended rather than overwritten.
            FileWriter fileWriter2 = new FileWriter(file, true);
            BufferedWriter bufferedWriter2 = new BufferedWriter(fileWriter2);
            bufferedWriter = bufferedWriter2;
            pw = new PrintWriter(bufferedWriter);
            anObject = getDeviceInfo();
            pw.print(anObject);
            th.printStackTrace(pw);
            anObject = StringDecoder2.decode(new byte[]{}, 236);
            pw.write(anObject);
        } catch (Exception e) {
            e.printStackTrace();
            if (bufferedWriter != null) {
                bufferedWriter.close();
            }
            if (pw != null) {
                pw.close();
            }
            return false;
        } catch (Throwable th2) {
            if (bufferedWriter != null) {
                bufferedWriter.close();
            }
            if (pw != null) {
                pw.close();
            }
            throw th2;
        }
        // Closing flushes the buffered text to the file.
        bufferedWriter.close();
        pw.close();
        return true;
    }
}
