/*
 * Wraps PackageManager lookups behind one shared instance. It lists installed packages with
 * optional filters, reads a package's info, icon, label or system flag by name, and reads an APK
 * file's icon by path. Name lookups go through getPackageInfo, which turns a missing package into
 * null, so each caller checks for null instead of catching. getMimeType maps a path's extension
 * through MimeTypeMap.
 */
package common.io;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Media {
    public static final Media INSTANCE = new Media();
    public static final Media instance = INSTANCE;
    public static final Media Companion = INSTANCE;

    // Installed packages; system ones only with withSystem, this app only with withSelf.
    public final List<PackageInfo> queryPackages(Context context, boolean withSystem, boolean withSelf) {
        List<PackageInfo> result = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            // A package whose applicationInfo is null is kept even without withSystem, because its
            // flags cannot be read.
            if (!withSystem && info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            if (!withSelf && context.getPackageName().equals(info.packageName)) {
                continue;
            }
            result.add(info);
        }
        return result;
    }

    /**
     * Applies defaults by bit mask: bit 2 forces withSystem off and bit 4 forces withSelf off. So
     * mask 6 lists neither system packages nor this app. marker is not read.
     */
    public static List<PackageInfo> queryPackages$default(Media media, Context context, boolean withSystem, boolean withSelf, int mask, Object marker) {
        return media.queryPackages(context, (mask & 2) != 0 ? false : withSystem, (mask & 4) != 0 ? false : withSelf);
    }

    public final PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            // Flags 0 asks only for the basic package record.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public final boolean isSystemPackage(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        // A package that is not installed counts as not system.
        return info != null && info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public final Drawable loadIcon(Context context, PackageInfo info) {
        return info.applicationInfo == null ? null : info.applicationInfo.loadIcon(context.getPackageManager());
    }

    // The icon of an installed package, null when it is not installed.
    public final Drawable getDrawable(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null ? null : loadIcon(context, info);
    }

    // The label of an installed package, null when it is not installed.
    public final CharSequence query(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null || info.applicationInfo == null ? null : info.applicationInfo.loadLabel(context.getPackageManager());
    }

    public final String getName(Context context, String path) {
        return new File(path).getName();
    }

    // The icon of an APK file (its package's), else none.
    public final Drawable getIcon(Context context, String path) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        // An archive record has no installed source paths, so pointing both at the APK lets the
        // icon be loaded from the file itself.
        info.applicationInfo.sourceDir = path;
        info.applicationInfo.publicSourceDir = path;
        return loadIcon(context, info);
    }

    public final String getMimeType(Context context, String path) {
        // The extension is lowercased to match MimeTypeMap's keys; when no type is found, the
        // result is an empty string.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileRemover.INSTANCE.getExtension(path).toLowerCase(Locale.US));
        return type == null ? "" : type;
    }
}
