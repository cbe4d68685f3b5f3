package com.kwad.sdk.api;

// Stand-in for the Kuaishou content SDK's loader: every scene gets a plain placeholder content page.
public class KsLoadManager {
    public KsContentPage loadContentPage(KsScene scene) {
        return scene == null ? null : new KsContentPage(scene);
    }
}
