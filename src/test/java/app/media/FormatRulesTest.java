/*
 * Checks the helpers in FileNameUtils and TimeUtils with fixed inputs: splitting a path into name
 * and extension, blank names, and turning seconds and milliseconds into clock text.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The file-name and time rules the lists, players, editors and FFmpeg command lines rest on. */
@RunWith(RobolectricTestRunner.class)
public class FormatRulesTest {

    @Test
    public void fileNamesAndTimesFollowTheRules() {
        assertEquals("会议 1.MP3", FileNameUtils.getFileName("/sdcard/Music/会议 1.MP3"));
        assertEquals("MP3", FileNameUtils.getExtension("/sdcard/Music/会议 1.MP3"));
        assertEquals("会议 1", FileNameUtils.getFileNameNoExtension("/sdcard/Music/会议 1.MP3"));
        // A dot in a directory name is not taken as an extension; the file itself has none, so the
        // extension is empty.
        assertEquals("", FileNameUtils.getExtension("/sdcard/a.b/readme"));
        // Only the last extension is stripped, so "archive.tar.gz" keeps "archive.tar".
        assertEquals("archive.tar", FileNameUtils.getFileNameNoExtension("archive.tar.gz"));
        assertTrue(FileNameUtils.isBlankName("  "));
        assertFalse(FileNameUtils.isBlankName("a"));

        // durations are seconds, player positions and cut points milliseconds
        assertEquals("01:02:05", TimeUtils.formatDuration(3725));
        // A negative duration is shown as zero.
        assertEquals("00:00:00", TimeUtils.formatDuration(-4));
        // 61999 ms is 61 whole seconds, as the fraction is dropped, so the text is 00:01:01.
        assertEquals("00:01:01", TimeUtils.formatTime(61999));
        assertEquals("01:02:03.045", TimeUtils.formatTimeWithMillis(3723045));
        // 3723045 ms splits into 1 h, 2 min, 3 s and 45 ms.
        assertArrayEquals(new int[]{1, 2, 3, 45}, TimeUtils.splitTime(3723045));
        assertEquals("1小时2分钟5秒", TimeUtils.formatDurationText(3725));

        TimeZone zone = TimeZone.getDefault();
        // The default zone is set to GMT+8 so the fixed epoch value formats the same on any
        // machine; finally restores it for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        try {
            assertEquals("2024-03-01 08:05:09", TimeUtils.formatTime(1709251509000L, "yyyy-MM-dd HH:mm:ss"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
