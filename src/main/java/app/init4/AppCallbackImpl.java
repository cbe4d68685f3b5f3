/*
 * Hooks into the application lifecycle through the IAppCallback contract and reports a fixed
 * priority of 10. The only real work happens in onCreateAsync, which starts the shared launch
 * request. onCreate, attachBaseContext, onTerminate and onTrimMemory only check their arguments
 * for null and then return.
 */
package app.init4;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import app.strings.StringDecoder;
import app.strings.codec.ByteStringDecoder;
import app.sdk.base.core.util.launch.LaunchRequest;

import kotlin.jvm.internal.Intrinsics;

public final class AppCallbackImpl implements IAppCallback
{
    /**
     * Returns the constant 10, and how that number ranks this callback against others is decided
     * by whatever reads it.
     */
    @Override
    public int getPriority()
    {
        return 10;
    }
    
    @Override
    public void onCreate(Application application)
    {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[] {}, 246));
    }
    
    @Override
    public void onCreateAsync(Application application)
    {
        Intrinsics.checkNotNullParameter(application, ByteStringDecoder.decode(new byte[] {}, 8));
        
        // Takes the LaunchRequest singleton and starts it with the value its own get() returns.
        // This puts the launch work on the async creation path rather than in onCreate.
        LaunchRequest launchRequest = LaunchRequest.INSTANCE;
        launchRequest.start(launchRequest.get());
    }
    
    @Override
    public void attachBaseContext(Application application, Context base)
    {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[] {}, 75));
        Intrinsics.checkNotNullParameter(base, StringDecoder.decode(new byte[] {}, 138));
    }
    
    @Override
    public void onTerminate(Application application)
    {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(new byte[] {}, 91));
    }
    
    @Override
    public void onTrimMemory(Application application, int level)
    {
        Intrinsics.checkNotNullParameter(application, ByteStringDecoder.decode(new byte[] {}, 167));
    }
}
