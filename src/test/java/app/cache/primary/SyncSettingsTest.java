/*
 * Tests SyncSettings' daily-count and staleness rules and its refresh gate, which reads the online
 * config, with counts kept in CounterDatabase. setUp clears the shared OnlineConfig values and
 * sets the count and time of both daily keys to zero. The run helper calls Kotlin suspend
 * functions inside runBlocking by passing them its continuation. The first test feeds the local
 * server's config in through OnlineConfig.onResponse and checks the primary policy. The second
 * sets counts directly to find the secondary daily limit.
 */
package app.cache.primary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.core.platform.storage.counter.CounterDatabase;
import app.config.online.ApiResponse;
import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.core.main.opener.BaseAdController;
import app.network.values.AliasFieldNamingStrategy;

@RunWith(RobolectricTestRunner.class)
public class SyncSettingsTest {
    @Before
    public void setUp() {
        OnlineConfig.INSTANCE.getConfigData().setValue(null);
        OnlineConfig.INSTANCE.getLastUpdateTime().setValue(null);
        // the database outlives a test here: start each one from a zero count and time
        for (String key : new String[]{SyncSettings.INSTANCE.getPrimaryConfig().getStore().dailyKey(),
                SyncSettings.INSTANCE.getSecondaryConfig().getStore().dailyKey()}) {
            CounterDatabase.INSTANCE.setCountSync(key, 0);
            CounterDatabase.INSTANCE.dao().setTime(key, 0L).blockingGet();
        }
    }

    /**
     * Takes a lambda that calls a suspend function with a Continuation and returns whatever
     * runBlocking yields, so suspend results such as Booleans can be asserted directly.
     */
    static Object run(kotlin.jvm.functions.Function1<Continuation, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation) cont));
    }

    @Test
    public void policiesComeFromTheServedConfigAndAnAttemptIsKept() throws Exception {
        // The local server's config as the app takes an answer in (the fetch itself gives the data under a hidden key).
        String data = new String(Files.readAllBytes(Paths.get("stubs/app/localserver/online-config.json")), StandardCharsets.UTF_8);
        Gson gson = new GsonBuilder().setFieldNamingStrategy(new AliasFieldNamingStrategy()).create();
        // The file's JSON is wrapped in a code/status/data envelope and parsed with the alias
        // naming strategy, so onResponse gets the same shape as a fetched answer.
        ApiResponse<OnlineConfigResponse> answer = gson.fromJson("{\"code\":0,\"status\":\"ok\",\"data\":" + data + "}",
                new TypeToken<ApiResponse<OnlineConfigResponse>>() { }.getType());
        OnlineConfig.INSTANCE.onResponse(answer);
        assertNotNull(OnlineConfig.INSTANCE.getConfig());
        SyncSettings.SyncActions holder = SyncSettings.INSTANCE.getSettingsHolder();

        // The served config sets a 60-second minimum interval. With a zero count the daily check
        // passes and the store is not stale, so the first refresh goes through without throwing.
        assertEquals(60L, SyncSettings.INSTANCE.getPrimaryConfig().config.minIntervalSeconds());
        assertEquals(true, run(holder::checkDaily));
        assertEquals(false, run(holder::checkStale));
        run(cont -> SyncSettings.INSTANCE.refreshCacheIfStale(null, cont));

        // Recording an attempt raises the primary daily count from 0 to 1, and the next refresh is
        // then refused with a BaseAdController error of code 152.
        run(cont -> holder.updateEnabled(false, cont));
        String key = SyncSettings.INSTANCE.getPrimaryConfig().getStore().dailyKey();
        assertEquals(1, CounterDatabase.INSTANCE.getCountSync(key, 0));
        try {
            run(cont -> SyncSettings.INSTANCE.refreshCacheIfStale(null, cont));
            fail();
        } catch (BaseAdController e) {
            assertEquals(152, e.getCode());
        }
    }

    @Test
    public void dailyLimitAndStaleRules() throws Exception {
        SyncSettings.SyncHelper helper = SyncSettings.INSTANCE.getSyncHelper();
        // no config stored yet: the store counts as stale
        assertEquals(true, run(helper::checkStale));
        String key = SyncSettings.INSTANCE.getSecondaryConfig().getStore().dailyKey();
        // A count of 50 still passes the daily check and 51 fails it, so 50 is the highest count
        // allowed. After updateEnabled(true) the count reads 1.
        CounterDatabase.INSTANCE.setCountSync(key, 50);
        assertEquals(true, run(helper::checkDaily));
        CounterDatabase.INSTANCE.setCountSync(key, 51);
        assertEquals(false, run(helper::checkDaily));
        run(cont -> helper.updateEnabled(true, cont));
        assertEquals(1, CounterDatabase.INSTANCE.getCountSync(key, 0));
    }
}
