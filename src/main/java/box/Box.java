package box;

/**
 * Size-prefixed box: a 4-byte big-endian size, a four-character type, then version and flags for a
 * full box, then either raw data or child boxes, never both.
 */
public class Box {

    public int size;
    public int type;
    public byte[] data;
    public Box[] children;
    public byte version;
    public int flags;

    public Box(String typeName) {
        // Header only: 4 size bytes plus 4 type bytes.
        size = 8;
        type = encodeFourCc(typeName);
        // The box is empty, therefore there is no data and no children
        data = null;
        children = null;
        // Not a full box
        version = -1;
        flags = 0;
    }

    public Box(String typeName, byte version, int flags) {
        // The full box header adds 1 version byte and 3 flag bytes to the 8 base bytes.
        size = 12;
        type = encodeFourCc(typeName);
        // The box is empty, therefore there is no data and no children
        data = null;
        children = null;
        // Initialize version and flags of full box
        this.version = version;
        this.flags = flags;
    }

    /**
     * Only this box's size is updated. A parent that already holds this box keeps its old size, so
     * build trees from the leaves upward.
     */
    public boolean addChild(Box newChild) {
        Box[] newArray;
        // If this box has data, we don't allow to add children
        if (data != null || newChild == null) {
            return false;
        }
        // Create an array with space for all existing children + new one
        newArray = new Box[children != null? children.length + 1 : 1];
        // Fill new array with existing items
        if (children != null) {
            System.arraycopy(children, 0, newArray, 0, children.length);
        }
        // Add new child at the last position of the new array
        newArray[newArray.length - 1] = newChild;
        // Replace children list with the new one to include new child
        children = newArray;
        // Update size to include child box and all including data
        updateSize();

        return true;
    }

    public byte[] toBytes() {
        // This relies on size being current. A child changed after it was attached would overflow
        // or underfill this buffer.
        byte[] result = new byte[size];
        int offset = 0;

        // Write size
        result[offset++] = (byte)((size >> 24) & 0xff);
        result[offset++] = (byte)((size >> 16) & 0xff);
        result[offset++] = (byte)((size >>  8) & 0xff);
        result[offset++] = (byte)( size        & 0xff);

        // Write type
        result[offset++] = (byte)((type >> 24) & 0xff);
        result[offset++] = (byte)((type >> 16) & 0xff);
        result[offset++] = (byte)((type >>  8) & 0xff);
        result[offset++] = (byte)( type        & 0xff);

        // Write version and flags if full box
        if (version >= 0) {
            result[offset++] = version;
            // Only the low 24 bits of flags are written. Higher bits are dropped.
            result[offset++] = (byte)((flags >> 16) & 0xff);
            result[offset++] = (byte)((flags >>  8) & 0xff);
            result[offset++] = (byte)( flags        & 0xff);
        }

        // Write either the data or the children
        if (data != null) {
            // Copy the data
            System.arraycopy(data, 0, result, offset, data.length);
        } else if (children != null) {
            for (Box child : children) {
                // Write child and move offset after the written item
                byte[] childResult = child.toBytes();
                System.arraycopy(childResult, 0, result, offset, childResult.length);
                offset += childResult.length;
            }
        }

        return result;
    }

    /**
     * The path is dot-separated, for example "moov.trak". At each level only the first child with
     * a matching type is followed.
     */
    public Box findChild(String path) {
        if (children == null) {
            return null;
        }

        String firstLevel[] = path.split("\\.", 2);

        for (Box current : children) {
            if (current.getTypeName().equals(firstLevel[0])) {
                if (firstLevel.length == 1) {
                    return current;
                } else {
                    return current.findChild(firstLevel[1]);
                }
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

    public int getType() {
        return type;
    }

    public final int encodeFourCc(String fourCc) {
        int fourCcNr = 0;

        // Expects exactly four ASCII characters. For example "ftyp" gives 0x66747970.
        fourCcNr |= (byte) fourCc.charAt(0) << 24;
        fourCcNr |= (byte) fourCc.charAt(1) << 16;
        fourCcNr |= (byte) fourCc.charAt(2) << 8;
        fourCcNr |= (byte) fourCc.charAt(3);

        return fourCcNr;
    }

    public String getTypeName() {
        String typeName = "";

        typeName += (char) ((type >> 24) & 0xff);
        typeName += (char) ((type >> 16) & 0xff);
        typeName += (char) ((type >>  8) & 0xff);
        typeName += (char) ( type        & 0xff);

        return typeName;
    }

    /**
     * Data and children exclude each other. This returns false if children exist or data is null.
     */
    public boolean setData(byte[] data) {

        // If this box has children, don't allow to set data
        if (children != null || data == null) {
            return false;
        }

        this.data = data;
        // Update size to fit all the new data
        updateSize();

        return true;
    }

    public final void updateSize() {
        // Header size: size + type, plus version and flags for a full box
        size = (version >=0)? 12 : 8;

        // If this is not an empty box, the size includes the data length only
        if (data != null) {
            size += data.length;
        } else if (children != null) {
            // Add the size of each child
            for (Box child : children) {
                size += child.getSize();
            }
        }
    }

    @Override
    public String toString() {
        String str = "";
        byte[] bytes = toBytes();

        // Prints the serialized bytes in hex, eight per line, separated by commas.
        for (int i = 0; i < bytes.length; i++) {
            if ((i % 8) == 0 && i > 0) {
                str += "\n";
            }

            str += String.format("0x%02X", bytes[i]);
            if (i < bytes.length - 1) {
                str += ",";
                if ((i % 8) < 7) {
                    str += " ";
                }
            }
        }

        str += "\n";
        return str;
    }
}
