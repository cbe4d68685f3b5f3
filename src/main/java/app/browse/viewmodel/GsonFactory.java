package app.browse.viewmodel;

import com.google.gson.Gson;

import oOO0o0OO.oOO0oo0.O0OO.Function0;
import oOO0o0OO.oOO0oo0.oO0OOooO.Lambda;

public final class GsonFactory extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new Gson();
    }
}
