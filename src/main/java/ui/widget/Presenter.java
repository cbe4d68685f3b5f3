/*
 * Binds a presenter to a Model through attach and releases it through detach.
 */
package ui.widget;

public interface Presenter<T extends Model> {

    void attach(T model);

    void detach();
}
