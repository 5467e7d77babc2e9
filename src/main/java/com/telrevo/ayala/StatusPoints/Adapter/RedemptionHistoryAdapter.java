/*
 * Lists past redemptions, one row per record, each showing when it was redeemed and its redemption
 * code. The timestamp is parsed from a 24-hour year-month-day string and rewritten as a long date
 * plus a 12-hour time with an AM/PM marker. Tapping a row copies that row's code to the system
 * clipboard and shows a short toast.
 */
package com.telrevo.ayala.StatusPoints.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Object.RedemptionRealmObj;
import com.telrevo.ayala.StatusPoints.Object.RewardInfoRealmObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RedemptionHistoryAdapter extends RecyclerView.Adapter<RedemptionHistoryAdapter.TrunkViewHolder> {

    private static final String TAG = "REDEMPTION";
    private Context context;
    private List<RewardInfoRealmObj> rewardInfoList;
    private List<RedemptionRealmObj> redemptionList;

    public RedemptionHistoryAdapter(Context context, List<RedemptionRealmObj> redemptionRealmObjs) {
        this.context = context;
        this.redemptionList = redemptionRealmObjs;
    }

    @Override
    public int getItemCount() {
        return redemptionList.size();
    }

    @Override
    public void onBindViewHolder(TrunkViewHolder trunkViewHolder, final int position) {

        String dateRedeemed = "";
        final RedemptionRealmObj reward = redemptionList.get(position);

        Log.d(TAG, "redeem: "+reward.getRedemptionCode());

        // sdf parses the stored 24-hour timestamp. sdf1 and sdf2 then format the date and time
        // parts of the same Date. For a stored time of 14:30:05, sdf2 gives 02:30:05 PM, so the
        // row ends with " at 02:30:05 PM".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("MMMM dd, yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm:ss aa");



        // Both texts are set inside the try. If the timestamp is empty or fails to parse, neither
        // the date nor the code is updated, and the row keeps its earlier text.
        try {
            Date res = sdf.parse(reward.getRedemptionTimestamp());
            dateRedeemed = sdf1.format(res)+" at "+sdf2.format(res);



            trunkViewHolder.tvRedeemDate.setText(dateRedeemed);
            trunkViewHolder.redeemRef.setText("Redemption Code: "+reward.getRedemptionCode());


        } catch (ParseException e) {
            e.printStackTrace();
        }


        trunkViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clipboard service is taken from the application context. The clip's text is
                // the redemption code captured when this row was bound, under a fixed label.
                ClipboardManager clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("redemption_code", reward.getRedemptionCode());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public TrunkViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_redemptions, viewGroup, false);
        TrunkViewHolder trunkViewHolder = new TrunkViewHolder(view);

        return trunkViewHolder;
    }




    /**
     * Holds the two text views, looked up once when a row is inflated and reused on every later
     * bind of that row.
     */
    public class TrunkViewHolder extends RecyclerView.ViewHolder {


        TextView tvRedeemDate;

        TextView redeemRef;


        public TrunkViewHolder(View view) {
            super(view);


            tvRedeemDate = (TextView) view.findViewById(R.id.tv_redemption_date);
            redeemRef = (TextView) view.findViewById(R.id.tv_redemption_ref);

        }
    }
}
