/*
 * Shows one editable row per reserved guest in a RecyclerView list, with a name field and, when
 * the adapter is built with isWithRelation, a relationship field. Each bind attaches validating
 * watchers that send edits, by position, to an AddGuestListener. Those watchers also record pass
 * or fail in a per-guest flag table sized once in the constructor. Callers use validateViews to
 * learn whether every guest currently has both flags set.
 */
package com.telrevo.ayala.EventReservation.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrevo.ayala.EventReservation.Models.ReservedGuest;
import com.telrevo.ayala.EventReservation.ReservationTextWatcher;
import com.telrevo.ayala.R;

import java.util.ArrayList;

public class AddGuestAdapter extends RecyclerView.Adapter<AddGuestAdapter.ViewHolder> {

    private ArrayList<ReservedGuest> guestsList;
    private LayoutInflater inflater;
    private boolean isWithRelation;
    /**
     * One row per guest: index 0 holds whether the name passed validation, index 1 the
     * relationship. It stays null when the list is null or empty at construction.
     */
    private Boolean[][] viewsValidated;
    private AddGuestListener listener;

    public AddGuestAdapter(Context context, ArrayList<ReservedGuest> guestsList, boolean isWithRelation, AddGuestListener listener) {
        inflater = LayoutInflater.from(context);
        this.guestsList = guestsList;
        this.isWithRelation = isWithRelation;
        this.listener = listener;
        if (guestsList != null && guestsList.size() > 0) {
            viewsValidated = new Boolean[guestsList.size()][2];
            for (int i = 0; i < viewsValidated.length; i++){
                viewsValidated[i][0] = false;
                // A relationship that is not shown counts as already valid. For example, with two
                // guests and isWithRelation false, each row starts as {false, true}, so only the
                // names decide validateViews.
                viewsValidated[i][1] = !isWithRelation;
            }
        }
    }

    @Override
    public int getItemCount() {
        return guestsList != null ? guestsList.size() : 0;
    }

    @Override
    public void onBindViewHolder(AddGuestAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public AddGuestAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_guest_list, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * True only when every row has both flags set; with no flag table (null or empty list at
     * construction) it returns true.
     */
    public boolean validateViews(){
        if (viewsValidated != null) {
            for (int i = 0; i < viewsValidated.length; i++) {
                if (!viewsValidated[i][0] || !viewsValidated[i][1]) {
                    return false;
                }
            }
        }
        return true;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvLabel;
        private TextInputLayout tilName, tilRelationship;
        private TextInputEditText tvName, tvRelationship;
        /**
         * Kept in fields so the next bind of this recycled holder can detach them; otherwise an
         * old watcher would keep firing with the previous guest's position.
         */
        private ReservationTextWatcher nameWatcher, relationshipWatcher;

        ViewHolder(View view) {
            super(view);
            tvLabel = view.findViewById(R.id.guest_item_tv_label);
            tilName = view.findViewById(R.id.guest_item_til_name);
            tvName = view.findViewById(R.id.guest_item_et_name);
            tilRelationship = view.findViewById(R.id.guest_item_til_relationship);
            tvRelationship = view.findViewById(R.id.guest_item_et_relationship);
        }

        public void bind(final int position) {

            Log.i(AddGuestAdapter.class.getSimpleName(), "position:" + position +"***");

            // Labels are 1-based, so position 0 shows Guest 1.
            tvLabel.setText("Guest " + (position + 1));

            // A recycled row drops the watchers of the guest it showed before and shows this
            // guest's own text.
            ReservedGuest guest = guestsList.get(position);
            if (nameWatcher != null) {
                tvName.removeTextChangedListener(nameWatcher);
                tvName.setText(guest.getName());
            }
            // The change callback forwards the text and marks the name valid, and the failure
            // callback clears that flag. position is fixed at bind time, so both callbacks index
            // this guest's row in viewsValidated.
            tvName.addTextChangedListener(nameWatcher = new ReservationTextWatcher(tilName, tvName, new ReservationTextWatcher.ReservationTextWatcherCallback() {
                @Override public void onInputChanged(String value) {
                    Log.i(AddGuestAdapter.class.getSimpleName(), "onInputChanged position:"+ position +"|name:"+ value +"***");
                    if (listener != null) {
                        listener.onEditGuestName(position, value);
                    }
                    viewsValidated[position][0] = true;
                }
                @Override public void onValidateFailure() {
                    viewsValidated[position][0] = false;
                }
            }));

            // Hidden relationship fields get no watcher, so their flag keeps the constructor value
            // of true.
            if (isWithRelation) {
                tvRelationship.setVisibility(View.VISIBLE);
                if (relationshipWatcher != null) {
                    tvRelationship.removeTextChangedListener(relationshipWatcher);
                    tvRelationship.setText(guest.getRelationshipToMember());
                }
                tvRelationship.addTextChangedListener(relationshipWatcher = new ReservationTextWatcher(tilRelationship, tvRelationship, new ReservationTextWatcher.ReservationTextWatcherCallback() {
                    @Override public void onInputChanged(String value) {
                        Log.i(AddGuestAdapter.class.getSimpleName(), "onInputChanged position:"+ position +"|relationship:"+ value +"***");
                        if (listener != null) {
                            listener.onEditGuestRelationship(position, value);
                        }
                        viewsValidated[position][1] = true;
                    }
                    @Override public void onValidateFailure() {
                        viewsValidated[position][1] = false;
                    }
                }));
            } else {
                tvRelationship.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Implemented by the owner of the guest list; each call carries the adapter position that was
     * passed to bind and the new text.
     */
    public interface AddGuestListener {
        void onEditGuestName(int position, String name);
        void onEditGuestRelationship(int position, String relationship);
    }
}
