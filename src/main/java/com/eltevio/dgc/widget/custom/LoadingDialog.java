/*
 * ProgressDialog whose showLoading sets the message before calling show(), so it opens with that
 * text; dismiss is inherited.
 */
package com.eltevio.dgc.widget.custom;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中 dialog; dismiss() closes it.
 */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public void showLoading(String msg) {
        setMessage(msg);
        show();
    }
}
