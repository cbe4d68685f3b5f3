package app.config.online;

import java.util.concurrent.atomic.AtomicReference;

import app.common.base.data.store.kv.LocalStore;
import app.common.base.data.store.kv.PersistStore;
import app.common.base.strings.keys.StringDecoder;
import app.strings.codec.ByteStringDecoder;
import app.codec.ByteTextDecoder;
import o0oOOOoo.oO0O0ooO.O0000000.o000o000;
import o0oOOOoo.oO0O0ooO.O0000000.oO0OOooO_2;
import oOO0o0OO.o00O0oo0_2;
import oOO0o0OO.oO0o000O;
import oo.oO0O0ooO.oO0O0ooO.o000o000.o0O0Oo0O_2;

public final class OnlinePersistence {

    public static final OnlinePersistence INSTANCE = new OnlinePersistence();

    public static final String RESP_AT_KEY = StringDecoder.INSTANCE.respAtKey();
    public static final String RESP_STATUS_KEY = StringDecoder.INSTANCE.respStatusKey();
    public static final String UPDATE_TIME_KEY = StringDecoder.INSTANCE.updateTimeKey();
    public static final o000o000 MUTEX = oO0OOooO_2.o000o000(false, 1, null);
    public static final AtomicReference<String> CACHED_STATUS = new AtomicReference<>(null);

    static {
        ByteStringDecoder.decode(new byte[]{}, 242);
        ByteTextDecoder.decode(new byte[]{}, 199);
    }

    public final String getStoredStatus() {
        return LocalStore.INSTANCE.getString(RESP_STATUS_KEY);
    }

