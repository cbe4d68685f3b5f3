package app.content.loader;

import android.content.Context;

import com.tz.gg.thrid.kuaishou.KuaiShouVideo;

import app.fragment.holder.FragmentFactory;
import sdk.ads.data.AdParams;

// The short-video content page behind /kuaishouv/video: app id, content code and promote code come in the params.
public final class KuaiShouVideoProvider implements KuaiShouVideo {
    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public FragmentFactory createVideoSource(Context context, AdParams adParams) {
        return ContentPageLoader.INSTANCE.wrapPage(ContentPageLoader.create(context, adParams.getPlacementId(), adParams.getAdType(), adParams.getExtra()));
    }
}
