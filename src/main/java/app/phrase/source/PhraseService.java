package app.phrase.source;

import java.util.List;

import app.transition.model.SourceKey;
import kotlin.coroutines.Continuation;

public interface PhraseService {
    boolean companionReady = initCompanion();

    // 加载接口时初始化 Companion
    static boolean initCompanion() {
        Companion companion = Companion.INSTANCE;
        return true;
    }

    /**
     * 词语分解
     *
     * @param level 颗粒度
     * @param context 内容
     * @param language 语言
     * @param score 权重界限值
     */
    SourceKey queryPhrase(int level, String context, String language, float score);

    /**
     * 词语分解列表接口
     *
     * 返回解析内容列表
     *
     * @param level 颗粒度
     * @param context 内容
     * @param amount 解析结果个数
     * @param score 权重界限值
     */
    List<String> queryPhraseList(int level, String context, int amount, float score);

    /**
     * 获取解析模型
     * @return 解析模型
     */
    SourceKey getPhraseModel();

    /**
     * 是否正确
     */
    Object checkAnswer(String question, String answer, Continuation<? super Boolean> continuation);

    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }
}
