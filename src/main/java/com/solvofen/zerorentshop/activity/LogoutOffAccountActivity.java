/*
 * Shows the account-cancellation screen. Tapping the logout text goes ahead only when the
 * agreement checkbox is ticked. It then opens a centred confirmation dialog, which wipes app data
 * through MApplication.clearAllData and sends the user to LoginNewActivity. The checkbox field and
 * both click handlers are wired by LogoutOffAccountActivity_ViewBinding, which routes taps on
 * tvLogout and tvSYXY to onViewClick. Tapping the agreement text opens ExitActivity instead.
 */
package com.solvofen.zerorentshop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvofen.zerorentshop.application.MApplication;
import com.solvofen.zerorentshop.base.BaseActivity;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

public class LogoutOffAccountActivity extends BaseActivity {

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.solvofen.ZeroRentManager.R.layout.activity_logout_off_account);
        setTitle("注销账户");
        setLeftTextView("");
        showTitle();
    }

    @OnClick({com.solvofen.ZeroRentManager.R.id.tvLogout, com.solvofen.ZeroRentManager.R.id.tvSYXY})
    public void onViewClick(View view) {
        // Both ids arrive here through the binding's debouncing listeners; a view id that matches
        // neither case does nothing.
        switch (view.getId()) {
            case com.solvofen.ZeroRentManager.R.id.tvLogout: {
                // An unticked checkbox stops the flow at a toast, so no dialog is created.
                if(checkbox.isChecked()){
                    showDialogA();
                }else{
                    ToastUtils.SingleToastUtil(LogoutOffAccountActivity.this,"请同意协议说明");
                }
                break;
            }
            case com.solvofen.ZeroRentManager.R.id.tvSYXY: {
                startActivity(new Intent(LogoutOffAccountActivity.this, ExitActivity.class));
                break;
            }
        }
    }

    private void showDialogA() {
        // A new dialog is built on each call and stored in the field, so both button lambdas
        // dismiss the one currently shown.
        dialog = BaseDialog.showCenterDialog(LogoutOffAccountActivity.this, com.solvofen.ZeroRentManager.R.layout.dialog_zhuxiao);
        TextView tv_sure = dialog.findViewById(com.solvofen.ZeroRentManager.R.id.tv_sure);
        TextView tv_cancel = dialog.findViewById(com.solvofen.ZeroRentManager.R.id.tv_cancel);
         tv_cancel.setOnClickListener(view -> {
             dialog.dismiss();
         });
         tv_sure.setOnClickListener(view -> {
             // The dialog is dismissed before data is cleared and the activity finishes, so its
             // window is closed first.
             dialog.dismiss();
             MApplication.clearAllData();
             startActivity(new Intent(LogoutOffAccountActivity.this, LoginNewActivity.class));
             // finish removes this activity, so the login screen is not stacked on top of the
             // cancellation screen.
             finish();
         });
        dialog.show();
    }
}
