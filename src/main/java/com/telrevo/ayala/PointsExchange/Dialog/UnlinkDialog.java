/*
 * Asks the user to confirm removing a linked account, naming it in the body text. The work itself
 * is left to the caller: pressing the remove button calls UnlinkCardDlgListener.unlinkCard and
 * then closes the dialog. Cancel and the close icon just dismiss it. The dialog cannot be
 * cancelled by Back or by touching outside it, so these three buttons are the only ways out.
 */
package com.telrevo.ayala.PointsExchange.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telrevo.ayala.R;

public class UnlinkDialog extends Dialog implements android.view.View.OnClickListener {
    private static final String TAG = "UNLINK_DLG";
    private UnlinkCardDlgListener listener;
    private Activity activity;
    private Dialog dialog;
    private Button btnCancel;
    private Button btnProceed;
    private ImageButton ivBtnClose;
    private TextView tvSubText;
    String subText;

    /**
     * This constructor sets neither a listener nor subText. Remove then only closes the dialog,
     * and the body text is built from a null subText.
     */
    public UnlinkDialog(Activity activity) {
        super(activity);
        this.activity = activity;

    }

    /**
     * Only this constructor supplies the callback and the account name shown in the message.
     */
    public UnlinkDialog(Activity activity, UnlinkCardDlgListener listener, String subText) {
        super(activity);
        this.listener = listener;
        this.subText = subText;
    }

    private void initProps() {
        btnCancel = findViewById(R.id.btn_cancel_dlg);
        btnProceed = findViewById(R.id.btn_remove_dlg);
        ivBtnClose = findViewById(R.id.dlg_iv_close_unlink);
        tvSubText = findViewById(R.id.dlg_tv_sub_head);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unlink_card);
        // Making the dialog non-cancelable forces the user to choose one of the explicit buttons.
        setCancelable(false);
        initProps();

        btnCancel.setOnClickListener(this);
        btnProceed.setOnClickListener(this);
        ivBtnClose.setOnClickListener(this);
        tvSubText.setText("Your \"" + subText + "\" Account will be deleted from your ARC wallet." +
                " If you wish to link it back, you will need to go through the linking process again.");
    }

    @Override
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_dlg:
                dismiss();
                break;
            case R.id.btn_remove_dlg:
                try {
                    // If unlinkCard throws, dismiss is skipped, so the dialog stays open and the
                    // exception is only printed.
                    if (listener != null) listener.unlinkCard();
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.dlg_iv_close_unlink:
                dismiss();
                break;
        }
    }

    /**
     * Implemented by the caller to do the actual removal. It is called on the UI thread from the
     * click handler, before the dialog closes.
     */
    public interface UnlinkCardDlgListener {
        void unlinkCard();
    }


    @Override
    public void onStart() {
        super.onStart();
    }
}
