/*
 * Drives the orders tab of MainActivity under Robolectric against a local BackendServer that is
 * started once for the class. Each test signs in with its own account through the shared FilesTabs
 * helpers. It then creates cloud voice files and transcription orders directly through
 * DataManager, opens the tab, and polls with waitFor until the adapter matches the backend. The
 * first test checks the listed order and the signed-out view. The second opens each order's
 * transcript page, then deletes one order through its row button and the confirmation dialog, and
 * checks both the adapter and the backend list.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.layout;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.logIn;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.openMain;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.openTab;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.row;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.start;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import app.config.UserCache;

import backend.BackendServer;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderListBean;
import cn.misatix.imagetotext.module_real_time_asr.order.activity.SwitchTextDetailV4Activity;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;

import data.DataManager;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The orders tab of MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderPageFragmentTest {

    /**
     * The server is shared by every test in the class, so the tests keep their data apart by
     * signing in with different account numbers.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void anOrderOnTheBackendIsListedAndSignedOutShowsTheLoginState() {
        logIn("13900000013");
        DataManager api = DataManager.getInstance();
        // voiceCloudAdd returns the new file's voice id, which voiceTextOrderAdd needs.
        // blockingFirst makes both calls finish before the tab opens, so the tab's first load
        // already sees the order.
        String voiceId = api.voiceCloudAdd("1", "默认文件夹", "季度总结", "2048", "30", "mp3", "16000",
                "voice/q.mp3").blockingFirst().getData().getVoice_id();
        api.voiceTextOrderAdd(voiceId).blockingFirst();

        OrderPageFragment orders = openTab(openMain(), R.id.tv_tab_order, MainActivity.TAB_ORDER);
        // The list loads asynchronously, so the test polls. A size of exactly 1 holds because this
        // account has created only the one order.
        waitFor(() -> orders.orderListAdapter.getData().size() == 1);
        assertEquals("季度总结", orders.orderListAdapter.getData().get(0).getVoice_file_name());
        assertEquals(View.GONE, orders.llContainerUnlogin.getVisibility());
        assertEquals(View.GONE, orders.llContainerEmpty.getVisibility());

        // Blanking the token and opening a fresh MainActivity shows the signed-out state on a new
        // fragment instance; the earlier orders fragment is not reused.
        UserCache.put("token", "");
        OrderPageFragment signedOut = openTab(openMain(), R.id.tv_tab_order, MainActivity.TAB_ORDER);
        assertEquals(View.VISIBLE, signedOut.llContainerUnlogin.getVisibility());
    }

    @Test
    public void tappingAnOrderOpensItsTextAndDeletingOneRemovesOnlyIt() {
        // Every data source handed to MediaPlayer reports 30000 ms of media and a 0 ms preparation
        // delay, so the transcript pages opened below have a known audio length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        logIn("13900000014");
        DataManager api = DataManager.getInstance();
        for (String name : new String[]{"周会", "访谈"}) {
            api.voiceTextOrderAdd(api.voiceCloudAdd("1", "默认文件夹", name, "2048", "30", "mp3", "16000",
                    "voice/" + name + ".mp3").blockingFirst().getData().getVoice_id()).blockingFirst();
        }
        OrderPageFragment orders = openTab(openMain(), R.id.tv_tab_order, MainActivity.TAB_ORDER);
        waitFor(() -> orders.orderListAdapter.getData().size() == 2);

        for (String name : new String[]{"周会", "访谈"}) {
            // start is given the row view for this file name and returns the
            // SwitchTextDetailV4Activity that tapping it opens.
            SwitchTextDetailV4Activity page = start(SwitchTextDetailV4Activity.class, row(orders.recyclerView, name));
            // For each order the expected first sentence is "（转写结果）" followed by the file name.
            // shown returns null until the row exists, and equals treats null as a mismatch, so
            // polling continues.
            waitFor(() -> ("（转写结果）" + name).equals(shown(page)));
        }

        // The row's delete button only opens deleteDialog; the right button confirms it, and the
        // adapter then drops to one entry.
        click(row(orders.recyclerView, "周会").findViewById(R.id.btn_delete));
        click(orders.deleteDialog.rightButton);
        waitFor(() -> orders.orderListAdapter.getData().size() == 1);
        assertEquals("访谈", orders.orderListAdapter.getData().get(0).getVoice_file_name());
        // The backend's order list (page 0) is checked as well, so the deletion must have reached
        // the server and not just the adapter.
        List<VoiceTextOrderListBean> left = api.getVoiceTextOrderList(0).blockingFirst().getData();
        assertEquals(1, left.size());
        assertEquals("访谈", left.get(0).getVoice_file_name());
    }

    /** The first sentence the transcript page shows (its list laid out first). */
    private static String shown(SwitchTextDetailV4Activity page) {
        // The list is laid out first because getViewByPosition finds only bound rows; before that
        // it returns null and so does this method.
        layout(page.adapter.getRecyclerView());
        EditText sentence = (EditText) page.adapter.getViewByPosition(0,
                cn.misatix.imagetotext.module_real_time_asr.R.id.et_result);
        return sentence == null ? null : sentence.getText().toString();
    }
}
