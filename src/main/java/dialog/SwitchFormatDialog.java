package dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import app.media.FileNameUtils;
import app.media.StoragePaths;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.zalmevex.speechtotext.record.R;

import event.ConvertFormatEvent;

/**
 * Format conversion dialog: the user picks the target format of an audio file (its own format is
 * not offered). Confirm posts a ConvertFormatEvent; the presenter of the screen named by fromType
 * (0 the main screen, 1 the audio pickers, 2 the all-files browser) converts it and saves the new
 * file. A null title falls back to the file name without its extension.
 */
public class SwitchFormatDialog {

    /**
     * FORMATS and FORMAT_IDS are parallel arrays: index i of one matches index i of the other, so
     * both must change together.
     */
    private static final String[] FORMATS = {"mp3", "wav", "m4a", "aac", "flac"};
    private static final int[] FORMAT_IDS = {R.id.rb_format_mp3, R.id.rb_format_wav, R.id.rb_format_m4a,
            R.id.rb_format_aac, R.id.rb_format_flac};

    public Context context;

    public AlertDialog dialog;

    public RadioGroup formatGroup;

    public String path;

    public String title;

    public int fromType;

    public SwitchFormatDialog(Context context, String path, String title, int fromType) {
        this.context = context;
        this.path = path;
        // A null or empty title falls back to the file name without its extension.
        this.title = TextUtils.isEmpty(title) ? FileNameUtils.getFileNameNoExtension(path) : title;
        this.fromType = fromType;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_switch_format, null, false);
        formatGroup = view.findViewById(R.id.rg_format);
        // The comparison ignores case, so "MP3" hides the mp3 option. An unknown or missing
        // extension hides nothing.
        String extension = FileNameUtils.getExtension(path);
        // Walking backwards, each visible option is checked in turn, so the last check wins. The
        // default is the first offered format, e.g. wav for an mp3 file and mp3 otherwise.
        for (int i = FORMATS.length - 1; i >= 0; i--) {
            if (FORMATS[i].equalsIgnoreCase(extension)) {
                view.findViewById(FORMAT_IDS[i]).setVisibility(View.GONE);
            } else {
                formatGroup.check(FORMAT_IDS[i]);
            }
        }
        view.findViewById(R.id.tv_format_left).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_format_right).setOnClickListener(v -> convert());
        dialog = new AlertDialog.Builder(context).setView(view).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * The new file goes to the backup dir under an encoded unique name with the chosen extension.
     */
    public void convert() {
        // If no button matches the checked id, e.g. when it is -1, mp3 is used.
        String format = FORMATS[0];
        for (int i = 0; i < FORMATS.length; i++) {
            if (FORMAT_IDS[i] == formatGroup.getCheckedRadioButtonId()) {
                format = FORMATS[i];
            }
        }
        // The name is the encoded current time in milliseconds, so two conversions in the same
        // millisecond get the same path.
        String outPath = StoragePaths.getBackupDir() + AuthCode.encode(String.valueOf(System.currentTimeMillis())) + "." + format;
        // The dialog closes before the event is posted; the subscriber that handles fromType does
        // the conversion.
        dismiss();
        EventBus.getDefault().post(new ConvertFormatEvent(fromType, path, outPath, title));
    }

    public void show() {
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setAttributes(lp);
    }

    public void showDialog() {
        show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
