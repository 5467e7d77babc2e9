/*
 * Base class for radial halo menus. prepareItems fills items and itemAngles, which must be
 * parallel arrays with itemAngles holding ascending start angles in degrees. onUpdate calls
 * prepareItems before updating each item. attachTo records the HaloButton container and adds the
 * items to it as child views. itemAt turns a touch point into an angle around the container's
 * centre and returns the segment whose range holds it.
 */
package com.salesforce.android.sos.ui.halo;

import android.graphics.Point;

import app.lifecycle.Listener;

import java.util.Vector;

/**
 * Base class for halo menus with shared common features
 */
public abstract class HaloMenu implements Listener {

    protected HaloSegmentView[] items;
    protected float[] itemAngles;
    private HaloButton container;

    /**
     * Returns degrees in [0,360], measured clockwise from +x in screen coordinates: below the
     * centre gives 90, left gives 180 and above gives 270. It returns 0 before attachTo.
     */
    private double angleOf(float x, float y) {
        if (container == null){
            return 0;
        }

        Point center = new Point(container.getWidth() / 2, container.getHeight() / 2);

        Vector<Float> point = new Vector<>();
        point.add(0, x - center.x); // Translate x to origin
        point.add(1, y - center.y); // Translate y to origin

        // Determine magnitude and normalize
        float magnitude = (float) Math.sqrt(Math.pow(point.get(0), 2) + Math.pow(point.get(1), 2));
        point.set(0, (point.get(0) / magnitude));
        point.set(1, (point.get(1) / magnitude));

        Vector<Float> up = new Vector<>();
        up.add(0, 1f);
        up.add(1, 0f);

        // up has a y component of 0, so the dot product is just the normalised x.
        float dot = up.get(0) * point.get(0) + up.get(1) * point.get(0);

        // So we get angle in a range [0-360]
        float theta = (float) Math.acos(dot);
        double deg = Math.toDegrees(theta);
        // acos covers only 0 to 180, so points above the centre are mirrored to the 180 to 360
        // half.
        if (y < center.y) {
            deg = 360. - deg;
        }

        return(deg);
    }

    /**
     * Example with itemAngles {0,120,240}: an angle of 130 stops at i=2 and picks item 1, while
     * 300 never breaks and wraps to the last item. A NaN angle, as at the exact centre, also picks
     * the last item. Empty arrays throw.
     */
    HaloSegmentView itemAt(float x, float y){
        int index = -1;
        double angle = angleOf(x, y);
        for (int i = 0; i < itemAngles.length; i++) {
            if (angle < itemAngles[i]) {
                index = i - 1;
                break;
            }
        }

        if (index < 0) {
            index = itemAngles.length - 1;
        }
        return items[index];
    }

    @Override
    public void onUpdate() {
        prepareItems();
        for (HaloSegmentView item : items) {
            item.onUpdate();
        }
    }

    abstract void prepareItems();

    /**
     * Every item with a matching id is updated, not just the first.
     */
    void setItemChecked(int id, boolean checked) {
        for (HaloSegmentView segmentView : items) {
            if (segmentView.getId() == id) {
                segmentView.setChecked(checked);
            }
        }
    }

    boolean hasActiveItem() {
        for (HaloSegmentView item : items) {
            if (item.isChecked()) return true;
        }
        return false;
    }

    /*
       Attaches menu items to this halo menu
       These are added as views here
     */
    void attachTo(HaloButton container) {
        this.container = container;
        for (HaloSegmentView item : items) {
            this.container.addView(item);
        }
    }


    void setAllShowIcons(boolean showIcons) {
        for (HaloSegmentView item : items){
            item.setShowIcons(showIcons);
        }
    }

}
