package com.talrevan.truckproject.me;

import com.talrevan.truckproject.RecordingUi;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.data.BaseResponse;
import com.talrevan.truckproject.data.responsitory.SourceFactory;
import com.talrevan.truckproject.main.me.bean.MeCenterInfoBean;
import com.talrevan.truckproject.main.me.presenter.MePresenter;
import com.talrevan.truckproject.main.me.view.MeUiInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The Me page's unread count (MePresenter) follows messages read one by one and all at once. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    static class MeUi extends RecordingUi implements MeUiInterface {
        volatile Integer unread;

        @Override
        public void getUnMessageNum(int num) {
            unread = num;
        }

        @Override
        public void setCenterHomeInfo(MeCenterInfoBean infoDate) {
        }
    }

    private int unread() {
        MeUi ui = new MeUi();
        new MePresenter(ui).getUnreadMessageNum();
        TestBackend.await(() -> ui.unread != null);
        return ui.unread;
    }

    @Test
    public void readingMessagesLowersTheUnreadCount() {
        TestBackend.get();
        MeUser user = MeUser.login();
        for (int i = 0; i < 3; i++) {
            TestBackend.get().store().insert("messages", "m_id", Map.of("uid", user.id(), "m_type", "0", "m_jump_id", "",
                    "m_addtime", "2017-06-0" + (i + 1), "m_conment", "消息" + i, "m_admin_url", "", "read", "0"));
        }
        assertEquals(3, unread());
        String first = String.valueOf(TestBackend.get().store().findAll("messages", "uid", user.id()).get(0).get("m_id"));
        SourceFactory.create().one_read(first, "0", String.valueOf(user.id())).toBlocking().first();
        assertEquals(2, unread());
        SourceFactory.create().all_read(String.valueOf(user.id())).toBlocking().first();
        assertEquals(0, unread());

        BaseResponse<String> again = SourceFactory.create().all_read(String.valueOf(user.id())).toBlocking().first();
        assertFalse(again.isSuccess());
        assertEquals("无未读消息", again.getMsg());
    }
}
