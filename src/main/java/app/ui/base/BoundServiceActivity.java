/*
 * Adds a background-service binding to the MVP base activity. It calls PlayerManager.bind with
 * itself as the ServiceConnection and keeps the returned binding. The connection callbacks set
 * serviceProxy from the received IBinder or clear it. onDestroy runs the base teardown first, then
 * unbinds and clears the binding.
 */
package app.ui.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import base.BasePresenter;

import app.core.BackgroundService;

import player.PlayerManager;

/**
 * Activity bound to the background service through a {@link ServiceConnection}.
 */
public abstract class BoundServiceActivity<T extends BasePresenter> extends BaseMvpActivity<T> implements
        ServiceConnection {

    public BackgroundService serviceProxy;
    public PlayerManager.ServiceBinding binding;


    @Override
    public void initEventAndData() {

        binding = PlayerManager.bind(this, this);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            PlayerManager.unbind(binding);
            binding = null;
        }

    }


    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // serviceProxy stays null until the connection is made and again after a disconnect, so
        // callers must check it before use.
        serviceProxy =
                BackgroundService.ServiceStub.asInterface(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        serviceProxy = null;

    }


    public void initServiceBinding() {
        binding = PlayerManager.bind(this, this);
    }

}
