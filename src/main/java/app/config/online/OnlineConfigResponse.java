/*
 * Gson model of the online config payload. Most fields are bound by SerializedName keys, while
 * four use BannerConfig annotations with single-letter values. The getters return fields exactly
 * as parsed, so any of them can be null when the payload lacks that key. hasConfig lets a caller
 * tell whether the payload carried any of the core sections.
 */
package app.config.online;

import java.util.List;
import java.util.Map;

import app.network.values.AdCodeIds;
import app.network.values.AppConfig;
import app.network.values.BannerConfig;
import app.network.values.PopupMessage;
import app.network.values.RemoteConfig;
import app.network.values.RemoteConfig2;
import app.network.values.ResultBody;
import app.network.values.TabConfig;

import com.google.gson.annotations.SerializedName;

public final class OnlineConfigResponse {

    @SerializedName(value = "params")
    private Map<String, String> params;

    @BannerConfig(value = "a")
    private RemoteConfig options;

    @BannerConfig(value = "b")
    private RemoteConfig2 updateConfig;

    @BannerConfig(value = "c")
    private TabConfig pageConfig;

    @BannerConfig(value = "d")
    private ResultBody userConfig;

    @SerializedName(value = "msgCfg")
    private AppConfig messageConfig;

    @SerializedName(value = "novCfg")
    private AdCodeIds novelConfig;

    @SerializedName(value = "winMsg")
    private List<PopupMessage> winMessages;

    public final RemoteConfig2 getUpdateConfig() {
        return updateConfig;
    }

    public final void setTracking(boolean enable) {

    }

    /**
     * This is true when at least one of these four sections is present. userConfig, messageConfig,
     * novelConfig and winMessages are not checked, so a payload containing only msgCfg returns
     * false.
     */
    public final boolean hasConfig() {
        return updateConfig != null || pageConfig != null || params != null || options != null;
    }

    public final RemoteConfig getOptions() {
        return options;
    }

    public final ResultBody getUserConfig() {
        return userConfig;
    }

    /**
     * The list is returned as parsed, not copied, and is null when winMsg is absent.
     */
    public final List<PopupMessage> getWinMessages() {
        return winMessages;
    }

    public final AppConfig getMessageConfig() {
        return messageConfig;
    }

    public final TabConfig getPageConfig() {
        return pageConfig;
    }

    public final Map<String, String> getParams() {
        return params;
    }
}
