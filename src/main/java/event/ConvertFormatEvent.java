package event;

/**
 * Asks for one audio file to be converted to another format. fromType names the screen whose
 * presenter runs the conversion (0 the main screen, 1 the audio pickers, 2 the all-files browser).
 */
public class ConvertFormatEvent {
    private final int fromType;
    private final String inPath;
    private final String outPath;
    private final String name;

    /**
     * inPath is the source file and outPath the target. fromType is 0, 1 or 2, as above, and picks
     * the presenter that runs the conversion.
     */
    public ConvertFormatEvent(int fromType, String inPath, String outPath, String name) {
        this.fromType = fromType;
        this.inPath = inPath;
        this.outPath = outPath;
        this.name = name;
    }

    public int getFromType() {
        return fromType;
    }

    public String getInPath() {
        return inPath;
    }

    public String getOutPath() {
        return outPath;
    }

    public String getName() {
        return name;
    }
}
