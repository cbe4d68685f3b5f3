package app.log3;

import o0o0000o.oOo000oO.oO0O0ooO.oO0O0ooO.o000o000.oO0OOooO.oO0OOooO_2;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class Logger {
    public final static Logger INSTANCE = new Logger() ;
    public final static oO0OOooO_2.o000o000 sink = oO0OOooO_2.oOOO000O(StringDecoder2.decode(new byte[]{}, 222)) ;

    public final void logInfo(String tag , String message)  {
        o00O0oo0_2.O0OO00(tag , StringDecoder2.decode(new byte[]{}, 137)) ;
        o00O0oo0_2.O0OO00(message , StringDecoder2.decode(new byte[]{}, 229)) ;
        sink.O0OO00(tag + " " + message);
    }

    public final void logWarning(String tag , String message)  {
        o00O0oo0_2.O0OO00(tag , StringDecoder2.decode(new byte[]{}, 51)) ;
        o00O0oo0_2.O0OO00(message , StringDecoder.decode(new byte[]{}, 159)) ;
        sink.oO0OOooO(tag + " " + message);
    }

    public final void logError(String tag , String message)  {
        o00O0oo0_2.O0OO00(tag , StringDecoder2.decode(new byte[]{}, 208)) ;
        o00O0oo0_2.O0OO00(message , StringDecoder2.decode(new byte[]{}, 157)) ;
        sink.o000o000(tag + " " + message);
    }
}
