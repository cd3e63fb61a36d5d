/*
 * Builds box-structured binary data: each Box holds a 4-character tag plus either a raw payload or
 * nested child boxes. A Box serializes as a big-endian 4-byte size, the 4 tag bytes, an optional
 * version byte with 24-bit flags, then the payload or the children in order. addChild and setData
 * keep size current through updateSize, and toBytes allocates exactly size bytes, so size has to
 * match the content before serializing. findChild walks the tree by dotted tag paths.
 */
package app.box;

public class Box {
    public int size;
    public int tag;
    public byte[] data;
    public Box[] children;
    public byte version;
    public int flags;

    public Box(String strType) {
        size = 8;
        tag = parseTag(strType);
        data = null;
        children = null;
        // A negative version marks a plain 8-byte header; toBytes and updateSize test version >= 0
        // to decide whether to add the 4 version and flags bytes.
        version = -1;
        flags = 0;
    }

    public Box(String strType, byte ver, int flag) {
        size = 12;
        tag = parseTag(strType);
        data = null;
        children = null;
        version = ver;
        flags = flag;
    }

    public boolean addChild(Box box) {
        // Payload and children are mutually exclusive: a box holding data refuses children, and
        // setData likewise refuses data once children exist.
        if (data != null || box == null) return false;

        // The array grows by one copy per call, so children keep insertion order, which is the
        // order toBytes writes them in.
        int length = (children != null ? children.length + 1 : 1);
        Box[] boxes = new Box[length];
        if (children != null)
            System.arraycopy(children, 0, boxes, 0, children.length);

        boxes[length - 1] = box;
        children = boxes;
        // Size is recomputed from each child's current size, e.g. a 12-byte header box gaining a
        // 20-byte child becomes 32.
        updateSize();
        return true;
    }

    public byte[] toBytes() {
        byte[] bs = new byte[size];

        bs[0] = (byte) ((size >> 24) & 0xFF);
        bs[1] = (byte) ((size >> 16) & 0xFF);
        bs[2] = (byte) ((size >> 8) & 0xFF);
        bs[3] = (byte) (size & 0xFF);

        bs[4] = (byte) ((tag >> 24) & 0xFF);
        bs[5] = (byte) ((tag >> 16) & 0xFF);
        bs[6] = (byte) ((tag >> 8) & 0xFF);
        bs[7] = (byte) (tag & 0xFF);

        int offset = 8;
        if (version >= 0) {
            bs[8] = version;
            // Only the low 24 bits of flags are written.
            bs[9] = (byte) ((flags >> 16) & 0xFF);
            bs[10] = (byte) ((flags >> 8) & 0xFF);
            bs[11] = (byte) (flags & 0xFF);
            offset = 12;
        }

        if (data != null) {
            System.arraycopy(data, 0, bs, offset, data.length);
        } else if (children != null) {
            for (Box box : children) {
                byte[] msg = box.toBytes();
                System.arraycopy(msg, 0, bs, offset, msg.length);
                offset += msg.length;
            }
        }
        return bs;
    }

    public Box findChild(String strBox) {
        if (children == null)
            return null;

        // Splitting with a limit of 2 keeps the rest of the path intact, so "moov.trak.tkhd"
        // matches "moov" here and passes "trak.tkhd" down; only the first child with a matching
        // tag is searched.
        String[] boxes = strBox.split("\\.", 2);
        for (Box box : children) {
            if (box.tagToString().equals(boxes[0])) {
                if (boxes.length == 1)
                    return box;
                else
                    return box.findChild(boxes[1]);
            }
        }
        return null;
    }

    public byte[] getData() {
        return data;
    }

    public int getSize() {
        return size;
    }

    public int getTag() {
        return tag;
    }

    public final int parseTag(String strType) {
        int t = 0;
        // Each character is cast to a byte and shifted into one of the four byte positions, with
        // the first character highest.
        t = t | ((byte) strType.charAt(0) << 24);
        t = t | ((byte) strType.charAt(1) << 16);
        t = t | ((byte) strType.charAt(2) << 8);
        t = t | ((byte) strType.charAt(3));
        return t;
    }

    public String tagToString() {
        String str = "";
        str += (char) ((tag >> 24) & 0xFF);
        str += (char) ((tag >> 16) & 0xFF);
        str += (char) ((tag >> 8) & 0xFF);
        str += (char) (tag & 0xFF);
        return str;
    }

    public boolean setData(byte[] data) {
        if (children != null || data == null)
            return false;

        this.data = data;
        updateSize();
        return true;
    }

    public final void updateSize() {
        // e.g. a plain box with a 12-byte payload gets 8 + 12 = 20.
        int len = version >= 0 ? 12 : 8;
        if (data != null)
            len += data.length;
        else if (children != null) {
            for (Box box : children) {
                len += box.getSize();
            }
        }
        size = len;
    }

    public String toString() {
        String str = "";
        byte[] bs = toBytes();
        for (int i = 0; i < bs.length; i++) {
            // Prints the serialized bytes as 0xNN, eight per line, comma-separated, ending with a
            // newline.
            if (i % 8 == 0 && i > 0)
                str += "\n";
            str += String.format("0x%02X", bs[i]);
            if (i < bs.length - 1) {
                str += ",";
                if (i % 8 < 7)
                    str += " ";
            }
        }
        str += "\n";

        return str;
    }
}
