package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.logIn;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.openMain;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.openTab;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import app.config.UserCache;

import backend.BackendServer;

import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;

import data.DataManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The orders tab of MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderPageFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void anOrderOnTheBackendIsListedAndSignedOutShowsTheLoginState() {
        logIn("13900000013");
        DataManager api = DataManager.getInstance();
        String voiceId = api.voiceCloudAdd("1", "默认文件夹", "季度总结", "2048", "30", "mp3", "16000",
                "voice/q.mp3").blockingFirst().getData().getVoice_id();
        api.voiceTextOrderAdd(voiceId).blockingFirst();

        OrderPageFragment orders = openTab(openMain(), R.id.tv_tab_order, MainActivity.TAB_ORDER);
        waitFor(() -> orders.orderListAdapter.getData().size() == 1);
        assertEquals("季度总结", orders.orderListAdapter.getData().get(0).getVoice_file_name());
        assertEquals(View.GONE, orders.llContainerUnlogin.getVisibility());
        assertEquals(View.GONE, orders.llContainerEmpty.getVisibility());

        UserCache.put("token", "");
        OrderPageFragment signedOut = openTab(openMain(), R.id.tv_tab_order, MainActivity.TAB_ORDER);
        assertEquals(View.VISIBLE, signedOut.llContainerUnlogin.getVisibility());
    }
}
