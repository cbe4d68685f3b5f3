package app.phrase.source;

import app.cache.model.Metrics;
import app.cache.model.Stamp;

/**
 * 词语解析模型与解析统计的存储
 */
public interface PhraseSource {

    /**
     * 获取词语解析模型信息
     */
    Stamp getSettings();

    /**
     * 获取解析统计
     */
    Metrics getStats();

    /**
     * 确认解析状态，如需要重置解析统计
     */
    void checkAndReset();

    /**
     * 保存词语解析模型信息
     */
    void saveSettings(Stamp data);

    /**
     * 保存解析统计
     */
    void saveStats(Metrics data);
}
