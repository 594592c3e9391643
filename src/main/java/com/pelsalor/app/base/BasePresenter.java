package com.pelsalor.app.base;

/**
 * Base of the presenters: holds the view it reports to. P is the lifecycle provider type the
 * subclasses name.
 */
public class BasePresenter<V, P> {
    /**
     * Set once by the constructor; subclasses report their results through it.
     */
    protected V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }
}
