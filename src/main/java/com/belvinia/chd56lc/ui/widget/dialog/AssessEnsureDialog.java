/*
 * A centered confirmation dialog that shows a caller-supplied message. OK runs the callback and
 * then dismisses; Cancel or a tap outside only dismisses. Views are bound and the message is set
 * in onCreate, so this happens the first time the dialog is shown rather than at construction.
 */
package com.belvinia.chd56lc.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belvinia.chd56lc.R;

public class AssessEnsureDialog extends Dialog {

    private CustomDialogCallBack callBack;
    private String infoString;
    private TextView tvMessage;
    private TextView tvOk;
    private TextView tvCancel;

    public AssessEnsureDialog(@NonNull Context context, String infoString, CustomDialogCallBack callBack) {
        // Applies the app's dialog theme from resources.
        super(context, R.style.dialog);
        this.callBack = callBack;
        this.infoString = infoString;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        this.setContentView(R.layout.assess_ensure_dialog);
        this.setCanceledOnTouchOutside(true);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvMessage.setText(infoString);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so it still sees the dialog as showing.
                callBack.clickOk();
                dismiss();
            }
        });
    }

    public interface CustomDialogCallBack{

        public void clickOk();
    }
}
