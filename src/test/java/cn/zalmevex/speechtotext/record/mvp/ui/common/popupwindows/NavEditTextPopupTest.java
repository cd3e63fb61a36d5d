/*
 * Opens RecordActivity, clicks the file name, and checks the rename popup it stores in
 * renamePopup. The view the popup shows must be its own contentView, its editText must be
 * ed_content filled with the current fileName, and tv_left must exist. Typing a padded name and
 * clicking tv_right must close the popup and put the trimmed name both in fileName and on
 * tv_file_name.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.core.AppBootstrap;

import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.record.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The record screen's rename popup shows its own layout, and its confirm button renames. */
@RunWith(RobolectricTestRunner.class)
public class NavEditTextPopupTest {

    @Test
    public void tappingTheFileNameShowsTheRenameLayoutAndConfirmRenames() {
        // Set before the activity is built, so the application is in place during setup.
        AppBootstrap.application = ApplicationProvider.getApplicationContext();
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // Kept to prove that the popup opens filled with the current name.
        String oldName = record.fileName;
        click(record.findViewById(R.id.tv_file_name));

        NavEditTextPopup popup = record.renamePopup;
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        // assertSame checks identity: the shown view must be the very object the popup keeps, not
        // an equal or a re-inflated copy.
        assertSame(popup.contentView, content);
        assertSame(popup.editText, content.findViewById(R.id.ed_content));
        assertEquals(oldName, popup.editText.getText().toString());
        assertNotNull(content.findViewById(R.id.tv_left));

        // Leading and trailing spaces are added so the confirm must trim: " 周会 " is expected to
        // end up as "周会".
        popup.editText.setText(" 周会 ");
        click(content.findViewById(R.id.tv_right));
        assertFalse(popup.isShowing());
        assertEquals("周会", record.fileName);
        assertEquals("周会", ((TextView) record.findViewById(R.id.tv_file_name)).getText().toString());
    }
}
