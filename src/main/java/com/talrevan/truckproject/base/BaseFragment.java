/*
 * Base for every fragment: it inflates getLayoutId into the container without attaching, binds
 * ButterKnife, and calls initViews once the view exists. Clicks, toasts and the loading dialog are
 * forwarded to the hosting activity, which must be a BaseActivity because host casts it. Toasts
 * and dialog dismissal are skipped when the fragment is detached.
 */
package com.talrevan.truckproject.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import rx.functions.Action1;

/**
 * 所有 Fragment 的基类：加载布局、绑定控件，提示与加载框交给所在的 BaseActivity
 */
public abstract class BaseFragment extends Fragment implements BaseUiInterface {

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so bound fields are already set when initViews
        // reads them.
        initViews(view);
    }

    private BaseActivity host() {
        // Throws ClassCastException if the host is not a BaseActivity and returns null while
        // detached.
        return (BaseActivity) getActivity();
    }

    protected void subscribeClick(View view, Action1<Void> action) {
        host().subscribeClick(view, action);
    }

    /** 在 view 中查找控件 */
    @SuppressWarnings("unchecked")
    protected <T extends View> T $(View view, int id) {
        return (T) view.findViewById(id);
    }

    protected void toastShort(String msg) {
        // getActivity is null after detach, so a late toast is dropped instead of failing.
        if (getActivity() != null) {
            host().toastShort(msg);
        }
    }

    @Override
    public Dialog showLoadingDialog() {
        // Unlike toast and dismissal, this call has no detach check and needs an attached host.
        return host().showLoadingDialog();
    }

    @Override
    public void showLoadingComplete() {
        dismissLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        if (getActivity() != null) {
            host().dismissLoadingDialog();
        }
    }

    @Override
    public void showUnknownException() {
        toastShort("未知错误");
    }

    @Override
    public void showNetworkException() {
        toastShort("网络异常，请检查网络");
    }

    @Override
    public void showDataException(String msg) {
        toastShort(msg);
    }
}
