/*
 * Provides a base screen for data-bound activities. onCreate inflates the subclass's layout into
 * viewBinding, then hands control to onCreateSubView. The activity itself answers the BaseView
 * calls for the progress dialog, toasts and finishing. One progress dialog is created on first use
 * and reused by later show and dismiss calls.
 */
package com.normetix.base.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normetix.base.injection.BaseModule;

/**
 * Inflates getLayoutId() into viewBinding, then calls onCreateSubView.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity implements BaseView {
    /**
     * Set in onCreate before onCreateSubView runs, so subclasses can read it there; it is null
     * until then.
     */
    protected VB viewBinding;
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    protected abstract void onCreateSubView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate and precede onCreateSubView, which expects the binding to be
        // set.
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        onCreateSubView(savedInstanceState);
    }

    @Override
    public BaseModule getBaseModule() {
        // Builds a new module on each call, passing this activity as both constructor arguments.
        return new BaseModule(this, this);
    }

    @Override
    public void showProgressText(CharSequence message, boolean cancelable) {
        // Created once and kept, so later calls only change the message and cancelable flag of the
        // same dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    @Override
    public void dismissProgressText() {
        // Does nothing when the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * A short notice over the screen: type 1 success, -1 failure, anything else plain.
     */
    public void showHUD(String message, int type) {
        // For example, type 1 gives a ✓ title, -1 a ✗ title, and 0 no title.
        String title = type == 1 ? "✓" : type == -1 ? "✗" : null;
        AlertDialog hud = new AlertDialog.Builder(this).setTitle(title).setMessage(message).create();
        hud.show();
        // Closes the notice after 1500 ms unless it is already gone.
        getWindow().getDecorView().postDelayed(() -> {
            if (hud.isShowing()) {
                hud.dismiss();
            }
        }, 1500);
    }

    @Override
    public void showToast(CharSequence message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLongToast(CharSequence message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void viewFinish() {
        finish();
    }
}
