/*
 * Unlike the real page, no video plays: the view only shows the position id as text, and every
 * event is raised for one item whose id is that position id. Play start, resume and pause follow
 * the fragment's onResume and onPause, and onVideoPlayCompleted and onVideoPlayError are never
 * called.
 */
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

// Stand-in for the Kuaishou short-video content page: a placeholder fragment that reports page enter/resume/pause/leave
// and play start/pause/resume to the listeners the code sets.
public class KsContentPage {
    private final KsScene scene;
    private final ContentItem item;
    private PageListener pageListener;
    private VideoListener videoListener;
    private Fragment fragment;

    public KsContentPage(KsScene scene) {
        this.scene = scene;
        this.item = new ContentItem(String.valueOf(scene.getPosId()));
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public synchronized Fragment getFragment() {
        if (fragment == null) {
            fragment = new PlaceholderFragment(this);
        }
        return fragment;
    }

    public static class ContentItem {
        public final String id;

        public ContentItem(String id) {
            this.id = id;
        }
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageLeave(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageResume(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int code, int extra);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayStart(ContentItem item);
    }

    public static class PlaceholderFragment extends Fragment {
        private final KsContentPage page;
        private boolean started;

        public PlaceholderFragment(KsContentPage page) {
            this.page = page;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(String.valueOf(page.scene.getPosId()));
            return view;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (page.pageListener != null) {
                page.pageListener.onPageEnter(page.item);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page.pageListener != null) {
                page.pageListener.onPageResume(page.item);
            }
            if (page.videoListener != null) {
                if (started) {
                    page.videoListener.onVideoPlayResume(page.item);
                } else {
                    started = true;
                    page.videoListener.onVideoPlayStart(page.item);
                }
            }
        }

        @Override
        public void onPause() {
            if (page.videoListener != null) {
                page.videoListener.onVideoPlayPaused(page.item);
            }
            if (page.pageListener != null) {
                page.pageListener.onPagePause(page.item);
            }
            super.onPause();
        }

        @Override
        public void onDestroyView() {
            if (page.pageListener != null) {
                page.pageListener.onPageLeave(page.item);
            }
            super.onDestroyView();
        }
    }
}
