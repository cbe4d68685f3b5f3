package app.nav.routing;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.alibaba.android.arouter.utils.PackageUtils;

import java.util.HashSet;
import java.util.Set;

/** ARouter finds its route tables by scanning dex files; on the JVM there are none, so the tables are named here. */
public final class RouteTables {
    public static final String[] NAMES = {
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
            "ARouter$$Root$$open", "ARouter$$Root$$pipe", "ARouter$$Root$$phrase", "ARouter$$Root$$v_cl",
            "ARouter$$Root$$cl", "ARouter$$Root$$lottery", "ARouter$$Root$$scratchers", "ARouter$$Root$$libcommon",
            "ARouter$$Root$$ralnotix", "ARouter$$Root$$pipeext", "ARouter$$Root$$export", "ARouter$$Root$$platform",
            "ARouter$$Root$$h5", "ARouter$$Root$$kuaishouv",
            "ARouter$$Providers$$h5play", "ARouter$$Providers$$kuaishou", "ARouter$$Providers$$platform2"};

    // Leaves the tables in ARouter's own cache, where init reads them when the app version has not changed.
    public static void init(Application application) {
        Set<String> tables = new HashSet<>();
        for (String name : NAMES) {
            String className = Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + name;
            try {
                Class.forName(className);
                tables.add(className);
            } catch (Throwable notInBuild) {
                // a table whose pages are not in the build is left out
            }
        }
        application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables).commit();
        PackageUtils.isNewVersion(application);
        PackageUtils.updateVersion(application);
        ARouter.init(application);
    }
}
