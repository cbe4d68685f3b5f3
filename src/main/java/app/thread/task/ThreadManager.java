/*
 * Holds three executors and routes Tasks or plain Runnables to them. post and postDelayed wrap a
 * Runnable in a Task, tag it and hand it to postCached, which dispatches it to the cached pool.
 */
package app.thread.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.logging.Logger;

public class ThreadManager {

    public ExecutorService fixedPool = null;

    public ExecutorService cachedPool = null;

    public ExecutorService singlePool = null;

    /**
     * The holder class creates INSTANCE on first access, but the public constructor still allows
     * separate instances, each with its own three pools.
     */
    public static final class SingletonHolder {
        public static final ThreadManager INSTANCE = new ThreadManager();

        public static ThreadManager getInstance() {
            return INSTANCE;
        }
    }

    public static ThreadManager getInstance() {
        return ThreadManager.SingletonHolder.getInstance();
    }

    public ThreadManager() {
        // The fixed pool runs at most two tasks at once; later tasks queue.
        fixedPool = Executors.newFixedThreadPool(2);
        cachedPool = Executors.newCachedThreadPool();
        singlePool = Executors.newSingleThreadExecutor();
    }

    /**
     * @param task:任务
     * @param type:1表示单一线程执行器，2表示缓存的线程池，3表示固定大小线程池
     */
    public void dispatch(Task task, int type) {
        ExecutorService service;
        switch (type) {
            case 0x01:
                service = singlePool;
                break;
            case 0x02:
                service = cachedPool;
                break;
            case 0x03:
                service = fixedPool;
                break;
            // Any type other than 1, 2 or 3 drops the task silently without running it.
            default:
                return;
        }
        service.execute(task);
    }

    /**
     * 缓存线程池-dispatch(task, 2)
     *
     * @param task
     */
    public void postCached(Task task) {
        dispatch(task, 0x02);
    }

    public void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    /**
     * A null runnable is ignored.
     */
    public void postDelayed(final Runnable runnable, final long delayMillis) {
        if (null == runnable) {
            return;
        }
        Task task = new Task() {
            @Override
            public void doWork() {
                try {
                    // The delay is spent sleeping on a cached-pool thread, so each pending delayed
                    // post holds its own thread. If interrupted, the stack trace is printed and
                    // the runnable runs early.
                    Thread.sleep(delayMillis);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Logger.log("t", "thread-" + getThreadId());
                runnable.run();
            }
        };
        // The tag is the current time in whole seconds, so posts within the same second share an
        // id; for example 5,250 ms gives 5.
        task.setThreadId(new Long(System.currentTimeMillis() / 1000).intValue());
        postCached(task);
    }
}
