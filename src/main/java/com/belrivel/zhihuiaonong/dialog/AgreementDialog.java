/*
 * Shows the user-agreement prompt. The constructor inflates the layout, greets the user with the
 * app name and wires four text views to one click handler. onClick maps each view id to one of
 * four abstract callbacks, so a subclass decides what agreeing, cancelling or opening either
 * document does. The dialog itself never dismisses on any of these clicks, so a subclass that
 * wants it closed must do that in its callbacks.
 */
package com.belrivel.zhihuiaonong.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.belrivel.zhihuiaonong.R;
import com.zcx.helper.dialog.BaseDialog;

public abstract class AgreementDialog extends BaseDialog implements View.OnClickListener {

    private TextView appNameTv;
    private TextView contentTv;
    private TextView ageenmentTv1;
    private TextView ageenmentTv2;
    private TextView cancleTv;
    private TextView affirmTv;

    public AgreementDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_agreement_layout);

        appNameTv = findViewById(R.id.app_name_tv);
        contentTv = findViewById(R.id.agreement_content_tv);
        // Lets the agreement body scroll inside its TextView when the text is longer than the
        // view.
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        ageenmentTv1 = findViewById(R.id.agreement_tv1);
        ageenmentTv2 = findViewById(R.id.agreement_tv2);
        cancleTv = findViewById(R.id.agreement_cancel);
        affirmTv = findViewById(R.id.agreement_agreement);


        appNameTv.setText("欢迎来到"+context.getResources().getString(R.string.app_name)+"!");

        affirmTv.setOnClickListener(this);
        cancleTv.setOnClickListener(this);
        ageenmentTv1.setOnClickListener(this);
        ageenmentTv2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall through with no action; only these four views are given this
        // listener.
        switch (v.getId()) {
            case R.id.agreement_tv1:
                onUserAgreement();
                break;
            case R.id.agreement_tv2:
                onPrivacy();
                break;
            case R.id.agreement_cancel:
                onCancle();
                break;
            case R.id.agreement_agreement:
                onAffirm();
                break;

        }
    }


    public abstract void onAffirm();
    public abstract void onCancle();
    public abstract void onPrivacy();
    public abstract void onUserAgreement();
}
