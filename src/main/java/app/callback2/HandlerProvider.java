package app.callback2;

/**
 * {@link Interceptor2} 提供者
 **/
public interface HandlerProvider {

    /**
     * 处理器
     */
    Interceptor2 getHandler();

}
