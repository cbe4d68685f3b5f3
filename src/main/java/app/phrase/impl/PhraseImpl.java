/*
 * Answers phrase queries by mapping a level number to one of four PageStore calls. The store is
 * obtained through a Lazy that runs ModelLoader the first time getModel is called. checkAnswer
 * runs CheckAnswerContinuation on the IO dispatcher.
 */
package app.phrase.impl;

import java.util.List;

import app.cache.dao.PageStore;
import app.transition.model.SourceKey;
import app.phrase.source.PhraseService;
import app.strings.StringCipher;
import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class PhraseImpl implements PhraseService {

    public final Lazy modelLazy = LazyKt.lazy(ModelLoader.INSTANCE);

    static {
        StringDecoder.decode(new byte[]{}, 243);
    }

    /**
     * 句子分解
     *
     * @param context 内容
     * @param language 语言
     */
    @Override
    public SourceKey queryPhrase(int level, String context, String language, float score) {
        // The null checks throw before getModel is reached, so a null context or language never
        // causes the store to load.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 81));
        Intrinsics.checkNotNullParameter(language, StringCipher.decode(new byte[]{}, 35));
        // Levels 1 to 3 each pick one call; every other value, including 0 and negative numbers,
        // goes to updateEntry.
        switch (level) {
            case 1:
                return getModel().resolveEntry(context, language);
            case 2:
                return getModel().createEntry(context, language);
            case 3:
                return getModel().fetchEntry(context, language);
            default:
                return getModel().updateEntry(context, language);
        }
    }

    /**
     * 句子分解列表
     *
     * @param context 内容
     * @param amount 解析结果个数
     */
    @Override
    public List<String> queryPhraseList(int level, String context, int amount, float score) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 52));
        // Uses the same level scheme as queryPhrase, with readTokens as the fallback; amount is
        // passed on unchanged.
        switch (level) {
            case 1:
                return getModel().readLines(context, amount);
            case 2:
                return getModel().readWords(context, amount);
            case 3:
                return getModel().readPages(context, amount);
            default:
                return getModel().readTokens(context, amount);
        }
    }

    @Override
    public SourceKey getPhraseModel() {
        return getModel().defaultEntry();
    }

    @Override
    public Object checkAnswer(String question, String answer, Continuation<? super Boolean> continuation) {
        // withContext delivers the boolean to continuation and returns the suspended marker while
        // the block has not finished.
        return BuildersKt.withContext(Dispatchers.getIO(), new CheckAnswerContinuation(null), continuation);
    }

    public final PageStore getModel() {
        // LazyKt.lazy is synchronized by default, so the store is built once and every later call
        // on any thread reuses it.
        return (PageStore) modelLazy.getValue();
    }

    public static final class Companion {}
}
