/*
 * Builds the fixed list of scene entries and publishes it through LiveData for the UI to observe.
 * Each Attribute pairs a drawable with three decoded strings. One entry is included only when
 * FeatureChecker reports its feature as unavailable. Construction loads the list right away, so
 * observers of getScenes see it on first subscription.
 */
package app.scenes.model.list;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import app.data.model.Attribute;
import app.nav.routing.FeatureChecker;
import app.ui.base.binding.BaseViewModel;
import app.device.security.NetworkInfoRepository;

import app.main.scenes.R;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * ViewModel holding the list of scene entries.
 */
public final class SceneListViewModel extends BaseViewModel {
    /**
     * No NetworkInfoRepository is created until the value of this Lazy is first read.
     */
    public final Lazy<NetworkInfoRepository> sceneKey = LazyKt.lazy(SceneListInitializer.INSTANCE);
    public final MutableLiveData<List<Attribute>> mutableScenes = new MutableLiveData<>();
    /**
     * Starts as the same object as mutableScenes; since it is not final, reassigning it would stop
     * getScenes from seeing what loadScenes publishes.
     */
    public MutableLiveData<List<Attribute>> scenes = mutableScenes;

    public final MutableLiveData<List<Attribute>> getScenes() {
        return scenes;
    }

    public final void loadScenes() {
        List<Attribute> list = new ArrayList<>();
        list.add(new Attribute(R.drawable.scenes_icon_xiangc_list,
                ByteStringDecoder.decode(new byte[]{}, 227),
                ByteStringDecoder.decode(new byte[]{}, 41),
                StringDecoder.decode(new byte[]{}, 56)));
        list.add(new Attribute(R.drawable.scenes_icon_ship_list,
                ByteStringDecoder.decode(new byte[]{}, 131),
                ByteStringDecoder.decode(new byte[]{}, 168),
                StringDecoder.decode(new byte[]{}, 175)));
        // Negated check: this entry is added only when isAvailable returns false, giving five or
        // six entries.
        if (!FeatureChecker.INSTANCE.isAvailable()) {
            list.add(new Attribute(R.drawable.scenes_icon_azb_list,
                    StringDecoder.decode(new byte[]{}, 139),
                    StringDecoder.decode(new byte[]{}, 101),
                    StringDecoder.decode(new byte[]{}, 180)));
        }

        list.add(new Attribute(R.drawable.scenes_icon_music_list,
                StringDecoder.decode(new byte[]{}, 31),
                StringDecoder.decode(new byte[]{}, 152),
                ByteStringDecoder.decode(new byte[]{}, 251)));
        list.add(new Attribute(R.drawable.scenes_icon_ysb_list,
                ByteStringDecoder.decode(new byte[]{}, 211),
                ByteStringDecoder.decode(new byte[]{}, 123),
                ByteStringDecoder.decode(new byte[]{}, 108)));
        list.add(new Attribute(R.drawable.scenes_icon_dawj_list,
                StringDecoder.decode(new byte[]{}, 16),
                ByteStringDecoder.decode(new byte[]{}, 119),
                ByteStringDecoder.decode(new byte[]{}, 192)));
        // Replaces the whole list rather than appending, so repeated calls never duplicate
        // entries; setValue must run on the main thread.
        this.mutableScenes.setValue(list);
    }

    static {
        // Decodes a string once at class load; the result is not used.
        StringDecoder.decode(new byte[]{}, 33);
    }


    public SceneListViewModel() {
        // A freshly created MutableLiveData holds null, so construction always triggers
        // loadScenes.
        if (mutableScenes.getValue() == null) {
            loadScenes();
        }
    }

    public static final class Companion {
    }
}
