/*
 * Checks three online-config helpers: OnlinePersistence's stored response status, ApiErrorMapper's
 * report entries and RouteTable's parsing of segments. setUp registers the test application with
 * AppContextHolder and starts MMKV before LocalStore is used. OnlinePersistence's suspend
 * functions are called through runBlocking, with the continuation passed in by hand.
 */
package app.config.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import java.net.ConnectException;
import java.util.Arrays;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.AppContextHolder;
import app.common.base.data.store.kv.LocalStore;
import app.network.values.RouteTable;
import app.strings.StringDecoder;
import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class OnlineConfigRulesTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.INSTANCE.setApplication(app);
        MMKV.initialize(app);
    }

    @Test
    public void responseStatusIsStoredAndTheMemoryValueComesFirst() throws Exception {
        // setRespStatus writes to LocalStore. getRespStatus returns the in-memory CACHED_STATUS
        // while it is set, and falls back to the stored "ok" once it is null.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> OnlinePersistence.INSTANCE.setRespStatus("ok", (Continuation) cont));
        assertEquals("ok", LocalStore.INSTANCE.getString(OnlinePersistence.RESP_STATUS_KEY));
        OnlinePersistence.CACHED_STATUS.set("fresh");
        assertEquals("fresh", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> OnlinePersistence.INSTANCE.getRespStatus((Continuation) cont)));
        OnlinePersistence.CACHED_STATUS.set(null);
        assertEquals("ok", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> OnlinePersistence.INSTANCE.getRespStatus((Continuation) cont)));
    }

    @Test
    public void errorsAreMappedToTheirReportEntries() {
        // A 403 HttpException maps its status into one entry, and an ApiException's entry ends
        // with its code 7. A ConnectException maps to a single entry and to a map different from
        // the ApiException's.
        HttpException http = new HttpException(retrofit2.Response.error(403,
                ResponseBody.create("{}", MediaType.get("application/json"))));
        assertEquals("403", ApiErrorMapper.mapError(http).get(StringDecoder.xorDecode(new byte[]{}, 13)));
        Map<String, String> api = ApiErrorMapper.mapError(new ApiException("m", 7, "s"));
        assertTrue(api.get(StringDecoder.xorDecode(new byte[]{}, 12)).endsWith("7"));
        Map<String, String> connect = ApiErrorMapper.mapError(new ConnectException());
        assertEquals(1, connect.size());
        assertFalse(connect.equals(api));
    }

    @Test
    public void routeTableReadsKeyValueSegmentsInOrder() {
        // sep splits each segment into a key and a value.
        String sep = StringDecoder.decode(new byte[]{}, 209);
        // Positions start at 1: keyAt(1) is "home" and valueAt(2) is "2". "bare" has no separator,
        // so position 3 has a key but an empty value. Position 4 is past the end, and keyAt gives
        // "" there.
        RouteTable table = new RouteTable("g", "a", Arrays.asList("home" + sep + "1", "lock" + sep + "2", "bare"), "1.0");
        assertEquals("home", table.keyAt(1));
        assertEquals("2", table.valueAt(2));
        assertTrue(table.hasKeyAt(3));
        assertEquals("", table.valueAt(3));
        assertEquals("", table.keyAt(4));
        // An empty key is not reported as contained, even though keyAt(4) returns "".
        assertFalse(table.containsKey(""));
        // Tables built from equal arguments are equal.
        assertEquals(table, new RouteTable("g", "a", Arrays.asList("home" + sep + "1", "lock" + sep + "2", "bare"), "1.0"));
    }
}
