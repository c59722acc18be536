package com.solvofen.zerorentshop.untils;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.List;

/**
 * Checks of the product form.
 */
public class ValidationUtils {

    /**
     * The product needs a name and at least one main picture. On the first that is missing a toast
     * says so and false comes back.
     */
    public static boolean validateProductInput(EditText etName, List<String> mainImageUrls) {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.showCustomToast(etName.getContext(), "请输入商品名称");
            return false;
        }
        if (mainImageUrls == null || mainImageUrls.isEmpty()) {
            ToastUtils.showCustomToast(etName.getContext(), "请上传商品主图");
            return false;
        }
        return true;
    }
}
