package app.news.base.callback;

public interface Receiver<T> {
    void receive(T value);
}
