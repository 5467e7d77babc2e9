/*
 * Lists achievement log entries in a RecyclerView. onCreateViewHolder inflates one row layout, and
 * onBindViewHolder fills it with the brand, description and formatted end date of the entry at
 * that position. Tapping a row starts AchievementInfoActivity with that entry's log number. The
 * adapter reads straight from the list it was given, so the list's size and contents at bind time
 * decide what is shown.
 */
package com.telrevo.ayala.StatusPoints.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Activity.AchievementInfoActivity;
import com.telrevo.ayala.StatusPoints.Object.AchievementLogRealmObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AchievementsAdapter extends RecyclerView.Adapter<AchievementsAdapter.AchievementViewHolder> {
    private static final String TAG = "ACHIEVEADAPTER";
    private Context context;
    private List<AchievementLogRealmObj> achievementList;

    private int selectedItem;

    /**
     * Returns the default display's width in pixels, read through the WindowManager of the given
     * context.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        return width;
    }

    /**
     * Holds the row's text views and detail layout so each bind skips repeated view lookups.
     */
    public class AchievementViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitleAch, tvDescAch, tvDateAch;
        RelativeLayout rlAch;

        public AchievementViewHolder(View itemView) {
            super(itemView);

            tvTitleAch = (TextView) itemView.findViewById(R.id.tv_title_ach);
            tvDescAch = (TextView) itemView.findViewById(R.id.tv_desc_ach);
            tvDateAch = (TextView) itemView.findViewById(R.id.tv_date_ach);
            rlAch = itemView.findViewById(R.id.rl_ac_details);
        }
    }

    /**
     * Keeps the given list itself; getItemCount and onBindViewHolder read from it directly.
     */
    public AchievementsAdapter(Context context, List<AchievementLogRealmObj> achievementList) {
        this.context = context;
        this.achievementList = achievementList;
    }

    /**
     * Hides the view when i is past the last index: with 3 entries, i = 3 gives GONE and i = 2
     * gives VISIBLE.
     */
    private void handleShowView(View view, int i) {
        view.setVisibility(i > achievementList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return achievementList.size();
    }

    /**
     * Same width lookup as getScreenWidth, but through the adapter's stored context.
     */
    public int getScreenWidth0() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        return width;
    }

    @Override
    public void onBindViewHolder(@NonNull final AchievementViewHolder holder, int i) {
        final AchievementLogRealmObj achievementLogRealmObj = achievementList.get(i);
        holder.tvTitleAch.setText(achievementLogRealmObj.getLogBuBrand());
        holder.tvDescAch.setText(achievementLogRealmObj.getLogDesc());

        // Converts the stored year-month-day end date into full month name, day and year. On a
        // parse failure the date view keeps whatever text it had, which for a recycled row is the
        // previous entry's date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM dd, yyyy");
        try {
            Date date = sdf.parse(achievementLogRealmObj.getLogDateTo());
            holder.tvDateAch.setText(sdf2.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "height: "+holder.rlAch.getScaleX());
        // A new listener is set on every bind, so a recycled row opens the entry now bound to it,
        // not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AchievementInfoActivity.class);
                intent.putExtra("logNumber", achievementLogRealmObj.getLogNumber());
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public AchievementViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so that layout params from the row XML apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_achievements, viewGroup, false);

        return new AchievementViewHolder(view);
    }
}
