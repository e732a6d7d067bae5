/*
 * Startup screen that checks for a newer app version before sending the user on. On API 23 and
 * above, RECEIVE_BOOT_COMPLETED must be granted, or requested with code 110, before getVersion
 * runs. ConfigPresenter then calls back onGetVersion or onError. A newer server version shows an
 * update dialog. Otherwise, or on error, readyGo opens either login or the main screen and closes
 * this activity.
 */
package com.tellarix.yuanqi.ui.config;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.yuanqi.CmApplication;
import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.base.CmActivityManager;
import com.tellarix.yuanqi.common.NewVersionDialog;
import com.tellarix.yuanqi.ui.MainActivity;
import com.tellarix.yuanqi.ui.config.bean.VersionInfo;
import com.tellarix.yuanqi.ui.config.presenter.ConfigPresenter;
import com.tellarix.yuanqi.ui.config.viewer.VersionViewer;
import com.tellarix.yuanqi.utils.Utils;

public class WelcomeActivity extends BaseActivity implements VersionViewer {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_BOOT_COMPLETED) ==
                    PackageManager.PERMISSION_GRANTED) {
                getVersion();

            } else {
                // Code 110 must match the check in onRequestPermissionsResult, which resumes the
                // flow.
                requestPermissions(new String[]{Manifest.permission.RECEIVE_BOOT_COMPLETED}, 110);
            }
        } else {
            getVersion();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted first result continues to the version check, so any other answer does not
        // start it.
        if (requestCode == 110 && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getVersion();
        }
    }


    public void readyGo() {
        // An empty account id is read as no saved login, so the loggedIn flag is set before
        // choosing the screen.
        if (CmApplication.getInstance().getAccountId().isEmpty()) {
            CmApplication.loggedIn = false;
            LoginActivity.startGoto(this);
        } else {
            CmApplication.loggedIn = true;
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing removes the welcome screen from the back stack in either branch.
        this.finish();
    }


    public void getVersion() {
        ConfigPresenter.getInstance().getNewVersion(this);
    }

    @Override
    public void onError(BaseResponse response) {
        readyGo();
    }

    @Override
    public void onGetVersion(VersionInfo versionInfo) {
        // For example, an installed code of 5 and a server newversion of 6 shows the dialog, while
        // 6 against 6 goes straight on.
        if (Utils.getVersionCode() < versionInfo.newversion) {
            // Only is_update equal to 1 makes the update forced; any other value lets the user
            // skip it.
            final boolean forced = versionInfo.is_update == 1;
            NewVersionDialog dialog = new NewVersionDialog(this, forced);
            dialog.setOnConfirmListener(new NewVersionDialog.OnConfirmListener() {
                @Override
                public void onCancel() {
                    if (!forced) {
                        readyGo();
                    } else {
                        CmActivityManager.getInstance().exitApp();
                    }
                }

                @Override
                public void onConfirm() {
                    // The download link is opened in another app and then the whole app exits,
                    // even for an optional update.
                    Uri uri = Uri.parse("https://updates.example/version/yunjiyi.apk");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    CmActivityManager.getInstance().exitApp();
                }
            });
            dialog.show();
        } else {
            readyGo();
        }
    }
}
