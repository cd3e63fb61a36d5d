/*
 * Runs the command lines from FFmpegCommands through FFmpegUtils on a tone it generates, then
 * checks format, sample rate and length with getMediaInfo. Conversion to mp3 and to 8 kHz wav,
 * cuts by two times and by a length, and a missing input are covered in one temporary directory.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.arthenica.mobileffmpeg.Config;

import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The convert and cut command lines, run by the FFmpeg replacement on a generated 3 s tone. */
public class FFmpegCommandsTest {

    @Test
    public void convertAndCutGiveFilesOfTheRightFormatAndLength() throws Exception {
        File dir = Files.createTempDirectory("ffmpeg").toFile();
        String wav = new File(dir, "tone.wav").getPath();
        // The lavfi sine source makes a 3 s, 440 Hz tone, so no audio file has to ship with the
        // test; an exit code of 0 means success.
        assertEquals(0, FFmpegUtils.execute(new String[]{"-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=3", wav}));

        List<Integer> progress = new ArrayList<>();
        // Statistics are reset so the list only collects the callbacks of the conversion that
        // follows, and it must not stay empty.
        Config.resetStatistics();
        Config.enableStatisticsCallback(statistics -> progress.add(statistics.getTime()));
        String mp3 = new File(dir, "tone.mp3").getPath();
        assertEquals(0, FFmpegUtils.execute(FFmpegCommands.convert(wav, mp3)));
        // The callback is removed so the later commands do not add to the list.
        Config.enableStatisticsCallback(null);
        MediaInfo info = FFmpegUtils.getMediaInfo(mp3);
        assertEquals("mp3", info.getFormat());
        // Allows 100 ms around the 3 s source after the mp3 encoding.
        assertEquals(3000, info.getDuration(), 100);
        assertFalse(progress.isEmpty());

        String wav8k = new File(dir, "tone8k.wav").getPath();
        // The three-argument convert sets the output sample rate, read back from the first track.
        assertEquals(0, FFmpegUtils.execute(FFmpegCommands.convert(mp3, wav8k, 8000)));
        assertEquals(8000L, (long) FFmpegUtils.getMediaInfo(wav8k).getTracks().get(0).getSampleRate());

        String cut = new File(dir, "cut.wav").getPath();
        // Cut points are millisecond times made into text: 1000 to 2000 ms leaves a 1000 ms wav,
        // within 50 ms.
        assertEquals(0, FFmpegUtils.execute(FFmpegCommands.cutAudio(wav, cut, TimeUtils.formatTime(1000), TimeUtils.formatTime(2000))));
        MediaInfo cutInfo = FFmpegUtils.getMediaInfo(cut);
        assertEquals("wav", cutInfo.getFormat());
        assertEquals(1000, cutInfo.getDuration(), 50);

        String head = new File(dir, "head.mp3").getPath();
        // The overload with a number keeps the first 2 seconds of the tone, checked as 2000 ms,
        // within 100 ms.
        assertEquals(0, FFmpegUtils.execute(FFmpegCommands.cutAudio(wav, head, 2)));
        assertEquals(2000, FFmpegUtils.getMediaInfo(head).getDuration(), 100);

        // A missing input must end with a non-zero exit code.
        assertTrue(FFmpegUtils.execute(FFmpegCommands.convert(new File(dir, "missing.wav").getPath(), mp3)) != 0);
    }
}
