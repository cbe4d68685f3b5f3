package ads.vigame.nativead.web;

public interface CleanupItem {
    void onPrepared();

    void onError(String errorMsg);

    void onPlayStart();

    void onVideoPause();

    void onPlayEnd();
}
