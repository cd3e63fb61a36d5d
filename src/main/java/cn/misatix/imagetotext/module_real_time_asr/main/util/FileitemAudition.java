/*
 * Plays one audio item inside a list row and mirrors its progress onto the row's SeekBar and
 * elapsed-time label. A single MediaPlayer is created on the first play call and reused after
 * that. play prepares a file path or content Uri asynchronously and, once prepared, starts
 * playback and a 500 ms Rx poll that writes the current position. setclick toggles pause and
 * resume and needs play to have run first. stop, pause and releaseMediaPlayer return the controls
 * to the start state, and releaseMediaPlayer also frees the player and shows ll_three in place of
 * ll_four.
 */
package cn.misatix.imagetotext.module_real_time_asr.main.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.misatix.imagetotext.module_real_time_asr.R;

import audio.PlayerManager;

import io.reactivex.disposables.Disposable;

import app.media.TimeUtils;
import app.media.ToastUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FileitemAudition {
    public ImageView ivBtnPlay;
    public SeekBar seekbarSchedule;
    public TextView tvSchedule;
    public TextView tvTotalTime;
    public LinearLayout ll_three, ll_four;
    /**
     * Null until the first play call and again after releaseMediaPlayer; between those it is
     * reused and reset on each play.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Handle of the position poll, disposed when playback pauses through setclick, completes,
     * stops or is released.
     */
    private Disposable disposable;

    public FileitemAudition(ImageView ivBtnPlay, SeekBar seekbarSchedule, TextView tvSchedule, TextView tvTotalTime, LinearLayout ll_four, LinearLayout ll_three) {
        this.ivBtnPlay = ivBtnPlay;
        this.seekbarSchedule = seekbarSchedule;
        this.tvSchedule = tvSchedule;
        this.tvTotalTime = tvTotalTime;
        this.ll_four = ll_four;
        this.ll_three = ll_three;

        seekbarSchedule.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reads the field when the drag ends, so a drag before any play call reaches
                // seekTo with null and is ignored. Progress is in milliseconds because the max is
                // the duration: dragging a 90000 ms track to the middle seeks to 45000.
                seekTo(seekBar.getProgress(), mediaPlayer);
            }
        });
    }

    /**
     * Cancels the running poll if there is one; with no subscription, or one already disposed, it
     * does nothing.
     */
    private void disposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The icon, bar and label are reset even when no player exists; the poll is disposed only when
     * a player is present.
     */
    public void stop() {
        ivBtnPlay.setImageResource(R.mipmap.ic_file_play);
        seekbarSchedule.setProgress(0);
        tvSchedule.setText("00:00");
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            disposable();
        }

    }

    /**
     * Unlike setclick, this leaves the poll subscription running.
     */
    public void pause() {
        ivBtnPlay.setImageResource(R.mipmap.ic_file_play);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

    }

    /**
     * Uses the player passed in rather than the field; a null player is ignored.
     */
    public void seekTo(int progress, MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(progress);
        }

    }

    /**
     * The poll is cancelled before release so it stops reading the player; the layout swap and
     * icon reset run even when there was no player.
     */
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            disposable();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        ll_four.setVisibility(View.GONE);
        ll_three.setVisibility(View.VISIBLE);
        ivBtnPlay.setImageResource(R.mipmap.ic_file_play);
    }

    /**
     * Pausing also disposes the poll, and resuming starts a new one so the bar moves again.
     */
    public void setclick() {
        if (mediaPlayer.isPlaying()) {
            ivBtnPlay.setImageResource(R.mipmap.ic_file_play);
            mediaPlayer.pause();
            disposable();
        } else {

            ivBtnPlay.setImageResource(R.mipmap.ic_file_stop);
            mediaPlayer.start();
            playTimeUpdata(mediaPlayer);
        }
    }

    /**
     * Shows ll_four in place of ll_three and stops any PlayerManager playback first, so the two
     * sources do not play together.
     */
    public void play(String filePath) {
        ll_four.setVisibility(View.VISIBLE);
        ll_three.setVisibility(View.GONE);
        if (PlayerManager.isPlaying()) {
            PlayerManager.stop();
        }
        ivBtnPlay.setImageResource(R.mipmap.ic_file_stop);
        seekbarSchedule.setProgress(0);
        tvSchedule.setText("00:00");
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        // On completion the controls go back to zero and the poll ends; the player keeps its data
        // source.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完成
                ivBtnPlay.setImageResource(R.mipmap.ic_file_play);
                seekbarSchedule.setProgress(0);
                tvSchedule.setText("00:00");
                disposable();
            }
        });
        try {
            // reset puts a reused player back into the idle state, where setDataSource is
            // accepted.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
            // The duration sets both the total label and the bar's max, so progress and
            // getCurrentPosition share millisecond units. Any old poll is disposed before the new
            // one starts.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    tvTotalTime.setText(TimeUtils.formatTime(mp.getDuration()));
                    seekbarSchedule.setMax(mp.getDuration());
                    seekbarSchedule.setProgress(0);
                    disposable();
                    mp.start();
                    playTimeUpdata(mp);
                }
            });
        } catch (IOException e) {
            ToastUtils.show("播放文件异常");
            e.printStackTrace();
        }

    }

    /**
     * Same flow for a content Uri, but this overload leaves the ll_three/ll_four visibility and
     * PlayerManager untouched and does not print the exception.
     */
    public void play(Context context, Uri url) {
        ivBtnPlay.setImageResource(R.mipmap.ic_file_stop);

        seekbarSchedule.setProgress(0);
        tvSchedule.setText("00:00");
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完成
                ivBtnPlay.setImageResource(R.mipmap.ic_file_play);
                seekbarSchedule.setProgress(0);
                tvSchedule.setText("00:00");
                disposable();
            }
        });
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    tvTotalTime.setText(TimeUtils.formatTime(mp.getDuration()));
                    seekbarSchedule.setMax(mp.getDuration());
                    seekbarSchedule.setProgress(0);
                    disposable();

                    mp.start();
                    playTimeUpdata(mp);
                }
            });
        } catch (IOException e) {
            ToastUtils.show("播放文件异常");
        }

    }

    /**
     * Ticks every 500 ms and updates the views on the main thread, so a position of 61500 ms sets
     * the bar to 61500. The new handle overwrites the field, which is why callers dispose the old
     * poll first.
     */
    private void playTimeUpdata(MediaPlayer mp) {
        disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    tvSchedule.setText(TimeUtils.formatTime(mp.getCurrentPosition()));
                    seekbarSchedule.setProgress(mp.getCurrentPosition());
                }, throwable -> {

                });
    }
}
