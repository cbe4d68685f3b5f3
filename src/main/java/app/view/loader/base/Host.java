package app.view.loader.base;

/**
 * 标记接口。
 */
public interface Host {
}
