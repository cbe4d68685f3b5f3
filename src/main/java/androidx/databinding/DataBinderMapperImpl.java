package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("app.open");
        addMapper("app.scenes");
        addMapper("app.main.feature.news");
        addMapper("com.mc.cpyr.lib_common");
        addMapper("com.mc.cpyr.lib_coremodel");
        addMapper("com.mc.cpyr.lib_opensource");
        addMapper("com.mc.cpyr.module_lottery");
        addMapper("com.mc.cpyr.module_phrase");
        addMapper("com.mc.cpyr.module_scratchers");
        addMapper("com.mc.cpyr.wxsdk");
        addMapper("com.tz.dln.h5play");
        addMapper("com.tz.gg.appproxy");
        addMapper("com.tz.gg.pipe");
        addMapper("com.tz.gg.zz.nfs");
        addMapper("com.vellafen.admodule");
        addMapper("com.vellafen.cleanupxbox");
        addMapper("com.vellafen.module.cleanup");
        addMapper("com.vellafen.vest.blue4cleanup");
    }
}
