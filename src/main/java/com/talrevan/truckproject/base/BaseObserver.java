/*
 * Subscriber that adapts API responses to the UI: each emitted response goes by its status to
 * onSuccess or onDataFailure, and both normal completion and error dismiss the loading dialog.
 * Errors are sorted into network, data and unknown messages.
 */
package com.talrevan.truckproject.base;

import com.google.gson.JsonParseException;
import com.talrevan.truckproject.data.BaseResponse;

import java.io.IOException;

import rx.Subscriber;

/**
 * 统一处理接口回调：status 成功交给 onSuccess，失败交给 onDataFailure，
 * 网络和解析错误交给界面的异常提示
 */
public abstract class BaseObserver<T extends BaseResponse> extends Subscriber<T> {
    private final BaseUiInterface uiInterface;

    public BaseObserver(BaseUiInterface uiInterface) {
        this.uiInterface = uiInterface;
    }

    public abstract void onSuccess(T response);

    /** 接口返回失败时调用，默认提示返回的 msg */
    protected void onDataFailure(T response) {
        // Shows the server's msg text; subclasses override this for different failure handling.
        uiInterface.showDataException(response.getMsg());
    }

    @Override
    public void onNext(T response) {
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            onDataFailure(response);
        }
    }

    @Override
    public void onCompleted() {
        uiInterface.dismissLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {
        uiInterface.dismissLoadingDialog();
        // IOException covers connection and timeout failures; HttpException is a non-2xx HTTP
        // status reported by Retrofit.
        if (e instanceof IOException || e instanceof retrofit2.HttpException) {
            uiInterface.showNetworkException();
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            uiInterface.showDataException(e.getMessage());
        } else {
            uiInterface.showUnknownException();
        }
    }
}