    public final Object setRespStatus(String status, oOO0o0OO.ooOOo0OO.oO0OOooO_2<? super oO0o000O> continuation) {
        @oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2(c = "com.tz.gg.appproxy.config.OnlinePersistence", f = "OnlinePersistence.kt", l = {130,
                105}, m = "setRespStatus")
        final class SetRespStatusContinuation extends oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oO0OOooO_2 {
            public Object result;
            public int label;
            public Object value;
            public Object mutex;

            public SetRespStatusContinuation(oOO0o0OO.ooOOo0OO.oO0OOooO_2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                label |= Integer.MIN_VALUE;
                return OnlinePersistence.this.setRespStatus(null, this);
            }
        }
        SetRespStatusContinuation cont;
        if ((Object) continuation instanceof SetRespStatusContinuation) {
            cont = (SetRespStatusContinuation) (Object) continuation;
            int label = cont.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                cont.label = label - Integer.MIN_VALUE;
            } else {
                cont = new SetRespStatusContinuation(continuation);
            }
        } else {
            cont = new SetRespStatusContinuation(continuation);
        }
        Object result = cont.result;
        Object suspended = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
        o000o000 mutex;
        // Label 1 resumes after taking the lock, label 2 after the remote write
        written:
        {
            if (cont.label == 0) {
                o00O0oo0_2.o000o000(result);
                CACHED_STATUS.compareAndSet(CACHED_STATUS.get(), status);
                mutex = MUTEX;
                cont.value = status;
                cont.mutex = mutex;
                cont.label = 1;
                if (mutex.oO0O0ooO(null, cont) == suspended) {
                    return suspended;
                }
            } else if (cont.label == 1) {
                mutex = (o000o000) cont.mutex;
                status = (String) cont.value;
                o00O0oo0_2.o000o000(result);
            } else if (cont.label == 2) {
                mutex = (o000o000) cont.mutex;
                status = (String) cont.value;
                try {
                    o00O0oo0_2.o000o000(result);
                } catch (Throwable th) {
                    mutex.o000o000(null);
                    throw th;
                }
                break written;
            } else {
                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 88));
            }
            try {
                PersistStore.StringStore store = PersistStore.Companion.strings();
                cont.value = status;
                cont.mutex = mutex;
                cont.label = 2;
                if (store.putString(RESP_STATUS_KEY, status, cont) == suspended) {
                    return suspended;
                }
            } catch (Throwable th) {
                mutex.o000o000(null);
                throw th;
            }
        }
        try {
            LocalStore.INSTANCE.putString(RESP_STATUS_KEY, status);
        } catch (Throwable th) {
            mutex.o000o000(null);
            throw th;
        }
        mutex.o000o000(null);
        return oO0o000O.oO0O0ooO;
    }

    public final Object getRespStatus(oOO0o0OO.ooOOo0OO.oO0OOooO_2<? super String> continuation) {
        @oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2(c = "com.tz.gg.appproxy.config.OnlinePersistence", f = "OnlinePersistence.kt", l = {141,
                113}, m = "getRespStatus")
        final class GetRespStatusContinuation extends oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oO0OOooO_2 {
            public Object result;
            public int label;
            public Object value;
            public Object mutex;

            public GetRespStatusContinuation(oOO0o0OO.ooOOo0OO.oO0OOooO_2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                label |= Integer.MIN_VALUE;
                return OnlinePersistence.this.getRespStatus(this);
            }
        }
        GetRespStatusContinuation cont;
        if ((Object) continuation instanceof GetRespStatusContinuation) {
            cont = (GetRespStatusContinuation) (Object) continuation;
            int label = cont.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                cont.label = label - Integer.MIN_VALUE;
            } else {
                cont = new GetRespStatusContinuation(continuation);
            }
        } else {
            cont = new GetRespStatusContinuation(continuation);
        }
        Object result = cont.result;
        Object suspended = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
        o000o000 mutex;
        String cached;
        // Label 1 resumes after taking the lock, label 2 after the remote read
        loaded:
        {
            if (cont.label == 0) {
                o00O0oo0_2.o000o000(result);
                cached = CACHED_STATUS.get();
                mutex = MUTEX;
                cont.value = cached;
                cont.mutex = mutex;
                cont.label = 1;
                if (mutex.oO0O0ooO(null, cont) == suspended) {
                    return suspended;
                }
            } else if (cont.label == 1) {
                mutex = (o000o000) cont.mutex;
                cached = (String) cont.value;
                o00O0oo0_2.o000o000(result);
            } else if (cont.label == 2) {
                mutex = (o000o000) cont.mutex;
                cached = (String) cont.value;
                try {
                    o00O0oo0_2.o000o000(result);
                } catch (Throwable th) {
                    mutex.o000o000(null);
                    throw th;
                }
                break loaded;
            } else {
                throw new IllegalStateException(ByteTextDecoder.decode(new byte[]{}, 54));
            }
            try {
                PersistStore.StringStore store = PersistStore.Companion.strings();
                cont.value = cached;
                cont.mutex = mutex;
                cont.label = 2;
                result = store.getString(RESP_STATUS_KEY, cont);
                if (result == suspended) {
                    return suspended;
                }
            } catch (Throwable th) {
                mutex.o000o000(null);
                throw th;
            }
        }
        String stored;
        try {
            stored = (String) result;
        } catch (Throwable th) {
            mutex.o000o000(null);
            throw th;
        }
        mutex.o000o000(null);
        // The in-memory status takes precedence over the stored one
        if (cached != null && cached.length() != 0) {
            return cached;
        }
        return stored;
    }

    public final Object setUpdateTime(oOO0o0OO.ooOOo0OO.oO0OOooO_2<? super oO0o000O> continuation) {
        Object result = o0oOOOoo.oO0O0ooO.o0OOoO.O0OO.o000o000(PersistStore.Companion.longs()
                .putLong(UPDATE_TIME_KEY, System.currentTimeMillis()), continuation);
        if (result == oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO()) {
            return result;
        }
        return oO0o000O.oO0O0ooO;
    }

    public final Object getRespAt(oOO0o0OO.ooOOo0OO.oO0OOooO_2<? super Long> continuation) {
        @oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2(c = "com.tz.gg.appproxy.config.OnlinePersistence", f = "OnlinePersistence.kt", l = 82, m = "getRespAt")
        final class GetRespAtContinuation extends oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oO0OOooO_2 {
            public Object result;
            public int label;

            public GetRespAtContinuation(oOO0o0OO.ooOOo0OO.oO0OOooO_2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                label |= Integer.MIN_VALUE;
                return OnlinePersistence.this.getRespAt(this);
            }
        }
        GetRespAtContinuation cont;
        if ((Object) continuation instanceof GetRespAtContinuation) {
            cont = (GetRespAtContinuation) (Object) continuation;
            int label = cont.label;
            int minValue = Integer.MIN_VALUE;
            if ((label & minValue) != 0) {
                cont.label = label + minValue;
            } else {
                cont = new GetRespAtContinuation(continuation);
            }
        } else {
            cont = new GetRespAtContinuation(continuation);
        }
        Object result = cont.result;
        Object suspended = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
        switch (cont.label) {
            case 0:
                o00O0oo0_2.o000o000(result);
                o0O0Oo0O_2 source = PersistStore.Companion.longs().getLong(RESP_AT_KEY, 0L);
                cont.label = 1;
                result = o0oOOOoo.oO0O0ooO.o0OOoO.O0OO.o000o000(source, cont);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                o00O0oo0_2.o000o000(result);
                break;
            default:
                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 78));
        }
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.oO0oOOo0(result, ByteTextDecoder.decode(new byte[]{}, 30));
        return result;
    }

    public final Object getUpdateTime(oOO0o0OO.ooOOo0OO.oO0OOooO_2<? super Long> continuation) {
        @oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2(c = "com.tz.gg.appproxy.config.OnlinePersistence", f = "OnlinePersistence.kt", l = 62, m = "getUpdateTime")
        final class GetUpdateTimeContinuation extends oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oO0OOooO_2 {
            public Object result;
            public int label;

            public GetUpdateTimeContinuation(oOO0o0OO.ooOOo0OO.oO0OOooO_2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                label |= Integer.MIN_VALUE;
                return OnlinePersistence.this.getUpdateTime(this);
            }
        }
        GetUpdateTimeContinuation cont;
        if ((Object) continuation instanceof GetUpdateTimeContinuation) {
            cont = (GetUpdateTimeContinuation) (Object) continuation;
            int label = cont.label;
            int minValue = Integer.MIN_VALUE;
            if ((label & minValue) != 0) {
                cont.label = label + minValue;
            } else {
                cont = new GetUpdateTimeContinuation(continuation);
            }
        } else {
            cont = new GetUpdateTimeContinuation(continuation);
        }
        Object result = cont.result;
        Object suspended = oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO();
        switch (cont.label) {
            case 0:
                o00O0oo0_2.o000o000(result);
                o0O0Oo0O_2 source = PersistStore.Companion.longs().getLong(UPDATE_TIME_KEY, 0L);
                cont.label = 1;
                result = o0oOOOoo.oO0O0ooO.o0OOoO.O0OO.o000o000(source, cont);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                o00O0oo0_2.o000o000(result);
                break;
            default:
                throw new IllegalStateException(ByteTextDecoder.decode(new byte[]{}, 61));
        }
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.oO0oOOo0(result, ByteStringDecoder.decode(new byte[]{}, 208));
        return result;
    }

    public final Object setRespAt(long time, oOO0o0OO.ooOOo0OO.oO0OOooO_2<? super oO0o000O> continuation) {
        long respAt = time <= 0L ? System.currentTimeMillis() : time;
        Object result = o0oOOOoo.oO0O0ooO.o0OOoO.O0OO.o000o000(PersistStore.Companion.longs()
                .putLong(RESP_AT_KEY, respAt), continuation);
        if (result == oOO0o0OO.ooOOo0OO.oOo000oO.O0OO.O0OO()) {
            return result;
        }
        return oO0o000O.oO0O0ooO;
    }
}
