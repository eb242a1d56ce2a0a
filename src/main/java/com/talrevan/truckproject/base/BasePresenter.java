/*
 * Holds a presenter's screen interface and a CompositeSubscription of its requests. Subclasses add
 * their subscriptions, route them through applyAsySchedulers so work runs on the io scheduler and
 * results arrive on the Android main thread, and may pass errorAction as the error handler.
 * unsubscribe cancels everything still pending.
 */
package com.talrevan.truckproject.base;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 所有 Presenter 的基类：持有界面接口，统一管理请求的订阅
 */
public class BasePresenter<T extends BaseUiInterface> {
    private final T uiInterface;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /** 只给了 onNext 的订阅出错（网络或解析）时的提示 */
    protected final Action1<Throwable> errorAction = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            getUiInterface().showDataException("网络请求失败");
        }
    };

    public BasePresenter(T uiInterface) {
        this.uiInterface = uiInterface;
    }

    public T getUiInterface() {
        return uiInterface;
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /** 界面销毁时取消所有未完成的请求 */
    public void unsubscribe() {
        // clear() rather than unsubscribe() on the composite, so it still accepts subscriptions
        // added after the screen comes back.
        subscriptions.clear();
    }

    /** 在 io 线程请求，在主线程回调 */
    protected <R> Observable.Transformer<R, R> applyAsySchedulers() {
        return new Observable.Transformer<R, R>() {
            @Override
            public Observable<R> call(Observable<R> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
