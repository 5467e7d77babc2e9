/*
 * Binds wallet entries from the wallet response to cards in a RecyclerView, one card per list
 * item. Each bind sets the card's program name and its raw point count, and picks a background
 * from the entry's business unit.
 */
package com.telrevo.ayala.PointsExchange.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.PointsExchange.Object.Response.WalletResponse;
import com.telrevo.ayala.R;

import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<WalletResponse.Data> listWallet;

    /**
     * The inflater is created once from the given context and reused for every row.
     */
    public WalletAdapter(Context mContext, List<WalletResponse.Data> listWallet) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.listWallet = listWallet;
    }

    @Override
    public int getItemCount() {
        return listWallet.size();
    }

    @Override
    public void onBindViewHolder(WalletViewHolder holder, int position) {
        final WalletResponse.Data wallet = listWallet.get(position);

        // A null entry is skipped, so no field of its holder is set on this bind.
        if (wallet != null) {

            setCardColor(holder, wallet.getBusinessUnit());

            holder.tvProgramName.setText(wallet.getCustomName());

            // String.valueOf adds no digit grouping, so 12500 is shown as 12500.
            holder.tvPoints.setText(String.valueOf(wallet.getPoints()));
        }
    }

    @Override
    public WalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.viewpager_wallet, parent, false);
        WalletViewHolder viewHolder = new WalletViewHolder(view);
        return viewHolder;
    }


    public class WalletViewHolder extends RecyclerView.ViewHolder {
        TextView tvProgramName, tvPoints;
        CardView cvWallet;
        RelativeLayout rlCard;

        public WalletViewHolder(View itemView) {
            super(itemView);
            tvProgramName = itemView.findViewById(R.id.tv_program_name);
            tvPoints = itemView.findViewById(R.id.tv_points);
            cvWallet = itemView.findViewById(R.id.cvWallet);
            rlCard = itemView.findViewById(R.id.rl_card_wallet);
        }
    }

    /**
     * Chooses the inner layout's background by an exact, case-sensitive match on the business
     * unit. Any other value leaves the background unchanged, and a null bu throws
     * NullPointerException from the String switch. Zing's background comes from a mipmap resource,
     * the other two from drawables.
     */
    private void setCardColor(WalletViewHolder holder, String bu){

        switch (bu){

            case "BPI":
                holder.rlCard.setBackground(mContext.getDrawable(R.drawable.bg_bpi));
                break;

            case "Zing":
                holder.rlCard.setBackground(mContext.getDrawable(R.mipmap.bg_zing));
                break;

            case "Globe":
                 holder.rlCard.setBackground(mContext.getDrawable(R.drawable.bg_globe));
                break;
        }
    }
}
