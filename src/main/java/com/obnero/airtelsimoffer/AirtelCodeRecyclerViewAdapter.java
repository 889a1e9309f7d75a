/*
 * Turns AirtelCodeModel rows into cards, each with a label, a code button and an action button
 * that opens the phone dialer with the code filled in. onCreateViewHolder inflates the row layout,
 * and MyViewHolder looks up the four views once. onBindViewHolder fills those views from the list
 * entry at the position, sets the dial listener and starts a fade animation on the card.
 */
package com.obnero.airtelsimoffer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obnero.Model.AirtelCodeModel;

import java.util.List;

public class AirtelCodeRecyclerViewAdapter extends RecyclerView.Adapter<AirtelCodeRecyclerViewAdapter.MyViewHolder>{

    private Context mcontext;
    /**
     * Shared with the caller rather than copied; getItemCount reads its size on every call.
     */
    private List<AirtelCodeModel> mData;

    public AirtelCodeRecyclerViewAdapter(Context mcontext, List<AirtelCodeModel> mData) {
        this.mcontext = mcontext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater mInflater = LayoutInflater.from(mcontext);
        // Passing parent lets the row take its layout params from the XML, and false leaves
        // attaching the view to RecyclerView.
        view = mInflater.inflate(R.layout.airtel_code_sample_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        holder.airtel_what.setText(mData.get(position).getWhat());
        holder.airtel_code.setText(mData.get(position).getCode());
        holder.airtel_check.setText(mData.get(position).getCheck());

        //For Dial code number.
        holder.airtel_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the code back from this holder's button at click time, so it dials
                // whatever row the holder shows then. The code is encoded so that its "#" is not
                // read as a URI fragment: "*778#" becomes "tel:*778%23".
                String uri = "tel:" + Uri.encode(holder.airtel_code.getText().toString());
                // ACTION_DIAL only fills the code into the dialer, so the user still has to press
                // call and no call permission is needed.
                Toast.makeText(mcontext,"Please Confirm # before dial",Toast.LENGTH_SHORT).show();
                mcontext.startActivity(new Intent(Intent.ACTION_DIAL, Uri
                        .parse(uri)));
            }
        });

        //For Animation
        holder.airtel_codeCard.setAnimation(AnimationUtils.loadAnimation(mcontext, R.anim.fading_transition_animation));
    }

    @Override
    public int getItemCount() {
        // Zero rows for an empty list; a null list would throw here.
        return mData.size();
    }

    /**
     * Caches the view lookups so binding does not call findViewById for every row. Each id must
     * exist in airtel_code_sample_layout, or that field stays null and onBindViewHolder throws.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView airtel_what;

        private Button airtel_code;

        private Button airtel_check;

        private CardView airtel_codeCard;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            airtel_what = itemView.findViewById(R.id.airtel__code_sample_what_Id);
            airtel_code = itemView.findViewById(R.id.airtel__code_sample_code_Id);
            airtel_check = itemView.findViewById(R.id.airtel__code_sample_check_Id);
            airtel_codeCard = itemView.findViewById(R.id.airtel__code_mainRelativeId);
        }
    }
}
