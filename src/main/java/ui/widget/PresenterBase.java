/*
 * Keeps the attached model in a public field and clears it again on detach.
 */
package ui.widget;

public abstract class PresenterBase<T extends Model> implements Presenter<T> {

    public T model;

    @Override
    public void attach(T model) {
        this.model = model;
    }

    @Override
    public void detach() {
        model = null;
    }

}
