/*
 * Checks that opening the scene popup of RecordScenesActivity leaves the saved scene JSON
 * untouched and that tapping the mNrModeCl entry stores scene id 2. The order of steps matters.
 * AppConfig2 is seeded first. RecordScenesService's binder is registered with the shadow
 * application next. Only then is the activity built, so its bind call connects to that service and
 * sees the seeded values.
 */
package cn.misatix.imagetotext.module_real_time_asr.play.activity;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import androidx.test.core.app.ApplicationProvider;

import app.config.AppConfig2;

import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.scenes.RecordScenesService;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.RecordScenesFactory;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.StandardScenes;

import com.blankj.utilcode.util.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scene popup of RecordScenesActivity: opening it keeps the saved scene, a tap picks another. */
@RunWith(RobolectricTestRunner.class)
public class RecordScenesActivityTest {

    @Test
    public void openingTheScenePopupKeepsTheUsersStandardSettingsAndATapPicksAScene() {
        StandardScenes mine = new RecordScenesFactory().createRecordParams(StandardScenes.class);
        // The bit rate is changed on the factory-built scene, and the whole JSON string is kept,
        // so the later check compares the stored value character for character.
        mine.setBitRate(320);
        String saved = GsonUtils.toJson(mine);
        AppConfig2.put("record_scenes", saved);
        AppConfig2.put("last_record_scenes_id", 1);
        // binding creates the service; the screen gets its binder
        Application app = ApplicationProvider.getApplicationContext();
        RecordScenesService service = Robolectric.setupService(RecordScenesService.class);
        // Any bindService call for this component name now receives the binder of the service
        // instance created above instead of starting a new one.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RecordScenesService.class),
                service.onBind(null));
        RecordScenesActivity screen = Robolectric.buildActivity(RecordScenesActivity.class).setup().get();

        // Tapping the scenes row opens the popup; the assertion after it fails if opening the
        // popup rewrites the stored scene in any way.
        click(screen.findViewById(R.id.mScenesCl));
        assertEquals(saved, AppConfig2.get("record_scenes", ""));

        // The entry is looked up in the most recently shown popup window, which is the one the
        // previous click opened.
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.mNrModeCl));
        // The stored id starts at 1 and the fallback is also 1, so only an actual write by the tap
        // can make this read 2.
        assertEquals(2, (int) AppConfig2.get("last_record_scenes_id", 1));
    }
}
