/*
 * Shows one location on a map in a window that fills the screen width and is 1000 pixels high.
 * onCreate fills the name and address labels from one of two sources. The first is a
 * LocationObject parsed from the JSON "MAP" extra. The second, used when the "isFromTrunk" extra
 * is true, is a reward location loaded from Realm by the "rewardName" extra. onCreate then
 * requests the map asynchronously. onMapReady places one marker from the source the flag chose and
 * centers the camera on it. It relies on the flag and location fields that onCreate set before the
 * map was requested.
 */
package com.telrevo.ayala.GoogleMap;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.DealsInfo.Object.LocationObject;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Object.RewardLocationRealmObj;

import java.util.List;

public class MapActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    private TextView tvDealName;
    private TextView tvDealAddress;
    private ImageView ivCloseMap;

    private LocationObject dealInfo;
    private Activity activity;
    /**
     * Read from the intent and logged only; the Realm lookup uses rewardName instead.
     */
    private String rewardId;
    private String rewardName;
    private boolean isFromTrunk;

    private List<RewardLocationRealmObj> location;

    private RewardLocationRealmObj rewardLocation;

    private static final String TAG = "MAP";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_map);
        // Height is a fixed 1000 pixels on every device, so the map shows as a panel rather than
        // full screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, 1000);

        tvDealAddress = (TextView) findViewById(R.id.map_tv_deal_address);
        tvDealName = (TextView) findViewById(R.id.map_tv_deal_name);

        ivCloseMap = (ImageView) findViewById(R.id.map_iv_closemap);

        String dealObject = getIntent().getStringExtra("MAP");

        // The labels are set from the deal only when the extra exists; dealInfo otherwise stays
        // null.
        if (dealObject != null) {
            dealInfo = new Gson().fromJson(dealObject, LocationObject.class);

            tvDealAddress.setText(dealInfo.getLocation());
            tvDealName.setText(dealInfo.getName());
        }

        rewardId = getIntent().getStringExtra("rewardId");
        rewardName = getIntent().getStringExtra("rewardName");
        isFromTrunk = getIntent().getBooleanExtra("isFromTrunk", false);

        Log.d(TAG, "rewardIda: "+rewardId);
        Log.d(TAG, "rewardName: "+rewardName);
        Log.d(TAG, "isFromTrunk: "+isFromTrunk);

        // The reward location replaces any labels set from the deal, and its description is
        // written into both the name and the address labels.
        if (isFromTrunk) {
            rewardLocation = RealmUtils.fetchRewardLocationByLocationName(rewardName);
            Log.d(TAG, "isFromTrunk: "+rewardLocation.getRewardLocationDesc());

            tvDealAddress.setText(rewardLocation.getRewardLocationDesc());
            tvDealName.setText(rewardLocation.getRewardLocationDesc());
        }

        // Close activity
        ivCloseMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.myMap);

        // onMapReady runs later, reading isFromTrunk and whichever location field onCreate filled.
        mapFragment.getMapAsync(this);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng mark1;

        // The same flag as in onCreate picks the source. For example, with isFromTrunk true, the
        // marker goes to the reward's lat/long and is titled with its description.
        if (isFromTrunk) {
            mark1 = new LatLng(rewardLocation.getRewardLocationLat(), rewardLocation.getRewardLocationLong());
            mMap = googleMap;
            mMap.addMarker(new MarkerOptions().position(mark1).title(rewardLocation.getRewardLocationDesc()));

        } else {
            mark1 = new LatLng(dealInfo.getLatitude(), dealInfo.getLongitude());
            mMap = googleMap;
            mMap.addMarker(new MarkerOptions().position(mark1).title(dealInfo.getName()));
        }

        // Zoom 15 centers on the single marker just added.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mark1, 15));
    }



}
