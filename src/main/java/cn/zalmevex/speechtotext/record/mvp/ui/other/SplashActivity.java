/*
 * Each launch is routed by two checks in order: first whether this activity is the task root, then
 * the stored agreement flag. Only the first-run path subscribes to the bus before starting the
 * gate. openMain is therefore reached either at once or later from the event, and onDestroy ends
 * the subscription in every case.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.other;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AppConfig2;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.other.OnlyLookActivity;
import cn.zalmevex.speechtotext.record.app.App;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;

import event.PrivacyAgreedEvent;

import io.reactivex.disposables.Disposable;

/**
 * The launcher. Until the privacy policy is agreed it shows the privacy gate (OnlyLookActivity);
 * on agreement the SDKs are initialised and MainActivity opens. Later starts go straight to
 * MainActivity; started over the app's own screens (the resume splash) it just closes.
 */
public class SplashActivity extends AppCompatActivity {
    private Disposable privacyAgreed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not being the task root means the app's task already has screens below, so the splash
        // closes and leaves them as they were.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        if (AppConfig2.getPref("is_agree_privacy", Boolean.FALSE)) {
            openMain();
            return;
        }
        // The subscription is made before the gate starts, so an agreement posted from the gate
        // cannot arrive before anyone listens.
        privacyAgreed = EventBus.getDefault().toObservable(PrivacyAgreedEvent.class).subscribe(event -> {
            // The SDKs are initialised before MainActivity opens, so they are ready when it is
            // created.
            App.getInstance().initSdks();
            openMain();
        });
        startActivity(new Intent(this, OnlyLookActivity.class));
    }

    private void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK removes the gate and anything else in the task, so Back from MainActivity
        // does not return to the privacy screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The field stays null on the paths that return early.
        if (privacyAgreed != null) {
            privacyAgreed.dispose();
        }
        super.onDestroy();
    }
}
