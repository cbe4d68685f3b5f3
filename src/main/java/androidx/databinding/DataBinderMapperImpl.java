package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("app.open.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.lib_common.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.lib_coremodel.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.lib_opensource.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.module_lottery.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.module_phrase.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.module_scratchers.DataBinderMapperImpl");
        addMapper("com.mc.cpyr.wxsdk.DataBinderMapperImpl");
        addMapper("com.tz.dln.h5play.DataBinderMapperImpl");
        addMapper("com.tz.gg.appproxy.DataBinderMapperImpl");
        addMapper("com.tz.gg.pipe.DataBinderMapperImpl");
        addMapper("com.tz.gg.zz.nfs.DataBinderMapperImpl");
        addMapper("com.vellafen.admodule");
        addMapper("com.vellafen.cleanupxbox.DataBinderMapperImpl");
        addMapper("com.vellafen.module.cleanup.DataBinderMapperImpl");
        addMapper("com.vellafen.vest.blue4cleanup.DataBinderMapperImpl");
    }
}
