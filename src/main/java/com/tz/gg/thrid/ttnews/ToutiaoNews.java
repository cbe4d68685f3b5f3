/*
 * Service contract for ARouter: implementations build a news FragmentSource from scene, toast,
 * URL, location, title and category strings, wrap a fragment, and open news in a context.
 */
package com.tz.gg.thrid.ttnews;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.fragment.api.FragmentSource;

public interface ToutiaoNews extends IProvider {
    FragmentSource createNewsSource(String scenes, String toast, String url, String location, String pageTitle, String catrgoryId);

    Fragment wrapFragment(Fragment content);

    void openNews(Context context, String scenes, String toast, String url, boolean hideBottom);
}
