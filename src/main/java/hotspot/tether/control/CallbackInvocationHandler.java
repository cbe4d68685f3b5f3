/*
 * Routes every call on a runtime-generated proxy of a callback class: two method names are sent to
 * the wrapped TetheringCallback and return null, and any other method runs the proxied class's own
 * code through ProxyBuilder.callSuper.
 */
package hotspot.tether.control;

import com.android.dx.stock.ProxyBuilder;
import app.strings.StringCipher;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class CallbackInvocationHandler implements InvocationHandler {
    public final TetheringCallback callback;

    public CallbackInvocationHandler(TetheringCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        String name = method.getName();
        // The two callback methods are forwarded; every other call goes to the proxied class.
        int hashCode = name.hashCode();
        // The hash only narrows the choice; equals then confirms the exact name, so another name
        // with the same hash still reaches callSuper.
        if (hashCode != -1785200688) {
            if (hashCode == 1908223758 && name.equals(StringCipher.decode(new byte[]{}, 151))) {
                this.callback.onFailed();
                return null;
            }
        } else if (name.equals(StringCipher.decode(new byte[]{}, 172))) {
            this.callback.onStarted();
            return null;
        }
        return ProxyBuilder.callSuper(obj, method, objArr);
    }
}
