/*
 * Lists the locations where a deal or a reward can be used and opens the map for the one the user
 * taps. onCreate picks the source from the intent: a JSON LocationObject under "LOCATION" supplies
 * branch names and the discount text. When "isFromTrunk" is true, the reward locations stored for
 * "rewardId" replace that list and the reward name becomes the description. Both lists feed a
 * LocationAdapter whose row clicks come back to onItemClick. That method reads isFromTrunk again
 * to decide what to send to MapActivity, so the flag and rewardId set in onCreate must match the
 * list on screen.
 */
package com.telrevo.ayala.DealsInfo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.DealsInfo.Adapter.LocationAdapter;
import com.telrevo.ayala.DealsInfo.Object.BranchesObject;
import com.telrevo.ayala.DealsInfo.Object.LocationObject;
import com.telrevo.ayala.GoogleMap.MapActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Object.RewardLocationRealmObj;

import java.util.ArrayList;
import java.util.List;

public class AllLocationActivity extends BaseActivity implements LocationAdapter.ItemClickListener, View.OnClickListener {
    private LocationAdapter adapter;
    private LocationObject locationObject;
    /**
     * Deal data parsed from the "LOCATION" extra; it is null when that extra is missing, because
     * Gson returns null for a null string.
     */
    private LocationObject obj;

    private boolean isFromTrunk;
    private String rewardName,rewardId;
    private final static String TAG="ALL_LOCATION";
    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        if(isFromTrunk){
            // Runs the same Realm fetch that filled the list in onCreate and takes the row at the
            // tapped position.
            RewardLocationRealmObj rewardLocationRealmObj=RealmUtils.fetchRewardLocationByRewardId(rewardId)
                    .get(position);

            // This local shadows the field, so the map receives the tapped location's description
            // rather than the reward name from the intent.
            String rewardName = rewardLocationRealmObj.getRewardLocationDesc();
            Log.d(TAG,"rewardName: "+rewardName);

            intent = new Intent(AllLocationActivity.this, MapActivity.class);
            intent.putExtra("rewardId",rewardId);
            intent.putExtra("rewardName", rewardName);
            intent.putExtra("isFromTrunk", true);

        }
        else {
            // The position indexes the branches list of the deals response inside obj. Only name,
            // location and coordinates are copied, and the object goes to MapActivity as JSON
            // under "MAP".
            locationObject = new LocationObject();
            locationObject.setName(obj.getmDealsInfoResponse().getData().getBranches().get(position).getName());
            String location = obj.getmDealsInfoResponse().getData().getBranches().get(position).getLocation();
            locationObject.setLocation(location);
            locationObject.setLatitude(obj.getmDealsInfoResponse().getData().getBranches().get(position).getLatitude());
            locationObject.setLongitude(obj.getmDealsInfoResponse().getData().getBranches().get(position).getLongitude());
            Gson gson = new Gson();
            String json = gson.toJson(locationObject);

            intent = new Intent(AllLocationActivity.this, MapActivity.class);
            intent.putExtra("MAP", json);
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.location_iv_back)
            finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_location);
        TextView tvDesc = findViewById(R.id.location_tv_desc);
        RecyclerView recyclerView = findViewById(R.id.location_rv_location);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        String json = getIntent().getStringExtra("LOCATION");
        obj = new Gson().fromJson(json, LocationObject.class);
        List<String> stringList = new ArrayList<>();
        // With no "LOCATION" extra no adapter is set here, and the list stays empty unless the
        // reward branch below supplies one.
        if(obj!=null) {
            for (BranchesObject branchesObject : obj.getLocations())
                stringList.add(branchesObject.getName());
            tvDesc.setText(obj.getDiscount());
            adapter = new LocationAdapter(this, stringList);
            adapter.setClickListener(this);
            recyclerView.setAdapter(adapter);
        }

        isFromTrunk = getIntent().getBooleanExtra("isFromTrunk", false);
        rewardId=getIntent().getStringExtra("rewardId");
        rewardName=getIntent().getStringExtra("rewardName");
        Log.d(TAG,"rewardId" + rewardId);
        Log.d(TAG,"isFromTrunk" + isFromTrunk);
        // Reward mode runs after the deal setup, so it overwrites both the description text and
        // the adapter set above.
        if(isFromTrunk){
            tvDesc.setText(rewardName);
            List<RewardLocationRealmObj> rewardLocationRealmObjs=RealmUtils.fetchRewardLocationByRewardId(rewardId);
            List<String> rewardLocationStringLst=new ArrayList<String>();
            Log.d(TAG,"size: "+ rewardLocationRealmObjs.size());
            for(RewardLocationRealmObj rewardLocRealmObj:rewardLocationRealmObjs){
                rewardLocationStringLst.add(rewardLocRealmObj.getRewardLocationDesc());
            }
            adapter=new LocationAdapter(this, rewardLocationStringLst);
            adapter.setClickListener(this);
            recyclerView.setAdapter(adapter);
        }
        findViewById(R.id.location_iv_back).setOnClickListener(this);
    }
}
