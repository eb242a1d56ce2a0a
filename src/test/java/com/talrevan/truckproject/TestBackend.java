package com.talrevan.truckproject;

import android.os.Looper;

import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.LocalDataManager;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.data.sharedpreference.SpUtils;
import com.talrevan.truckproject.login.bean.LoginInfoBean;
import com.talrevan.truckproject.stub.backend.Backend;

import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The stand-in backend shared by all tests, a login as the app saves it, and a wait that runs the main looper meanwhile. */
public final class TestBackend {
    /**
     * Shared by every test in the same JVM; started at most once.
     */
    private static Backend backend;

    private TestBackend() {
    }

    /** Starts the stand-in once and points the app's RetrofitSource at it (before SourceFactory.create()). */
    public static synchronized Backend get() {
        // Synchronized together with this null check, so concurrent callers start only one
        // backend.
        if (backend == null) {
            backend = Backend.start(0);
            // Read when the app builds its source, so it must be set before SourceFactory.create()
            // runs.
            System.setProperty("truck.api.base", backend.baseUrl());
        }
        return backend;
    }

    /** Logs a user row of the stand-in in as LoginActivity does: the saved login info and the uid in SpUtils. */
    public static LoginInfoBean login(Map<String, Object> user) {
        BaseResponse<LoginInfoBean> answer = SourceFactory.create().login_new(String.valueOf(user.get("mobile")),
                String.valueOf(user.get("password")), "北京").toBlocking().first();
        if (!answer.isSuccess()) {
            // A refused login fails the test with the backend's message.
            throw new AssertionError(answer.getMsg());
        }
        LocalDataManager.getInstance().saveLoginInfo(answer.getData());
        // Stored under "uid" as well, alongside the saved login info.
        SpUtils.put("uid", answer.getData().getId());
        return answer.getData();
    }

    /** Runs the main looper until the condition holds (requests go out on io threads, answers come back on main). */
    public static void await(BooleanSupplier done) {
        // Gives up after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            // Runs posted main-thread work, where answers arrive; the sleep gives io threads time
            // to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
