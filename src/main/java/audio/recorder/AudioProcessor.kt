package audio.recorder

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri

import java.io.IOException

object AudioProcessor {

    /**
     * This method applies a volume (gain) adjustment to an array of audio samples by an arbitrary float
     * multiplier. Values larger than Short.MAX_VALUE or smaller than Short.MIN_VALUE are not clipped, so be careful!
     * @param audioSamples (input) samples array in 16 bit little-endian pcm format
     * @param volume (input) float volume multiplier
     * @return (output) byte array in the same format with the data after volume adjustment
     */
    fun applyVolume(audioSamples: ByteArray, volume: Float): ByteArray {
        val prepData = ByteArray(audioSamples.size)
        var index = 0
        while (index < audioSamples.size) {
            // Input length must be even: each step reads index and index + 1, so an odd length
            // throws here. The low byte comes first, e.g. bytes 0x10, 0x00 give 16.
            var value = (audioSamples[index + 1].toInt() shl 8).or(
                    audioSamples[index].toInt() and 0xff
            )
            // apply multiplier
            val newValue = (value * volume).toInt()
            // convert back to bytes
            prepData[index] = newValue.toByte()
            // toByte() keeps only the low 8 bits, so results past 16 bits wrap, not clip.
            prepData[index + 1] = (newValue shr 8).toByte()
            index += 2
        }
        return prepData
    }

    @Throws(IOException::class)
    fun getChannelCount(context: Context, url: Uri): Int {
        val mediaFormat = getMediaFormat(context, url)
        return mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
    }

    @Throws(IOException::class)
    fun getChannelCountFromPath(url: String): Int {
        val mediaFormat = getMediaFormatFromPath(url)
        return mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
    }

    @Throws(IOException::class)
    fun getMediaFormat(context: Context, url: Uri): MediaFormat {
        val mediaExtractor = MediaExtractor()
        mediaExtractor.setDataSource(context, url, null)
        // Only track 0 is read, so a source with several tracks reports its first one.
        val mediaFormat = mediaExtractor.getTrackFormat(0)
        // Released before returning because the MediaFormat stays usable without the extractor.
        mediaExtractor.release()
        return mediaFormat
    }

    @Throws(IOException::class)
    fun getMediaFormatFromPath(url: String): MediaFormat {
        val mediaExtractor = MediaExtractor()
        mediaExtractor.setDataSource(url)
        val mediaFormat = mediaExtractor.getTrackFormat(0)
        mediaExtractor.release()
        return mediaFormat
    }
}
