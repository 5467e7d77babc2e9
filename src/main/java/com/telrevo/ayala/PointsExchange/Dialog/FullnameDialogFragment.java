/*
 * Collects a first name, an optional middle name and a last name in a dialog that cannot be
 * cancelled, checks them, and on success hands them on to a LinkAccountLoyaltyFragment, together
 * with the bu value and the account number. That fragment replaces the content of
 * account_link_frag_frame. The factory stores the incoming values in the arguments bundle.
 * onCreateDialog copies them into fields and captures the fragment manager, and onCreateView then
 * builds the form and prefills it from those fields. The OK handler runs a fixed chain of checks
 * and stops at the first one that fails, showing an error dialog and leaving this dialog open;
 * only input that passes every check dismisses the dialog and pushes the next step.
 */
package com.telrevo.ayala.PointsExchange.Dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrevo.ayala.Activation.ActivationActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.PointsExchange.Fragment.LinkAccountLoyaltyFragment;
import com.telrevo.ayala.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FullnameDialogFragment extends DialogFragment {

    /**
     * Argument keys: newInstance writes values under these strings and onCreateDialog reads them
     * back under the same ones, so renaming only one side makes the read return null.
     */
    private static final String ACCTNUM = "accountNum";
    private static final String BU = "bu";

    private static final String FIRST = "first";
    private static final String MIDDLE = "middle";
    private static final String LAST = "last";



    private static final String TAG = "DLG_FULLNAME";

    private String acctNo;
    private Button btnOk;
    private EditText edtFirst;
    private EditText edtMiddle;
    private EditText edtLast;
    protected FragmentManager fragmentManager;

    private CheckBox cbxMiddle;
    private String strFirst;
    private String strMiddle;

    private String strLast;

    /**
     * Prefill values taken from the arguments; onCreateView uses them only when all three are
     * non-null.
     */
    private String first;
    private String middle;
    private String last;

    private String bu;

    private void initProps(View v) {

        btnOk = v.findViewById(R.id.dlg_btn_ok_la_fullname_dlg);
        edtFirst = v.findViewById(R.id.dlg_edt_la_first_name);
        edtMiddle = v.findViewById(R.id.dlg_edt_la_middle_name);
        edtLast = v.findViewById(R.id.dlg_edt_la_last_name);
        cbxMiddle = v.findViewById(R.id.dlg_ckbox_middle);

    }

    /**
     * Set by the OK handler on each click; each is true when its field holds at least one
     * character outside the allowed set.
     */
    private boolean checkFirst;
    private boolean checkMiddle;
    private boolean checkLast;

    /**
     * Leaves every field null, so the form opens empty and the loyalty step receives a null bu and
     * a null account number.
     */
    public static FullnameDialogFragment newInstance() {
        FullnameDialogFragment fragment = new FullnameDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes its arguments in the same order as LinkAccountLoyaltyFragment.newInstance, which later
     * receives bu and the account number unchanged and the names as edited in the form.
     */
    public static FullnameDialogFragment newInstance(String i_bu, String i_first,String i_middle,String i_last,String i_accountNum) {
        FullnameDialogFragment fragment = new FullnameDialogFragment();
        Bundle args = new Bundle();
        args.putString(FIRST, i_first);
        args.putString(MIDDLE, i_middle);
        args.putString(LAST, i_last);
        args.putString(ACCTNUM, i_accountNum);
        args.putString(BU, i_bu);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * fragmentManager is assigned in onCreateDialog, so this must not run before that. The
     * fragment is stored in ActivationActivity.bFragment before the transaction starts. On the back
     * stack like the other linking steps, so the success screen's return to the wallet, which pops
     * them all, takes the named form off the screen too.
     */
    protected void addFragment(Fragment fragment, String tag)
    {
        ActivationActivity.bFragment=fragment;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.account_link_frag_frame, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }
    public FullnameDialogFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Captured here because addFragment needs it. When the fragment is shown as a dialog,
        // DialogFragment calls onCreateDialog before onCreateView, so these fields are already set
        // when the form is built.
        fragmentManager = getFragmentManager();
        if (getArguments() != null) {
            first = getArguments().getString(FIRST);
            middle = getArguments().getString(MIDDLE);
            last = getArguments().getString(LAST);
            acctNo = getArguments().getString(ACCTNUM);
            acctNo = getArguments().getString(ACCTNUM);

            bu = getArguments().getString(BU);


        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_fullname_dialog, container,false);
        // Back presses and taps outside no longer dismiss the dialog; only the close icon or a
        // valid submit does.
        setCancelable(false);
        initProps(root);
        root.findViewById(R.id.dlg_la_fullname_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Lets the checkbox label shrink from 10 down to 5 in steps of 1; the last argument, 2, is
        // TypedValue.COMPLEX_UNIT_SP.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(cbxMiddle, 5, 10, 1, 2);
        // setAllCaps only changes how the text is displayed; getText still returns the case as
        // typed, and that is what gets validated and passed on.
        edtFirst.setAllCaps(true);
        edtMiddle.setAllCaps(true);
        edtLast.setAllCaps(true);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    try {
                        // Matches any character that is not a-z, A-Z, ñ, Ñ, a digit, a space or a
                        // hyphen. find() is true if one such character occurs anywhere, so
                        // "O'Brien" is flagged because of the apostrophe, while "Mary-Ann" passes.
                        Pattern p = Pattern.compile("[^ ña-z0-9Ñ A-Z\\-]");
                        Matcher m = p.matcher(edtFirst.getText().toString());
                        Matcher mm = p.matcher(edtLast.getText().toString());
                        Matcher mmm = p.matcher(edtMiddle.getText().toString());
                        checkFirst = m.find();
                        checkMiddle = mmm.find();
                        checkLast = mm.find();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // The checks run in this order, and the first one that fails shows the
                        // error dialog and leaves the user on the form with the text they entered.
                        if (edtFirst.getText().length() == 0 && edtMiddle.getText().length() == 0 && edtLast.getText().length() == 0) {
                            Utils.displayErrorDialog2("Invalid Information", "customer number",
                                    getActivity());
                        } else if (edtFirst.getText().length() == 0 || edtLast.getText().length() == 0) {
                            Utils.displayErrorDialog2("Invalid Information", "customer number",
                                    getActivity());
                        } else if (Utils.isNumeric(edtFirst.getText().toString())
                                || Utils.isNumeric(edtMiddle.getText().toString()) ||
                                Utils.isNumeric(edtLast.getText().toString()))
                        {
                            // Reached when Utils.isNumeric accepts any of the three fields; a name
                            // can still contain digits next to letters, because the pattern above
                            // allows 0-9.
                            Utils.displayErrorDialog2("Invalid Information", "customer number",
                                    getActivity());
                        }else if (edtFirst.getText().length() < 2)
                        {
                            // First and last names need at least two characters, so "J" is
                            // rejected and "Jo" passes.
                            Utils.displayErrorDialog2("Invalid Information", "customer number",
                                    getActivity());
                        }
                        else if (edtLast.getText().length() < 2)
                        {
                            Utils.displayErrorDialog2("Invalid Information", "customer number",
                                    getActivity());
                        }
                        else if (!edtMiddle.getText().equals("") && edtMiddle.getText().length() != 0
                                && edtMiddle.getText().length() < 2)
                        {
                            // The middle name may be empty but not exactly one character long: ""
                            // passes, "M" fails and "Ma" passes.
                            Utils.displayErrorDialog2("Invalid Information", "customer number",
                                    getActivity());
                        }
                        else if (checkFirst)
                        {
                            // The character-set checks come after the length checks and use the
                            // flags computed at the start of this click.
                            Utils.displayErrorDialog2("Invalid Information", "customer number",
                                    getActivity());
                        }
                        else if (!edtMiddle.equals("") && checkMiddle)
                        {
                            Utils.displayErrorDialog2("Invalid Information", "customer number",
                                    getActivity());
                        }
                        else if (checkLast)
                        {
                            Utils.displayErrorDialog2("Invalid Information", "customer number",
                                    getActivity());
                        }


                        else {
                                // Single hyphens are allowed, but a double hyphen anywhere in any
                                // of the three names fails: "Mary-Ann" passes and "Mary--Ann" does
                                // not.
                                if (!edtFirst.getText().toString().contains("--") && !edtMiddle.getText().toString().contains("--")
                                        && !edtLast.getText().toString().contains("--")) {

                                    // Dismisses this dialog, then replaces the frame content with
                                    // the loyalty step, passing the names exactly as typed.
                                    dismiss();
                                    addFragment(LinkAccountLoyaltyFragment.newInstance(bu, edtFirst.getText().toString(),
                                            edtMiddle.getText().toString(), edtLast.getText().toString(), acctNo), "");


                            } else {
                                Utils.displayErrorDialog2("Invalid Information", "customer number",
                                        getActivity());
                            }

                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }


            }
        });

        /*
 * This is a checkbox implentation to
 * set the enable or disabled of the
 * Middle name
 * */
        cbxMiddle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking the box locks the middle field and empties it, so a disabled field
                // always submits as empty and passes the middle-name checks.
                edtMiddle.setEnabled(!isChecked);
                if (isChecked == true) {
                    edtMiddle.setText("");
                }
            }
        });

        /*This part is for the edittext that the value
        must be blank after getting into this line*/
        edtFirst.setText("");
        // Clears any text the views restored from saved state before the optional prefill below.
        edtMiddle.setText("");
        edtLast.setText("");


        try {
            // Prefills only when all three names were supplied, and middle counts as supplied even
            // when it is empty; the no-argument newInstance leaves them null, so the form stays
            // empty.
            if (first != null && middle != null && last != null) {
                edtFirst.setText(first);
                edtMiddle.setText(middle);
                edtLast.setText(last);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return root;
    }


}
