/*
 * Lists saved accounts with avatar, name and phone, and marks the row whose token equals userToken
 * as the current login. When flag is true, every other row gets a delete button. Tapping it opens
 * a confirmation dialog. Confirming removes the row from the adapter and then rewrites the JSON
 * account list stored under "AccountListBean" through SPUtil, leaving out the matching entries.
 */
package com.solvofen.zerorentshop.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.bean.AccountListBean;
import com.solvofen.zerorentshop.untils.GlideEngine;
import com.solvofen.zerorentshop.untils.SPUtil;
import com.solvofen.zerorentshop.untils.ToastUtils;
import com.solvofen.zerorentshop.widght.BaseDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<AccountListBean, BaseViewHolder> {
    /**
     * Token of the logged-in account; rows whose token equals it can never be deleted.
     */
    private final String userToken;
    private final boolean flag;

    public AccountAdapter(List<AccountListBean> list, String userToken, boolean flag) {
        super(R.layout.item_account_layout, list);
        this.userToken = userToken;
        this.flag = flag;

    }

    @Override
    protected void convert(BaseViewHolder holder, AccountListBean bean) {
        ImageView imageView = holder.getView(R.id.UserImage);
        TextView textView = holder.getView(R.id.knowAccount);
        TextView delView = holder.getView(R.id.delAccount);
        // bean.getToken() is dereferenced here and on later lines, so every bean needs a non-null
        // token.
        if (flag && !bean.getToken().equals(userToken)) {
            delView.setVisibility(View.VISIBLE);
        } else {
            delView.setVisibility(View.GONE);
        }
        GlideEngine.createGlideEngine().loadImage(mContext, bean.getPic(), imageView);
        holder.setText(R.id.userName, bean.getName()).setText(R.id.userPhone, bean.getPhone());
        //判断当前账号
        if (bean.getToken().equals(userToken)) {
            textView.setVisibility(View.VISIBLE);
            delView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.GONE);
        }
        delView.setOnClickListener(view -> {
            Dialog dialog = BaseDialog.showCenterDialog((Activity) mContext, R.layout.dialog_delaccount);
            TextView cancel = dialog.findViewById(R.id.tv_cancel);
            TextView tvSure = dialog.findViewById(R.id.tv_sure);
            cancel.setOnClickListener(view1 -> dialog.dismiss());
            tvSure.setOnClickListener(view12 -> {
                // The position is read when the user confirms, not when the row is bound, because
                // earlier removals shift the rows. It is -1 once the holder is detached, and then
                // nothing is removed.
                int position = holder.getAdapterPosition();
                if (bean.getToken().equals(userToken)) {
                    ToastUtils.SingleToastUtil(mContext, "当前登录账号不可删除");
                } else {
                    // 从当前集合中移除选定的项目
                    if (position != -1) {
                        remove(position);
                        //同时从SharedPreferences中删除该项目
                        removeDataFromSharedPreferences(bean);
                        // 显示Toast消息
                        ToastUtils.SingleToastUtil(mContext, "账号已删除");
                    }
                }
                dialog.dismiss();
            });
            // The dialog closes only through its two buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });
    }

    //从SharedPreferences中删除数据的方法
    private void removeDataFromSharedPreferences(AccountListBean bean) {
        String jsonData = ((String) SPUtil.get("AccountListBean", ""));
        Gson gson = new Gson();
        // If nothing is stored or the value is empty, storage is left as it is.
        if (!TextUtils.isEmpty(jsonData)) {
            List<AccountListBean> accountList = gson.fromJson(jsonData, new TypeToken<ArrayList<AccountListBean>>() {
            }.getType());
            Iterator<AccountListBean> iterator = accountList.iterator();
            while (iterator.hasNext()) {
                AccountListBean account = iterator.next();
                // Entries are matched by both name and phone, not by token, so every stored entry
                // with the same name and phone is dropped.
                if (account.getName().equals(bean.getName()) && account.getPhone().equals(bean.getPhone())) {
                    iterator.remove();
                }
            }
            // The list is written back even when no entry matched.
            SPUtil.put("AccountListBean", gson.toJson(accountList));
        }
    }
}
