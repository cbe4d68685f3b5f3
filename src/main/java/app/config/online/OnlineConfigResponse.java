package app.config.online;

import java.util.List;
import java.util.Map;

import app.network.values.AdCodeIds;
import app.network.values.AppConfig;
import app.network.values.ConfigAlias;
import app.network.values.PopupMessage;
import app.network.values.RemoteConfig;
import app.network.values.RemoteConfig2;
import app.network.values.ResultBody;
import app.network.values.TabConfig;

import app.support.json.annotation.JsonField;

public final class OnlineConfigResponse {

    @JsonField(value = "params")
    private Map<String, String> params;

    @ConfigAlias(value = "a")
    private RemoteConfig options;

    @ConfigAlias(value = "b")
    private RemoteConfig2 updateConfig;

    @ConfigAlias(value = "c")
    private TabConfig pageConfig;

    @ConfigAlias(value = "d")
    private ResultBody userConfig;

    @JsonField(value = "msgCfg")
    private AppConfig messageConfig;

    @JsonField(value = "novCfg")
    private AdCodeIds novelConfig;

    @JsonField(value = "winMsg")
    private List<PopupMessage> winMessages;

    public final RemoteConfig2 getUpdateConfig() {
        return updateConfig;
    }

    public final void setTracking(boolean enable) {

    }

    public final boolean hasConfig() {
        return updateConfig != null || pageConfig != null || params != null || options != null;
    }

    public final RemoteConfig getOptions() {
        return options;
    }

    public final ResultBody getUserConfig() {
        return userConfig;
    }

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
