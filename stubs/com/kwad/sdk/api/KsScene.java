package com.kwad.sdk.api;

// Stand-in for the Kuaishou content SDK's scene (the content code a page is loaded for).
public class KsScene {
    private final long posId;
    private String promoteId;

    public KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public String getPromoteId() {
        return promoteId;
    }

    public void setPromoteId(String promoteId) {
        this.promoteId = promoteId;
    }
}
