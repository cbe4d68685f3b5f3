package ads.vigame.nativead.web;

public final class DownloadManager2 {

    public interface LaunchRequest {
        void onError(String errorMsg);

        void onVideoPrepared();

        void onVideoError(String errorMsg);

        void onVideoPlayStart();

        void onVideoPause();

        void onPlayEnd();
    }

    public interface ShowListener {
        void onShow();

        void onClick();
    }

    public interface DownloadListener2 {
        void onDownloadStart(String downloadUrl);

        void onProgress(int progress, String downloadUrl);

        void onDownloadFinish(String downloadUrl);

        void onDownloadError(String errorMsg, String posId);

        void onInstalled(String packageName, String posId);
    }
}
