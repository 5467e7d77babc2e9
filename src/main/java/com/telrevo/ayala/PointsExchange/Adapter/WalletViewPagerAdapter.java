/*
 * Builds wallet cards as ViewPager pages, one per WalletTemp entry, inflating a fresh layout for
 * each page and filling it with name, formatted points, tier, account number, last update time and
 * a status overlay. instantiateItem stores the views of the page it is building in instance fields
 * and then calls setCardColor, which styles those same fields by business unit, so the two must
 * run in that order for the same page. Because getItemPosition returns POSITION_NONE,
 * notifyDataSetChanged makes the ViewPager rebuild every page from contents. The static pos
 * records the index of the page built last.
 */
package com.telrevo.ayala.PointsExchange.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.jgabrielfreitas.core.BlurImageView;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.PointsExchange.Object.Response.WalletResponse;
import com.telrevo.ayala.PointsExchange.Object.WalletTemp;
import com.telrevo.ayala.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WalletViewPagerAdapter extends PagerAdapter {
    /**
     * Held by reference; callers change it and then call notifyDataSetChanged to have the pages
     * rebuilt.
     */
    private List<WalletTemp> contents;
    private Context context;
    public CardView cvWallet;
    /**
     * These view fields point into the page that instantiateItem built most recently and are
     * overwritten on each call; setCardColor styles whatever they point to.
     */
    private TextView tvProgramName, tvPoints, tvLastPointsUpdate, tvOnHold, tvHoldOn, lblLastUpdate, lblAvailPoints,
        tvTier, tvCardNo, tvName;
    private ImageView ivProgress, ivGrayShade;
    ImageView imvCardLogo, imvGrayLayer, imvBadge;
    RelativeLayout rlCard, rlWallet, rlUnderValidation;
    double expanderCardHeight, expanderCardWidth;
    private List<View> mVlist;
    private List<Integer> mChanged;
    BlurImageView imvBlurBadge;
    private int placeHolderWidth;
    private int placeHolderHeight;

    private int sumOfRatio = 67;

    private WalletResponse.Data data;


    private static final String TAG = "WALLET_ADAPTER";

    public WalletViewPagerAdapter(List<WalletTemp> contents, Context context) {
        this.contents = contents;
        this.context = context;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the page root returned by instantiateItem, so the root of viewpager_wallet
        // must be a RelativeLayout or this cast throws ClassCastException.
        return view == ((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return contents.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that no existing page can be kept, so each
        // notifyDataSetChanged destroys every page and instantiates it again.
        return POSITION_NONE;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.viewpager_wallet, container, false);

        // The page is added to the container before it is returned, as PagerAdapter requires of
        // instantiateItem.
        container.addView(view);

        // pos is set for every page built, including neighbouring pages the ViewPager builds ahead
        // of display, so it holds the last index built rather than the one on screen.
        setPosition(position);

        tvProgramName = view.findViewById(R.id.tv_program_name);
        tvPoints = view.findViewById(R.id.tv_points);
        cvWallet = view.findViewById(R.id.cv_wallet);
        rlCard = view.findViewById(R.id.rl_card_wallet);
        rlUnderValidation = view.findViewById(R.id.rl_under_validation);
        tvLastPointsUpdate = view.findViewById(R.id.tv_last_update_points);
        tvHoldOn = view.findViewById(R.id.tv_hold_on2);
        lblLastUpdate = view.findViewById(R.id.lbl_last_update_points);

        lblAvailPoints = view.findViewById(R.id.tv_label_avail_points);
        imvCardLogo = view.findViewById(R.id.imv_card_logo);
        imvGrayLayer = view.findViewById(R.id.iv_grey_shade_layer22);
        imvBadge = view.findViewById(R.id.imv_badge);
        imvBlurBadge = view.findViewById(R.id.imv_blur_badge);
        rlWallet = view.findViewById(R.id.rl_wallet);
        tvTier = view.findViewById(R.id.tv_gold_tier);
        tvCardNo = view.findViewById(R.id.card_acct_no);


        if(contents.size() > 1) {
            cvWallet.setRotationX(360);
        }

        RelativeLayout.LayoutParams relParamsOnlyCard = (RelativeLayout.LayoutParams) cvWallet.getLayoutParams();

        // With one card the existing params are set back unchanged and a layout is requested. With
        // five or more cards, margins and padding are zeroed. Two to four cards keep the margins
        // from the layout file.
        if(contents.size() == 1) {
            cvWallet.setLayoutParams(relParamsOnlyCard);
            cvWallet.requestLayout();

        } else if (contents.size() >= 5) {
            cvWallet.setFitsSystemWindows(true);
            relParamsOnlyCard.setMargins(0,0,0,0);
            cvWallet.setPadding(0,0,0,0);
            cvWallet.setLayoutParams(relParamsOnlyCard);
            cvWallet.requestLayout();
        }

        SharedPreference.fetchAccount(context);

        // Text shrinks from 22 down to 6 in steps of 1; the last argument, 2, is
        // TypedValue.COMPLEX_UNIT_SP, so the sizes are in sp.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvPoints, 6, 22,
                1, 2);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvProgramName, 6, 20,
                1, 2);

        // Any exception below, such as a null field, an unparsable point count or an unparsable
        // date, is only printed. The remaining steps are skipped and the partly filled page is
        // still returned.
        try {
            imvBadge.setVisibility(View.VISIBLE);

            setCardColor(rlCard, imvCardLogo, imvBadge, contents.get(position).getBusinessUnit(), position);

            tvProgramName.setText(contents.get(position).getCustomName());

            // An empty or zero balance blanks both the number and its label; getPoints must not be
            // null.
            if(contents.get(position).getPoints().equals("") || contents.get(position).getPoints().equals("0")) {
                tvPoints.setText("");
                lblAvailPoints.setText("");
            } else {
                // %,d inserts the default locale's grouping separators, so "12500" shows as 12,500
                // in an English locale. Non-digit text or a value above 2147483647 makes parseInt
                // throw, which the catch handles.
                String formatted = String.format("%,d",Integer.parseInt(contents.get(position).getPoints()));
                tvPoints.setText(formatted);
            }

            tvTier.setText(contents.get(position).getTier());
            tvCardNo.setText(contents.get(position).getAccountNumber());

            // The stored time is read as year-month-day, then 'T', then hours, minutes and seconds
            // with no zone, and shown as month/day/year with 24-hour time. parse ignores any text
            // after the seconds; a string whose start does not match throws ParseException.
            SimpleDateFormat origFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat newFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");
            Date newDate;

            if(contents.get(position).getPointsLastUpdate() != null){
                newDate = origFormat.parse(contents.get(position).getPointsLastUpdate());
                tvLastPointsUpdate.setText(newFormat.format(newDate));
            } else {
                // With no timestamp, both the label and the value are blanked.
                lblLastUpdate.setText("");
                tvLastPointsUpdate.setText("");
            }

            // The maximum size converts the d_font dimension from pixels back to sp by dividing by
            // scaledDensity and truncating; for example, 48 px at a scaledDensity of 3 gives 16.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvHoldOn, 6, (int)(context.getResources().getDimension(R.dimen.d_font) / context.getResources().getDisplayMetrics().scaledDensity),
                    1, 2);

            // Status is read first, and getMessage only when status is not PV; each must be
            // non-null when reached. The page is freshly inflated, so these checks only need to
            // turn views on, never back off.
            if(contents.get(position).getStatus().equals("PV") || contents.get(position).getMessage().equals("GE")) {
                imvGrayLayer.setVisibility(View.VISIBLE);
                tvHoldOn.setVisibility(View.VISIBLE);
                imvBadge.setVisibility(View.VISIBLE);
                // The badge is moved down by xl_indent and in from the right by l_indent. This
                // also makes a Globe badge visible again after setCardColor hid it.
                RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) imvBadge.getLayoutParams();
                relParams.setMargins(0, (int)context.getResources().getDimension(R.dimen.xl_indent), (int)context.getResources().getDimension(R.dimen.l_indent), 0);
                imvBadge.setLayoutParams(relParams);
                imvBadge.requestLayout();
            }

            // PD applies the same overlay as the check above, so a card that matches both runs the
            // same steps twice.
            if(contents.get(position).getStatus().equals("PD")) {
                imvGrayLayer.setVisibility(View.VISIBLE);
                tvHoldOn.setVisibility(View.VISIBLE);
                imvBadge.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) imvBadge.getLayoutParams();
                relParams.setMargins(0, (int)context.getResources().getDimension(R.dimen.xl_indent), (int)context.getResources().getDimension(R.dimen.l_indent), 0);
                imvBadge.setLayoutParams(relParams);
                imvBadge.requestLayout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Sets background, logo, badge and fonts by an exact match on the business unit; other values
     * keep the layout defaults. A null bu throws NullPointerException, which the catch in
     * instantiateItem handles. The typefaces go to the text view fields, so this styles the page
     * whose views were just looked up.
     */
    private void setCardColor(View card, ImageView logo, ImageView badge, String bu, int pos){

        switch (bu){

            case "BPI":

                Typeface tf_bpi_bold = ResourcesCompat.getFont(context,R.font.bpi_font_bold);
                Typeface tf_bpi_reg = ResourcesCompat.getFont(context,R.font.bpi_font_reg);

                // This regular background is then replaced by whichever background the
                // rewards-type check below picks.
                card.setBackground(context.getDrawable(R.mipmap.bg_bpi_regular));
                logo.setBackground(context.getDrawable(R.mipmap.logo_bpi_white));

                // getRewardsType must not be null; only the exact value RTRPremium gets the
                // premium badge and background.
                if(contents.get(pos).getRewardsType().equals("RTRPremium")) {
                    badge.setBackground(context.getDrawable(R.mipmap.ic_badge_bpi_rtr_premium));
                    card.setBackground(context.getDrawable(R.mipmap.bg_bpi_premium));
                } else {
                    badge.setBackground(context.getDrawable(R.mipmap.ic_badge_bpi_rtr));
                    card.setBackground(context.getDrawable(R.mipmap.bg_bpi_regular));
                }

                tvProgramName.setTypeface(tf_bpi_bold);
                tvPoints.setTypeface(tf_bpi_bold);
                tvLastPointsUpdate.setTypeface(tf_bpi_reg);
                lblLastUpdate.setTypeface(tf_bpi_reg);
                lblAvailPoints.setTypeface(tf_bpi_reg);
                break;

            case "Zing":
                Typeface tf_zing_bold = ResourcesCompat.getFont(context,R.font.zing_font_bold);
                Typeface tf_zing_reg = ResourcesCompat.getFont(context,R.font.zing_font_reg);

                card.setBackground(context.getDrawable(R.mipmap.bg_zing));
                logo.setBackground(context.getDrawable(R.mipmap.logo_zing_rtgl));
                badge.setBackground(context.getDrawable(R.mipmap.ic_badge_zing));

                // LayoutParams sizes are raw pixels, so the Zing logo is 130 by 70 px at any
                // screen density. Its margins come from dimension resources already converted to
                // pixels: left is xl_indent plus xs_indent, each truncated on its own, and bottom
                // is xl_indent.
                RelativeLayout.LayoutParams relParamsLogo = (RelativeLayout.LayoutParams) logo.getLayoutParams();
                relParamsLogo.height = 70;
                relParamsLogo.width = 130;
                relParamsLogo.setMargins((int)context.getResources().getDimension(R.dimen.xl_indent) + (int)context.getResources().getDimension(R.dimen.xs_indent), 0, 0, (int)context.getResources().getDimension(R.dimen.xl_indent));
                logo.setLayoutParams(relParamsLogo);
                logo.requestLayout();

                tvProgramName.setTypeface(tf_zing_bold);
                tvPoints.setTypeface(tf_zing_bold);
                tvLastPointsUpdate.setTypeface(tf_zing_reg);
                lblLastUpdate.setTypeface(tf_zing_reg);
                lblAvailPoints.setTypeface(tf_zing_reg);
                break;

            case "Globe":
                Typeface tf_globe_bold = ResourcesCompat.getFont(context,R.font.globe_font_bold);
                Typeface tf_globe_reg = ResourcesCompat.getFont(context,R.font.globe_font_reg);

                card.setBackground(context.getDrawable(R.mipmap.bg_globe_new));
                logo.setBackground(context.getDrawable(R.mipmap.logo_globe_rewards));
                // INVISIBLE keeps the badge's space in the layout; the status checks in
                // instantiateItem can make it VISIBLE again.
                badge.setVisibility(View.INVISIBLE);

                // The Globe logo is a fixed 130 by 130 px and is not scaled by density.
                RelativeLayout.LayoutParams relParamsGlobe = (RelativeLayout.LayoutParams) logo.getLayoutParams();
                relParamsGlobe.height = 130;
                relParamsGlobe.width = 130;
                logo.setLayoutParams(relParamsGlobe);
                logo.requestLayout();

                tvProgramName.setTypeface(tf_globe_bold);
                tvPoints.setTypeface(tf_globe_bold);
                tvLastPointsUpdate.setTypeface(tf_globe_reg);
                lblLastUpdate.setTypeface(tf_globe_reg);
                lblAvailPoints.setTypeface(tf_globe_reg);
                break;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page that instantiateItem added; object is that page's root view.
        container.removeView((View)object);
    }

    @Override
    public Parcelable saveState() {
        // Returning null here, with restoreState doing nothing, means no page state survives a
        // configuration change, and pages are rebuilt from contents.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public void notifyDataSetChanged() {
        // fetchWalletDesc is called before super.notifyDataSetChanged starts the rebuild of all
        // pages.
        RealmUtils.fetchWalletDesc();
        super.notifyDataSetChanged();
    }

    /**
     * Static, so one value is shared by every instance of this adapter and can be read through
     * getPosition without an instance.
     */
    public static int pos = 0;

    public static int getPosition() {
        return pos;
    }

    public void setPosition(int position){
        pos = position;
    }
}
