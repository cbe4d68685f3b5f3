/*
 * A widget that serves as its own Model: initPresenter creates a presenter and attaches this
 * widget, and onRelease detaches it after the base release.
 */
package ui.widget;

public abstract class PresenterWidget<P extends Presenter> extends BaseWidget implements Model {

    public P presenter;

    @Override
    public void onRelease() {
        super.onRelease();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void initPresenter() {
        presenter = createPresenter();
        presenter.attach(this);
    }

    public abstract P createPresenter();


}
