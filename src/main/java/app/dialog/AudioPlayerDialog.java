/*
 * Plays one audio file at a time, from a content Uri or a file path, in a dialog with a play/pause
 * button, a seek bar and elapsed and total time labels. playUri or playPath fills the labels,
 * reuses or creates the single MediaPlayer, resets it, loads the source and prepares it
 * asynchronously, then shows the dialog. The prepared callback starts playback and a 500 ms
 * polling stream that copies the player position into the seek bar and the elapsed label. Pausing,
 * completion and dismissal stop that stream, and dismissing also releases the player, so the next
 * play call builds a fresh one.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.zalmevex.speechtotext.record.R;

import com.blankj.utilcode.util.UriUtils;

import io.reactivex.disposables.Disposable;

import app.media.FileNameUtils;
import app.media.TimeUtils;
import app.media.ToastUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class AudioPlayerDialog {

    public AlertDialog dialog;

    /**
     * Null before the first play call and after releasePlayer; the play button and seekTo check
     * for null before using it.
     */
    public MediaPlayer mediaPlayer;

    public TextView nameView;

    public TextView durationText;

    public TextView infoView;

    public ImageView playButton;

    public SeekBar seekBar;

    public TextView progressText;

    /**
     * Handle of the running position-polling stream; stopProgressUpdates disposes it and
     * startProgressUpdates replaces it.
     */
    public Disposable progressSubscription;

    public Context context;

    public AudioPlayerDialog(Context context){
        this.context=context;
        initViews();
    }

    public final void initViews(){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_audition,null);
        nameView=view.findViewById(R.id.tv_audio_name);
        infoView=view.findViewById(R.id.tv_audio_info);
        playButton=view.findViewById(R.id.iv_btn_play);
        seekBar=view.findViewById(R.id.seekbar_schedule);
        progressText=view.findViewById(R.id.tv_schedule);
        ImageView closeView=view.findViewById(R.id.iv_cancel);
        durationText=view.findViewById(R.id.tv_total_time);
        closeView.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dialog.dismiss();
            }
        });
        playButton.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Before any play call, or after dismissal has released the player, a tap does
                // nothing.
                if (mediaPlayer==null)
                    return;
                // Toggles on the player's real state, not on the icon: while playing it pauses and
                // stops polling, otherwise it resumes and restarts polling.
                if (mediaPlayer.isPlaying()){
                    playButton.setImageResource(R.mipmap.dialog_play);
                    mediaPlayer.pause();
                    stopProgressUpdates();
                }else {
                    playButton.setImageResource(R.mipmap.dialog_pause);
                    mediaPlayer.start();
                    startProgressUpdates(mediaPlayer);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek bar's max is the duration in milliseconds, so its progress is already a
                // millisecond position the player accepts; seeking happens only when the finger
                // lifts, not on every drag step.
                seekTo(seekBar.getProgress(),mediaPlayer);
            }
        });

        builder.setView(view);

        dialog=builder.create();

        // Every way of dismissing, including the close icon, ends in onDialogDismiss and so
        // releases the player.
        dialog.setOnDismissListener(dialogInterface -> onDialogDismiss(dialogInterface));

    }

    /**
     * The context argument, not the field, is used to open the Uri; the format label shows the
     * extension of the file UriUtils.uri2File resolves the Uri to.
     */
    public void playUri(Context context,String name,Uri uri,String info){
        nameView.setText(name);
        playButton.setImageResource(R.mipmap.dialog_pause);
        seekBar.setProgress(0);
        infoView.setText("格式:"+ FileNameUtils.getExtension(UriUtils.uri2File(uri).getPath()));
        progressText.setText("");
        if (mediaPlayer==null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        // Both listeners are set again on every call because playPath installs its own on the same
        // reused player.
        mediaPlayer.setOnCompletionListener(mediaPlayer -> onUriCompletion(mediaPlayer));
        try{
            // reset puts a reused player back in the idle state that setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mediaPlayer -> onUriPrepared(mediaPlayer));
        }catch (IOException e){
            ToastUtils.show("播放文件异常");
            return;
        }

        dialog.show();

    }

    /**
     * Returns the controls to the start once playback ends: play icon, seek bar at 0, elapsed
     * label "00:00", and no further polling.
     */
    private void onUriCompletion(MediaPlayer mediaPlayer){
        playButton.setImageResource(R.mipmap.dialog_play);
        seekBar.setProgress(0);
        progressText.setText("00:00");
        stopProgressUpdates();
    }

    private void onUriPrepared(MediaPlayer mediaPlayer){
        // Playback starts only if the dialog is still on screen when preparation finishes.
        if (!dialog.isShowing())
            return;
        durationText.setText(TimeUtils.formatTime(mediaPlayer.getDuration()));
        // Max equals the duration in milliseconds, e.g. 90000 for a 90-second clip, so a position
        // of 45000 puts the thumb halfway.
        seekBar.setMax(mediaPlayer.getDuration());
        seekBar.setProgress(0);
        // Disposes any earlier polling stream first, so only one stream writes to the views.
        stopProgressUpdates();
        mediaPlayer.start();
        startProgressUpdates(mediaPlayer);
    }

    /**
     * Same steps as playUri, except the path goes straight to setDataSource and the extension is
     * read from the path string.
     */
    public void playPath(String name, String path, String info){
        nameView.setText(name);
        playButton.setImageResource(R.mipmap.dialog_pause);
        seekBar.setProgress(0);
        infoView.setText("格式:"+ FileNameUtils.getExtension(path));
        progressText.setText("");
        if (mediaPlayer==null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        mediaPlayer.setOnCompletionListener(mediaPlayer -> onFileCompletion(mediaPlayer));
        try{
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mediaPlayer -> onFilePrepared(mediaPlayer));
        }catch (IOException e){
            ToastUtils.show("播放文件异常");
            return;
        }

        dialog.show();
    }

    private void onFileCompletion(MediaPlayer mediaPlayer){
        playButton.setImageResource(R.mipmap.dialog_play);
        seekBar.setProgress(0);
        progressText.setText("00:00");
        stopProgressUpdates();
    }

    private void onFilePrepared(MediaPlayer mediaPlayer){
        if (!dialog.isShowing())
            return;
        durationText.setText(TimeUtils.formatTime(mediaPlayer.getDuration()));
        seekBar.setMax(mediaPlayer.getDuration());
        seekBar.setProgress(0);
        stopProgressUpdates();
        mediaPlayer.start();
        startProgressUpdates(mediaPlayer);
    }

    public final void startProgressUpdates(MediaPlayer mediaPlayer) {
        // Ticks every 500 ms on the io scheduler and is delivered on the main thread, so
        // updateProgress can touch the views; the tick count is ignored and each update reads the
        // player's current position.
        progressSubscription = Observable
                .interval(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> updateProgress(mediaPlayer,aLong),
                        throwable -> onSubscribeError(throwable)
                );

    }

    /**
     * Writes the same millisecond position into the elapsed label and the seek bar, whose max is
     * the duration.
     */
    private  void updateProgress(MediaPlayer mediaPlayer,Long aLong) throws Exception {
        progressText.setText(TimeUtils.formatTime(mediaPlayer.getCurrentPosition()));
        seekBar.setProgress(mediaPlayer.getCurrentPosition());
    }

    public static void onSubscribeError(Throwable throwable) throws Exception {
    }

    public final void stopProgressUpdates() {
        if (progressSubscription != null && !progressSubscription.isDisposed()) {
            progressSubscription.dispose();
        }
    }

    /**
     * Stops the player if it is playing and releases it in any state; the next play call makes a
     * new one.
     */
    public void releasePlayer(){
        // Polling stops before release so no later tick reads the released player.
        if (mediaPlayer!=null){
            stopProgressUpdates();
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }

    /**
     * Takes the player as a parameter; a null player, before any play call or after release, is
     * ignored.
     */
    public void seekTo(int position, MediaPlayer mediaPlayer){
        if (mediaPlayer!=null){
            mediaPlayer.seekTo(position);
        }
    }

    private void onDialogDismiss(DialogInterface dialogInterface){
        releasePlayer();
    }

}
