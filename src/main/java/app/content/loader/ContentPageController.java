/*
 * Wraps one content page from the ad SDK as a fragment factory and relays its callbacks as
 * LiveData events. loadContentPage asks the SDK load manager for a page for the stored scene,
 * installs it through setContentPage, which detaches listeners from the replaced page, and
 * attaches the two inner listener adapters. obtainFragment reloads whenever a fragment was handed
 * out before, then records the page's fragment in an atomic reference. Page callbacks post to
 * pageEvents and playback callbacks to videoEvents; because setValue is used, these callbacks must
 * arrive on the main thread.
 */
package app.content.loader;

import androidx.fragment.app.Fragment;

import app.fragment.holder.FactoryFragmentHolder;
import app.fragment.holder.FragmentFactory;
import app.feed.fragment.page.holder.LayoutIds;
import app.feed.fragment.page.holder.PageEvent;
import app.fragment.holder.ViewFragmentHolder;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ContentPageController implements FragmentFactory {
    /**
     * Holds the last fragment handed out; non-null means the next obtainFragment call reloads the
     * page first.
     */
    public final AtomicReference<Fragment> fragmentRef;
    public final KsScene scene;
    public final PageListenerAdapter pageListener;
    public final VideoListenerAdapter videoListener;
    public final MutableLiveData<ViewFragmentHolder> pageEvents;
    public final MutableLiveData<FactoryFragmentHolder> videoEvents;

    /**
     * Null until loadContentPage succeeds; obtainFragment throws while it is null.
     */
    public KsContentPage contentPage;

    /**
     * Used by the inner listener classes to reach the event LiveData.
     */
    public static final MutableLiveData access$getVideoEvents(ContentPageController $this) {
        return $this.videoEvents;
    }

    public static final MutableLiveData access$getPageEvents(ContentPageController $this) {
        return $this.pageEvents;
    }

    public ContentPageController(KsScene scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        this.scene = scene;
        this.fragmentRef = new AtomicReference<Fragment>();
        this.pageListener = new PageListenerAdapter();
        this.videoListener = new VideoListenerAdapter();
        this.pageEvents = new MutableLiveData<ViewFragmentHolder>();
        this.videoEvents = new MutableLiveData<FactoryFragmentHolder>();
    }

    public final void setContentPage(KsContentPage contentPage) {
        // Detaching the old page stops its callbacks from posting into this controller after
        // replacement; setting the same page again keeps its listeners.
        if (!Intrinsics.areEqual(contentPage, this.contentPage)) {
            KsContentPage old = this.contentPage;
            if (old != null) {
                old.setPageListener(null);
                old.setVideoListener(null);
            }
        }
        this.contentPage = contentPage;
    }

    @Override
    public Fragment create() throws RuntimeException {
        return this.obtainFragment();
    }

    public final Fragment obtainFragment() {
        Fragment fr = this.fragmentRef.get();

        if (fr != null) {
            // a fragment was already handed out, so load a new content page
            this.loadContentPage();
        }

        // Read after any reload, so a failed reload leaves the previous page in use.
        KsContentPage cp = this.contentPage;

        if (cp != null) {
            Fragment select = cp.getFragment();
            Intrinsics.checkNotNullExpressionValue(select, "cp.fragment");
            // If another caller changed the reference since it was read, the swap fails and the
            // earlier fragment is returned; checkNotNull throws when that earlier value was null.
            if (!this.fragmentRef.compareAndSet(fr, select)) {
                select = fr;
                Intrinsics.checkNotNull(select);
            }
            return select;
        }
        // Reached when no page has loaded yet, e.g. the SDK had no load manager on the first call.
        throw new RuntimeException("content page is empty");
    }

    public final void loadContentPage() {
        KsContentPage contentPage;
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null load manager is treated like a failed load.
        if (loadManager != null) {
            contentPage = loadManager.loadContentPage(this.scene);
        } else {
            contentPage = null;
        }
        if (contentPage == null) {
            // On failure the current page and its listeners stay unchanged and the scene's
            // position id is logged.
            SdkLogHolder.INSTANCE.getLogger().warn("load content page error. " + this.scene.getPosId());
            return;
        }
        // Installing first detaches the previous page before the adapters go onto the new one.
        this.setContentPage(contentPage);
        contentPage.setPageListener(this.pageListener);
        contentPage.setVideoListener(this.videoListener);
    }

    /**
     * Maps each page callback to a ViewFragmentHolder pairing the item with an ENTER, LEAVE, PAUSE
     * or RESUME event.
     */
    public final class PageListenerAdapter implements KsContentPage.PageListener {
        @Override
        public void onPageEnter(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "");
            ContentPageController.access$getPageEvents(ContentPageController.this).setValue(new ViewFragmentHolder(item, PageEvent.ENTER));
        }

        @Override
        public void onPageLeave(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "");
            ContentPageController.access$getPageEvents(ContentPageController.this).setValue(new ViewFragmentHolder(item, PageEvent.LEAVE));
        }

        @Override
        public void onPagePause(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "");
            ContentPageController.access$getPageEvents(ContentPageController.this).setValue(new ViewFragmentHolder(item, PageEvent.PAUSE));
        }

        @Override
        public void onPageResume(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "");
            ContentPageController.access$getPageEvents(ContentPageController.this).setValue(new ViewFragmentHolder(item, PageEvent.RESUME));
        }
    }

    /**
     * Maps each playback callback to a FactoryFragmentHolder pairing the item with a layout id;
     * the error code and extra are dropped.
     */
    public final class VideoListenerAdapter implements KsContentPage.VideoListener {
        @Override
        public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "");
            ContentPageController.access$getVideoEvents(ContentPageController.this).setValue(new FactoryFragmentHolder(item, LayoutIds.PLAY_COMPLETED));
        }

        @Override
        public void onVideoPlayError(KsContentPage.ContentItem item, int code, int extra) {
            Intrinsics.checkNotNullParameter(item, "");
            ContentPageController.access$getVideoEvents(ContentPageController.this).setValue(new FactoryFragmentHolder(item, LayoutIds.PLAY_ERROR));
        }

        @Override
        public void onVideoPlayPaused(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "");
            ContentPageController.access$getVideoEvents(ContentPageController.this).setValue(new FactoryFragmentHolder(item, LayoutIds.PLAY_PAUSED));
        }

        @Override
        public void onVideoPlayResume(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "");
            ContentPageController.access$getVideoEvents(ContentPageController.this).setValue(new FactoryFragmentHolder(item, LayoutIds.PLAY_RESUME));
        }

        @Override
        public void onVideoPlayStart(KsContentPage.ContentItem item) {
            Intrinsics.checkNotNullParameter(item, "");
            ContentPageController.access$getVideoEvents(ContentPageController.this).setValue(new FactoryFragmentHolder(item, LayoutIds.PLAY_START));
        }
    }
}
