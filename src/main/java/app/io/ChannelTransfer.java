package app.io;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.SeekableByteChannel;

/**
 * Copies bytes between a FileChannel and a SeekableByteChannel, looping until the full count has
 * moved.
 */
public final class ChannelTransfer
{
    public final FileChannel channel;

    public ChannelTransfer(final FileChannel channel)
    {
        super();
        this.channel = channel;
    }

    public void transferTo(final long offset, final SeekableByteChannel dest, long count) throws IOException
    {
        // A zero count returns at once; a negative count, or one reaching past the end of the file, is rejected.
        if (count < 0l || count > Math.max(0l, this.channel.size() - offset))
        {
            throw new IndexOutOfBoundsException();
        }
        long position = offset;
        // A single transfer may move fewer bytes than requested, so repeat until done.
        while (count > 0l)
        {
            final long result = this.channel.transferTo(position, count, dest);
            // With offset 0 and count 100, a first call moving 60 leaves position 60 and count 40.
            position += result;
            count -= result;
        }
    }

    public void transferFrom(final long offset, final SeekableByteChannel src, long count) throws IOException
    {
        // Reading more than the source has left from its position is rejected up front.
        if (count < 0l || count > Math.max(0l, src.size() - src.position()))
        {
            throw new IndexOutOfBoundsException();
        }
        long position = offset;
        while (count > 0l)
        {
            final long result = this.channel.transferFrom(src, position, count);
            position += result;
            count -= result;
        }
    }
}
