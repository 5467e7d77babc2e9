/*
 * Shows loyalty programs as logo cards in a RecyclerView, each row taking the logo of the program
 * at the same list index. Tapping a logo replaces the fragment in the hosting activity's
 * account_link_frag_frame with a LinkAccountLoyaltyFragment built from that program's name.
 */
package com.telrevo.ayala.PointsExchange.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.PointsExchange.Fragment.LinkAccountLoyaltyFragment;
import com.telrevo.ayala.PointsExchange.Object.LoyaltyProgram;
import com.telrevo.ayala.R;

import java.util.List;

public class LinkAccountLoyaltyProgramAdapter extends RecyclerView.Adapter<LinkAccountLoyaltyProgramAdapter.LoyaltyProgramViewHolder> {
    private static final String TAG = "LAPROGRAM_ADAPTER";

    private Context mContext;
    private List<LoyaltyProgram> lpList;

    private AdapterView.OnItemClickListener onItemClickListener;
    protected FragmentManager fragmentManager;

    /**
     * The list is kept by reference, not copied, so a caller that changes it must notify the
     * adapter. The context must be an AppCompatActivity because addFragment casts it.
     */
    public LinkAccountLoyaltyProgramAdapter(Context mContext, List<LoyaltyProgram> lpList) {
        this.mContext = mContext;
        this.lpList = lpList;
    }

    /**
     * Replaces whatever fragment sits in account_link_frag_frame and records the transaction on
     * the back stack under entryName, so Back returns to the previous fragment. The cast throws
     * ClassCastException if the adapter was built with a context that is not an AppCompatActivity.
     */
    protected void addFragment(Fragment fragment, String entryName){
        fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.account_link_frag_frame, fragment);
        transaction.addToBackStack(entryName);
        transaction.commit();
    }

    class LoyaltyProgramViewHolder extends RecyclerView.ViewHolder {
        ImageView imvLoyaltyLogo, imvBlur;
        CardView cvLoyalty;
        TextView tvComingSoon;

        public LoyaltyProgramViewHolder(View itemView) {
            super(itemView);

            imvLoyaltyLogo = itemView.findViewById(R.id.ivImage_loyalty);
            imvBlur = itemView.findViewById(R.id.iv_blur);
            cvLoyalty=itemView.findViewById(R.id.cardview_loyalty);
            tvComingSoon = itemView.findViewById(R.id.tv_coming_soon);
        }
    }

    @Override
    public int getItemCount() {
        return lpList.size();
    }

    @Override
    public void onBindViewHolder(LoyaltyProgramViewHolder holder, int position) {
        // lp is final so that the click listener below captures the program of this particular
        // bind.
        final LoyaltyProgram lp = lpList.get(position);

        holder.imvLoyaltyLogo.setImageDrawable(lp.getdLogo());

        // The programs at positions 2 and 3 are shown as "coming soon" and greyed out
        if(position == 2 || position==3) {
            holder.imvBlur.setVisibility(View.VISIBLE);
            holder.tvComingSoon.setVisibility(View.VISIBLE);
            holder.imvLoyaltyLogo.setClickable(false);
            holder.imvLoyaltyLogo.setEnabled(false);
        } else {
            // The reset is needed because holders are recycled: a view last bound at position 2 or
            // 3 would otherwise keep its overlay, its label and its disabled logo.
            holder.imvBlur.setVisibility(View.GONE);
            holder.tvComingSoon.setVisibility(View.GONE);
            holder.imvLoyaltyLogo.setEnabled(true);
        }

        // Each bind sets a new listener in place of the old one, so a recycled view opens the
        // fragment for the program it currently shows.
        holder.imvLoyaltyLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFragment(LinkAccountLoyaltyFragment.newInstance(lp.getName()), "Link Loyalty Program");
            }
        });
    }

    @Override
    public LoyaltyProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row root's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_dynamic_loyalty_program, parent, false);
        return new LoyaltyProgramViewHolder(view);
    }
}
